/*
 * Wraps the ad item layout with no exposed views or variables. inflate reads item_ad and bind
 * wraps an existing tree, and the result holds only the root view.
 */
package com.calviria.xxcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calviria.xxcx.R;

public abstract class ItemAdBinding extends ViewDataBinding {
  /**
   * Takes only the root and the observed-field count, because no views need typed fields.
   */
  public ItemAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.item_ad, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAdBinding bind(View view) {
    return (ItemAdBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_ad);
  }
}
