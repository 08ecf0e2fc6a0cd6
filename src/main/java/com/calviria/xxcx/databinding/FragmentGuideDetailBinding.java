/*
 * Typed handle for the fragment_guide_detail layout that exposes a RecyclerView and an
 * ATNativeAdView container, along with a bindable GuideDetailFragment page and a
 * GuideDetailViewModel. The static inflate overloads and bind all pass
 * R.layout.fragment_guide_detail to the library. The subclass fills the two view fields and
 * supplies setPage and setViewModel. The getters return whatever was last stored, possibly null.
 */
package com.calviria.xxcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.nativead.api.ATNativeAdView;
import com.calviria.xxcx.R;
import com.calviria.xxcx.module.guide.GuideDetailFragment;
import com.calviria.xxcx.module.guide.GuideDetailViewModel;

public abstract class FragmentGuideDetailBinding extends ViewDataBinding {
  /**
   * Native ad view declared in the layout; the binding only exposes it and binds nothing to it.
   */
  @NonNull
  public final ATNativeAdView adContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected GuideDetailFragment mPage;

  @Bindable
  protected GuideDetailViewModel mViewModel;

  /**
   * Only stores the views; the parameter order must match the order in which the subclass passes
   * them.
   */
  public FragmentGuideDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ATNativeAdView adContainer, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentGuideDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGuideDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; a non-null root supplies
    // layout params even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuideDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideDetailBinding>inflateInternal(inflater, R.layout.fragment_guide_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGuideDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideDetailBinding>inflateInternal(inflater, R.layout.fragment_guide_detail, null, false, component);
  }

  public static FragmentGuideDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from fragment_guide_detail; no inflation happens here.
    return (FragmentGuideDetailBinding)bind(component, view, R.layout.fragment_guide_detail);
  }

  @Nullable
  public GuideDetailFragment getPage() {
    // Returns the last page stored by setPage, or null if none was set.
    return mPage;
  }

  @Nullable
  public GuideDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPage(@Nullable GuideDetailFragment page);

  public abstract void setViewModel(@Nullable GuideDetailViewModel viewModel);
}
