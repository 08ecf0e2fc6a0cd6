/*
 * Declares the article item's binding: no view fields, and two variables, a click listener and an
 * Integer named mViewModel. inflate reads item_article and bind wraps an existing tree. The
 * abstract setters leave storing and any redraw to the subclass. No getters are declared, so only
 * the subclass and this package read these fields.
 */
package com.calviria.xxcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calviria.xxcx.R;

public abstract class ItemArticleBinding extends ViewDataBinding {
  protected View.OnClickListener mOnItemClickListener;
  /**
   * Boxed Integer, so it can be null until setViewModel supplies a value.
   */
  protected Integer mViewModel;

  public ItemArticleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemArticleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.item_article, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemArticleBinding bind(View view) {
    return (ItemArticleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_article);
  }

  public abstract void setOnItemClickListener(View.OnClickListener onItemClickListener);

  public abstract void setViewModel(Integer viewModel);
}
