/*
 * Exposes the second train list layout's views: a checkbox, the train list, a tab bar, and three
 * labels for arrival city, calendar and departure city. It also declares the page and view model
 * variables. inflate reads fragment_train_2 and bind wraps an existing tree. The subclass sets the
 * views in its constructor and implements the setters, while these getters return whatever the
 * protected fields hold, null by default.
 */
package com.calviria.xxcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calviria.xxcx.R;
import com.calviria.xxcx.module.train2.TrainFragment;
import com.calviria.xxcx.module.train2.TrainViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentTrain2Binding extends ViewDataBinding {
  public final CheckBox cbOnlyHigh;
  public final RecyclerView rvTrain;
  public final TabLayout tabLayout;
  public final TextView tvArrivalCity;
  public final TextView tvCalendar;
  public final TextView tvDepartureCity;
  protected TrainFragment mPage;
  protected TrainViewModel mViewModel;

  /**
   * The order is checkbox, list, tabs, then arrival, calendar and departure labels. The three
   * TextViews are interchangeable to the compiler, so callers must keep this sequence.
   */
  public FragmentTrain2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbOnlyHigh, RecyclerView rvTrain, TabLayout tabLayout, TextView tvArrivalCity,
      TextView tvCalendar, TextView tvDepartureCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbOnlyHigh = cbOnlyHigh;
    this.rvTrain = rvTrain;
    this.tabLayout = tabLayout;
    this.tvArrivalCity = tvArrivalCity;
    this.tvCalendar = tvCalendar;
    this.tvDepartureCity = tvDepartureCity;
  }

  /**
   * The resource is fragment_train_2, so bind and inflate here must stay paired with the same
   * layout id.
   */
  public static FragmentTrain2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_train_2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTrain2Binding bind(View view) {
    return (FragmentTrain2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_train_2);
  }

  public TrainFragment getPage() {
    return mPage;
  }

  public TrainViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPage(TrainFragment page);

  public abstract void setViewModel(TrainViewModel viewModel);
}
