/*
 * Entry point for the item_hot_city layout, whose view model is a plain String. inflate and bind
 * use the default binding component, and the String and a click listener are passed in through the
 * abstract setters. ItemHotCityBindingImpl implements those setters.
 */
package com.calviria.xxcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calviria.xxcx.R;

public abstract class ItemHotCityBinding extends ViewDataBinding {
  protected View.OnClickListener mOnItemClickListener;
  protected String mViewModel;

  /**
   * ItemHotCityBindingImpl passes 0 here, as it observes no fields.
   */
  public ItemHotCityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemHotCityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.item_hot_city, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHotCityBinding bind(View view) {
    // The cast relies on view having been inflated from item_hot_city.
    return (ItemHotCityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_hot_city);
  }

  public abstract void setOnItemClickListener(View.OnClickListener onItemClickListener);

  public abstract void setViewModel(String viewModel);
}
