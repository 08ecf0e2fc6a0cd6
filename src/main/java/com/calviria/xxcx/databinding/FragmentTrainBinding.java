/*
 * Exposes the train list layout's views: the train list, a tab bar, and the arrival, calendar and
 * departure labels. It also declares the page and view model variables. inflate reads
 * fragment_train and bind wraps an existing tree. The subclass sets the final view fields and
 * implements the setters, and the getters return the protected fields, null until assigned.
 */
package com.calviria.xxcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calviria.xxcx.R;
import com.calviria.xxcx.module.train.TrainFragment;
import com.calviria.xxcx.module.train.TrainViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentTrainBinding extends ViewDataBinding {
  public final RecyclerView rvTrain;
  public final TabLayout tabLayout;
  public final TextView tvArrivalCity;
  public final TextView tvCalendar;
  public final TextView tvDepartureCity;
  protected TrainFragment mPage;
  protected TrainViewModel mViewModel;

  /**
   * Three of the five arguments are TextViews, so a swapped pair would compile; callers must pass
   * them as arrival, calendar, departure.
   */
  public FragmentTrainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTrain, TabLayout tabLayout, TextView tvArrivalCity, TextView tvCalendar,
      TextView tvDepartureCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTrain = rvTrain;
    this.tabLayout = tabLayout;
    this.tvArrivalCity = tvArrivalCity;
    this.tvCalendar = tvCalendar;
    this.tvDepartureCity = tvDepartureCity;
  }

  public static FragmentTrainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_train, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTrainBinding bind(View view) {
    return (FragmentTrainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_train);
  }

  /**
   * Returns null before setPage has stored a page.
   */
  public TrainFragment getPage() {
    return mPage;
  }

  public TrainViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPage(TrainFragment page);

  public abstract void setViewModel(TrainViewModel viewModel);
}
