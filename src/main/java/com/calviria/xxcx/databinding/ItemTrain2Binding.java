/*
 * Entry point for the item_train_2 layout. It exposes the ImageView ivCollection as a final field
 * so code outside the binding can reach it. A Train2 view model and a click listener are passed in
 * through the abstract setters. inflate and bind both use the default binding component.
 */
package com.calviria.xxcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calviria.xxcx.R;
import com.calviria.xxcx.data.bean.train2.Train2;

public abstract class ItemTrain2Binding extends ViewDataBinding {
  public final ImageView ivCollection;
  protected View.OnClickListener mOnItemClickListener;
  protected Train2 mViewModel;

  /**
   * ivCollection is passed in once and is final, so it names the same view for the life of the
   * binding.
   */
  public ItemTrain2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCollection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollection = ivCollection;
  }

  public static ItemTrain2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and adding the view is up to
    // the caller.
    return inflateInternal(inflater, R.layout.item_train_2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTrain2Binding bind(View view) {
    // The cast relies on view having been inflated from item_train_2.
    return (ItemTrain2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_train_2);
  }

  public abstract void setOnItemClickListener(View.OnClickListener onItemClickListener);

  public abstract void setViewModel(Train2 viewModel);
}
