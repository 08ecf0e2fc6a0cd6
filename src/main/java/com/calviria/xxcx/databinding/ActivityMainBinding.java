/*
 * Declares the binding for layout activity_main, which has no variables and exposes its views
 * directly: a FrameLayout, a RadioGroup and four RadioButtons. inflate and bind both go through
 * the default binding component, and the Impl fills the six public fields.
 */
package com.calviria.xxcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calviria.xxcx.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  public final FrameLayout flContainer;
  public final RadioButton rbCollection;
  public final RadioButton rbGuide;
  public final RadioButton rbHome;
  public final RadioButton rbMine;
  public final RadioGroup rgTab;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, RadioButton rbCollection, RadioButton rbGuide, RadioButton rbHome,
      RadioButton rbMine, RadioGroup rgTab) {
    // The fields are final and set once here, so they always point at the views of this one
    // inflation.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.rbCollection = rbCollection;
    this.rbGuide = rbGuide;
    this.rbHome = rbHome;
    this.rbMine = rbMine;
    this.rgTab = rgTab;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(View view) {
    return (ActivityMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
