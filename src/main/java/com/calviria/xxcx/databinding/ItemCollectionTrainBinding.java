/*
 * Entry point for the item_collection_train layout. inflate creates the views and bind wraps a
 * view that already exists, both with the default binding component. A MyCollection and a click
 * listener are then handed in through the abstract setters, which ItemCollectionTrainBindingImpl
 * implements.
 */
package com.calviria.xxcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calviria.xxcx.R;
import com.calviria.xxcx.data.bean.MyCollection;

public abstract class ItemCollectionTrainBinding extends ViewDataBinding {
  protected View.OnClickListener mOnItemClickListener;
  protected MyCollection mViewModel;

  /**
   * The local field count is the number of observable fields the subclass watches, and
   * ItemCollectionTrainBindingImpl passes 0.
   */
  public ItemCollectionTrainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemCollectionTrainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.item_collection_train, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCollectionTrainBinding bind(View view) {
    // The cast relies on view having come from item_collection_train.
    return (ItemCollectionTrainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_collection_train);
  }

  public abstract void setOnItemClickListener(View.OnClickListener onItemClickListener);

  public abstract void setViewModel(MyCollection viewModel);
}
