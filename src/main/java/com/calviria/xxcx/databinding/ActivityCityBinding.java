/*
 * Declares the binding for layout activity_city: public references to four RecyclerViews and two
 * variables, page and viewModel, whose setters ActivityCityBindingImpl supplies. inflate builds
 * the views from the layout, and bind wraps a view already inflated from it; both use the default
 * binding component.
 */
package com.calviria.xxcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calviria.xxcx.R;
import com.calviria.xxcx.module.weather.city.CityActivity;
import com.calviria.xxcx.module.weather.city.CityViewModel;

public abstract class ActivityCityBinding extends ViewDataBinding {
  public final RecyclerView rvCity;
  public final RecyclerView rvHot;
  public final RecyclerView rvPick;
  public final RecyclerView rvQuery;
  protected CityActivity mPage;
  protected CityViewModel mViewModel;

  /**
   * _localFieldCount sizes the table of observed fields; the Impl passes 2, one each for keyword
   * and location.
   */
  public ActivityCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCity, RecyclerView rvHot, RecyclerView rvPick, RecyclerView rvQuery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCity = rvCity;
    this.rvHot = rvHot;
    this.rvPick = rvPick;
    this.rvQuery = rvQuery;
  }

  public static ActivityCityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.activity_city, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCityBinding bind(View view) {
    return (ActivityCityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_city);
  }

  /**
   * The getters return whatever was last set, or null before any setter has run.
   */
  public CityActivity getPage() {
    return mPage;
  }

  public CityViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPage(CityActivity page);

  public abstract void setViewModel(CityViewModel viewModel);
}
