/*
 * Typed entry point for the item_city layout. inflate builds the views and bind wraps a view that
 * already exists, both through the default binding component. Callers then hand in a City and a
 * click listener through the abstract setters, which ItemCityBindingImpl implements.
 */
package com.calviria.xxcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calviria.xxcx.R;
import com.calviria.xxcx.data.bean.City;

public abstract class ItemCityBinding extends ViewDataBinding {
  protected View.OnClickListener mOnItemClickListener;
  protected City mViewModel;

  public ItemCityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemCityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view
    // itself, as a RecyclerView adapter has to.
    return inflateInternal(inflater, R.layout.item_city, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCityBinding bind(View view) {
    // The cast relies on view having been inflated from item_city.
    return (ItemCityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_city);
  }

  public abstract void setOnItemClickListener(View.OnClickListener onItemClickListener);

  public abstract void setViewModel(City viewModel);
}
