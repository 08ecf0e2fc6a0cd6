/*
 * Exposes the home screen layout's views as final fields and declares three bound variables: the
 * page, a Region and the view model. inflate builds the tree from fragment_home, and bind wraps an
 * existing one. Either way a subclass sets the view fields in its constructor and implements the
 * three setters. The getters read the protected fields directly, so each returns null until
 * something assigns it.
 */
package com.calviria.xxcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calviria.xxcx.R;
import com.calviria.xxcx.data.bean.Region;
import com.calviria.xxcx.module.home.HomeFragment;
import com.calviria.xxcx.module.home.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  public final ImageView ivSwitch;
  public final ImageView ivType;
  public final LinearLayout line;
  public final RadioButton rbBus;
  public final RadioButton rbTrain;
  public final RadioGroup rgType;
  public final RecyclerView rvHistory;
  public final TextView tvArrivalCity;
  public final TextView tvDepartureCity;
  public final TextView tvTime;
  public final TextView tvToday;
  public final TextView weatherTemperature;
  protected HomeFragment mPage;
  protected Region mRegion;
  protected HomeViewModel mViewModel;

  /**
   * Arguments are assigned in the order they arrive, so callers must pass the twelve views in
   * exactly this order. Several of them share a type, so swapping two TextViews would still
   * compile and would bind the wrong view.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSwitch, ImageView ivType, LinearLayout line, RadioButton rbBus,
      RadioButton rbTrain, RadioGroup rgType, RecyclerView rvHistory, TextView tvArrivalCity,
      TextView tvDepartureCity, TextView tvTime, TextView tvToday, TextView weatherTemperature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSwitch = ivSwitch;
    this.ivType = ivType;
    this.line = line;
    this.rbBus = rbBus;
    this.rbTrain = rbTrain;
    this.rgType = rgType;
    this.rvHistory = rvHistory;
    this.tvArrivalCity = tvArrivalCity;
    this.tvDepartureCity = tvDepartureCity;
    this.tvTime = tvTime;
    this.tvToday = tvToday;
    this.weatherTemperature = weatherTemperature;
  }

  /**
   * attachToRoot is passed straight through. When it is true the inflated tree is added to root;
   * when it is false, root only supplies layout parameters.
   */
  public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeBinding bind(View view) {
    return (FragmentHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home);
  }

  public HomeFragment getPage() {
    return mPage;
  }

  /**
   * Returns null while mRegion has never been assigned.
   */
  public Region getRegion() {
    return mRegion;
  }

  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPage(HomeFragment page);

  public abstract void setRegion(Region region);

  public abstract void setViewModel(HomeViewModel viewModel);
}
