/*
 * Binds the profile layout: it takes the ad container and the version text from slots 1 and 2 and
 * keeps the page and view model references that setVariable routes to it. No view reads those
 * references, so the rebind hooks are empty and hasPendingBindings is always false.
 */
package com.calviria.xxcx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.anythink.nativead.api.ATNativeAdView;
import com.calviria.xxcx.BR;
import com.calviria.xxcx.R;
import com.calviria.xxcx.module.mine.MineFragment;
import com.calviria.xxcx.module.mine.MineViewModel;

public class FragmentMineBindingImpl extends FragmentMineBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.adContainer, 1);
        sViewsWithIds.put(R.id.versionTv, 2);
    }

    public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A three-slot array; slot 0 is not read by the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ATNativeAdView) bindings[1], (TextView) bindings[2]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() {}

    @Override public boolean hasPendingBindings() { return false; }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches on the variable id. An unrecognised id returns false without touching either
        // field.
        if (BR.page == variableId) setPage((MineFragment) variable);
        else if (BR.viewModel == variableId) setViewModel((MineViewModel) variable);
        else return false;
        return true;
    }

    @Override public void setPage(MineFragment page) { mPage = page; }

    /**
     * Assignment only, with no notify or rebind step, so views never react to a new view model
     * here.
     */
    @Override public void setViewModel(MineViewModel viewModel) { mViewModel = viewModel; }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override protected void executeBindings() {}
}
