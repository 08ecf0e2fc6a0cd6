/*
 * Declares the binding for layout activity_city_list, which has no variables and no views with
 * ids, so it offers only inflate and bind. Both use the default binding component and return the
 * Impl's object under this type.
 */
package com.calviria.xxcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calviria.xxcx.R;

public abstract class ActivityCityListBinding extends ViewDataBinding {
  public ActivityCityListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ActivityCityListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.activity_city_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCityListBinding bind(View view) {
    return (ActivityCityListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_city_list);
  }
}
