/*
 * Declares the binding for layout activity_city_query_item, whose variables are a click listener
 * and a Pair of a String and a Region. The Impl binds only the Pair's first value, which is shown
 * as the row's text; the Region is carried along unbound.
 */
package com.calviria.xxcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calviria.xxcx.R;
import com.calviria.xxcx.data.bean.Region;
import kotlin.Pair;

public abstract class ActivityCityQueryItemBinding extends ViewDataBinding {
  /**
   * Stays null until setOnItemClickListener runs.
   */
  protected View.OnClickListener mOnItemClickListener;
  /**
   * Stays null until setViewModel runs; a null pair gives the row null text.
   */
  protected Pair<String, Region> mViewModel;

  public ActivityCityQueryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ActivityCityQueryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.activity_city_query_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCityQueryItemBinding bind(View view) {
    return (ActivityCityQueryItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_city_query_item);
  }

  public abstract void setOnItemClickListener(View.OnClickListener onItemClickListener);

  public abstract void setViewModel(Pair<String, Region> viewModel);
}
