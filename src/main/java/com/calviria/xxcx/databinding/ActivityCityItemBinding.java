/*
 * Declares the binding for layout activity_city_item, which takes a Region and a click listener;
 * the Impl shows the region's name and attaches the listener.
 */
package com.calviria.xxcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calviria.xxcx.R;
import com.calviria.xxcx.data.bean.Region;

public abstract class ActivityCityItemBinding extends ViewDataBinding {
  /**
   * Both fields hold the last value set and stay null until a setter runs; the subclass reads them
   * in executeBindings.
   */
  protected View.OnClickListener mOnItemClickListener;
  protected Region mViewModel;

  public ActivityCityItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ActivityCityItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.activity_city_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCityItemBinding bind(View view) {
    return (ActivityCityItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_city_item);
  }

  public abstract void setOnItemClickListener(View.OnClickListener onItemClickListener);

  public abstract void setViewModel(Region viewModel);
}
