/*
 * Entry point for the item_news layout. It exposes the RelativeLayout rlRoot as a final field so
 * code outside the binding can reach it. A News view model and a click listener are passed in
 * through the abstract setters. inflate and bind both use the default binding component.
 */
package com.calviria.xxcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calviria.xxcx.R;
import com.calviria.xxcx.data.bean.News;

public abstract class ItemNewsBinding extends ViewDataBinding {
  public final RelativeLayout rlRoot;
  protected View.OnClickListener mOnItemClickListener;
  protected News mViewModel;

  /**
   * rlRoot is passed in once and is final, so it refers to the same view for the whole life of the
   * binding.
   */
  public ItemNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRoot = rlRoot;
  }

  public static ItemNewsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root lends only layout parameters, and the caller adds the view.
    return inflateInternal(inflater, R.layout.item_news, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNewsBinding bind(View view) {
    // The cast relies on view having been inflated from item_news.
    return (ItemNewsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_news);
  }

  public abstract void setOnItemClickListener(View.OnClickListener onItemClickListener);

  public abstract void setViewModel(News viewModel);
}
