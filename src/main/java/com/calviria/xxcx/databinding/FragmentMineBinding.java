/*
 * Gives typed access to the profile layout's native ad container and version text view, and
 * declares the page and view model variables. inflate and bind both produce a subclass that sets
 * the two views in its constructor. The getters return the protected fields as they stand, which
 * is null until a setter has stored something.
 */
package com.calviria.xxcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.anythink.nativead.api.ATNativeAdView;
import com.calviria.xxcx.R;
import com.calviria.xxcx.module.mine.MineFragment;
import com.calviria.xxcx.module.mine.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  public final ATNativeAdView adContainer;
  public final TextView versionTv;
  protected MineFragment mPage;
  protected MineViewModel mViewModel;

  /**
   * The ad view comes first and the text view second; the subclass must pass them in that order.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ATNativeAdView adContainer, TextView versionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.versionTv = versionTv;
  }

  public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMineBinding bind(View view) {
    return (FragmentMineBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mine);
  }

  public MineFragment getPage() {
    return mPage;
  }

  public MineViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPage(MineFragment page);

  public abstract void setViewModel(MineViewModel viewModel);
}
