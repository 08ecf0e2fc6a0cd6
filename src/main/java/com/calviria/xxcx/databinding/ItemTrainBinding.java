/*
 * Entry point for the item_train layout. It exposes three views as final fields, ivCollection,
 * flPrice and tvPrice, so calling code can reach them directly. A Train view model and a click
 * listener come in through the abstract setters. inflate and bind go through the default binding
 * component.
 */
package com.calviria.xxcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calviria.xxcx.R;
import com.calviria.xxcx.data.bean.Train;

public abstract class ItemTrainBinding extends ViewDataBinding {
  public final ImageView ivCollection;
  public final LinearLayout flPrice;
  public final TextView tvPrice;
  protected View.OnClickListener mOnItemClickListener;
  protected Train mViewModel;

  /**
   * The three views are passed in once and are final, so they stay the same views for the life of
   * the binding. Note that flPrice is a LinearLayout.
   */
  public ItemTrainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCollection, LinearLayout flPrice, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollection = ivCollection;
    this.flPrice = flPrice;
    this.tvPrice = tvPrice;
  }

  public static ItemTrainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and the caller adds the view.
    return inflateInternal(inflater, R.layout.item_train, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTrainBinding bind(View view) {
    // The cast relies on view having been inflated from item_train.
    return (ItemTrainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_train);
  }

  public abstract void setOnItemClickListener(View.OnClickListener onItemClickListener);

  public abstract void setViewModel(Train viewModel);
}
