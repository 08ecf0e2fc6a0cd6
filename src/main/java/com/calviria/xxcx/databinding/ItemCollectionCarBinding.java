/*
 * Entry point for the item_collection_car layout. It exposes the views ivCollection, rlTrainInfo
 * and tvPrice as final fields, so calling code can reach them directly. The MyCollection view
 * model and the click listener arrive through the abstract setters. inflate and bind both go
 * through the default binding component for that layout.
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
import com.calviria.xxcx.data.bean.MyCollection;

public abstract class ItemCollectionCarBinding extends ViewDataBinding {
  public final ImageView ivCollection;
  public final LinearLayout rlTrainInfo;
  public final TextView tvPrice;
  protected View.OnClickListener mOnItemClickListener;
  protected MyCollection mViewModel;

  /**
   * The three views are passed in once and are final, so they stay the same views for the whole
   * life of the binding.
   */
  public ItemCollectionCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCollection, LinearLayout rlTrainInfo, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollection = ivCollection;
    this.rlTrainInfo = rlTrainInfo;
    this.tvPrice = tvPrice;
  }

  public static ItemCollectionCarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and adding the view is left to
    // the caller.
    return inflateInternal(inflater, R.layout.item_collection_car, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCollectionCarBinding bind(View view) {
    // The cast relies on view having been inflated from item_collection_car.
    return (ItemCollectionCarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_collection_car);
  }

  public abstract void setOnItemClickListener(View.OnClickListener onItemClickListener);

  public abstract void setViewModel(MyCollection viewModel);
}
