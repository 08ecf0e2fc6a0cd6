/*
 * Typed handle for the fragment_collection layout: a radio group with bus and train buttons, two
 * RecyclerViews, two empty-state TextViews and a bindable CollectionViewModel. Instances come from
 * the static inflate overloads or from bind, and all of them pass R.layout.fragment_collection to
 * the library. The concrete subclass fills the view fields and supplies setViewModel. The view
 * model is read through getViewModel, while changes go through setViewModel or setVariable so the
 * binding can track them and rerun its expressions.
 */
package com.calviria.xxcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calviria.xxcx.R;
import com.calviria.xxcx.module.collection.CollectionViewModel;

public abstract class FragmentCollectionBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbBus;

  @NonNull
  public final RadioButton rbTrain;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final RecyclerView rvCar;

  @NonNull
  public final RecyclerView rvTrain;

  @NonNull
  public final TextView tvCarEmpty;

  @NonNull
  public final TextView tvTrainEmpty;

  @Bindable
  protected CollectionViewModel mViewModel;

  /**
   * Only stores the views; the parameter order here must match the order in which the subclass
   * constructor passes them.
   */
  public FragmentCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbBus, RadioButton rbTrain, RadioGroup rgType, RecyclerView rvCar,
      RecyclerView rvTrain, TextView tvCarEmpty, TextView tvTrainEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbBus = rbBus;
    this.rbTrain = rbTrain;
    this.rgType = rgType;
    this.rvCar = rvCar;
    this.rvTrain = rvTrain;
    this.tvCarEmpty = tvCarEmpty;
    this.tvTrainEmpty = tvTrainEmpty;
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectionBinding>inflateInternal(inflater, R.layout.fragment_collection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectionBinding>inflateInternal(inflater, R.layout.fragment_collection, null, false, component);
  }

  public static FragmentCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCollectionBinding)bind(component, view, R.layout.fragment_collection);
  }

  @Nullable
  public CollectionViewModel getViewModel() {
    // Returns the last value handed to setViewModel, possibly null; it does not change when the
    // view model's own LiveData changes.
    return mViewModel;
  }

  /**
   * Implementations must mark the binding dirty and request a rebind. A null view model renders
   * the same as isCar being false.
   */
  public abstract void setViewModel(@Nullable CollectionViewModel viewModel);
}
