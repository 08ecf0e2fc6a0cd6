/*
 * Gives typed access to the second ad item layout, whose only exposed view is a native ad
 * container. inflate reads item_ad_2 and bind wraps an existing tree. Either path yields a
 * subclass that sets nativeAdView once.
 */
package com.calviria.xxcx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.anythink.nativead.api.ATNativeAdView;
import com.calviria.xxcx.R;

public abstract class ItemAd2Binding extends ViewDataBinding {
  public final ATNativeAdView nativeAdView;

  /**
   * One view argument; the subclass passes the root itself here.
   */
  public ItemAd2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ATNativeAdView nativeAdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeAdView = nativeAdView;
  }

  public static ItemAd2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.item_ad_2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAd2Binding bind(View view) {
    return (ItemAd2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_ad_2);
  }
}
