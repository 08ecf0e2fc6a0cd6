/*
 * Gives typed access to the calendar dialog's layout: a list view for the calendar and two text
 * views for cancel and confirm. Callers either inflate the layout with inflate or wrap an inflated
 * view with bind. Both paths return a subclass instance whose constructor has already set the
 * three final view fields, so they never change for the life of the binding.
 */
package com.calviria.xxcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calviria.xxcx.R;

public abstract class DialogCalendarBinding extends ViewDataBinding {
  public final ListView lvCalendar;
  public final TextView tvCancel;
  public final TextView tvConfirm;

  public DialogCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView lvCalendar, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvCalendar = lvCalendar;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  public static DialogCalendarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.dialog_calendar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCalendarBinding bind(View view) {
    return (DialogCalendarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_calendar);
  }
}
