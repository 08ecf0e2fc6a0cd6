/*
 * Binds the second ad item, whose root view is itself the native ad container. No variables or
 * observed fields exist, so every hook does nothing.
 */
package com.calviria.xxcx.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.anythink.nativead.api.ATNativeAdView;

public class ItemAd2BindingImpl extends ItemAd2Binding {
    public ItemAd2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // The root is cast directly, so a layout whose root is any other type throws
        // ClassCastException here.
        super(bindingComponent, root, 0, (ATNativeAdView) root);
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() {}

    @Override public boolean hasPendingBindings() { return false; }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override protected void executeBindings() {}
}
