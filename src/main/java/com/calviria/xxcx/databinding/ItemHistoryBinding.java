/*
 * Entry point for the item_history layout. inflate and bind go through the default binding
 * component, and a QueryHistory plus a click listener then reach the row through the abstract
 * setters. ItemHistoryBindingImpl implements those setters.
 */
package com.calviria.xxcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calviria.xxcx.R;
import com.calviria.xxcx.data.bean.QueryHistory;

public abstract class ItemHistoryBinding extends ViewDataBinding {
  protected View.OnClickListener mOnItemClickListener;
  protected QueryHistory mViewModel;

  /**
   * ItemHistoryBindingImpl passes 0 as the local field count, since it watches no observable
   * fields.
   */
  public ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed on to the inflater. With false, root only provides layout parameters.
    return inflateInternal(inflater, R.layout.item_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHistoryBinding bind(View view) {
    // The cast relies on view having been inflated from item_history.
    return (ItemHistoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_history);
  }

  public abstract void setOnItemClickListener(View.OnClickListener onItemClickListener);

  public abstract void setViewModel(QueryHistory viewModel);
}
