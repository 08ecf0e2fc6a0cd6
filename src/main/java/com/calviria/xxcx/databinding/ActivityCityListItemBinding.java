/*
 * Declares the binding for layout activity_city_list_item, which has no variables and no views
 * with ids. inflate creates the views from that layout, and bind wraps a view already inflated
 * from it; both go through the default binding component.
 */
package com.calviria.xxcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calviria.xxcx.R;

public abstract class ActivityCityListItemBinding extends ViewDataBinding {
  public ActivityCityListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ActivityCityListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.activity_city_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCityListItemBinding bind(View view) {
    return (ActivityCityListItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_city_list_item);
  }
}
