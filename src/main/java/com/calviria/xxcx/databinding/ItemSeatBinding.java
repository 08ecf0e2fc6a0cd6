/*
 * Entry point for the item_seat layout. It exposes the QMUIRoundButton btnOrder as a final field
 * so calling code can reach the button directly. A Seat view model and a click listener arrive
 * through the abstract setters. inflate and bind both go through the default binding component.
 */
package com.calviria.xxcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calviria.xxcx.R;
import com.calviria.xxcx.data.bean.train2.Seat;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ItemSeatBinding extends ViewDataBinding {
  public final QMUIRoundButton btnOrder;
  protected View.OnClickListener mOnItemClickListener;
  protected Seat mViewModel;

  /**
   * btnOrder is handed in once and is final, so it refers to the same button as long as the
   * binding lives.
   */
  public ItemSeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOrder = btnOrder;
  }

  public static ItemSeatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // attachToRoot false keeps the inflated view out of root, which serves only for layout
    // parameters.
    return inflateInternal(inflater, R.layout.item_seat, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSeatBinding bind(View view) {
    // The cast relies on view having been inflated from item_seat.
    return (ItemSeatBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_seat);
  }

  public abstract void setOnItemClickListener(View.OnClickListener onItemClickListener);

  public abstract void setViewModel(Seat viewModel);
}
