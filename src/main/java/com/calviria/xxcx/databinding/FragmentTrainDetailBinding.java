/*
 * Declares the train detail layout's binding. It has no view fields, only the page and view model
 * variables, and the subclass stores them through the abstract setters. inflate reads
 * fragment_train_detail and bind wraps an existing tree. The getters return the protected fields
 * as they stand, null until assigned.
 */
package com.calviria.xxcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calviria.xxcx.R;
import com.calviria.xxcx.module.train.TrainDetailFragment;
import com.calviria.xxcx.module.train.TrainDetailViewModel;

public abstract class FragmentTrainDetailBinding extends ViewDataBinding {
  protected TrainDetailFragment mPage;
  protected TrainDetailViewModel mViewModel;

  /**
   * Takes no views, so the only layout state the base class holds is the root and the
   * observed-field count.
   */
  public FragmentTrainDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentTrainDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_train_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTrainDetailBinding bind(View view) {
    return (FragmentTrainDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_train_detail);
  }

  /**
   * Returns null until setPage has run.
   */
  public TrainDetailFragment getPage() {
    return mPage;
  }

  public TrainDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPage(TrainDetailFragment page);

  public abstract void setViewModel(TrainDetailViewModel viewModel);
}
