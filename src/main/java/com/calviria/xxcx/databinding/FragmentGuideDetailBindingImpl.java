/*
 * Binds the guide detail layout: it pulls out the ad container and the recycler view by id and
 * holds the page and view model objects it is handed. setVariable sends each variable id to the
 * matching setter, and that setter only stores the reference. Nothing is drawn from these objects,
 * because executeBindings is empty and no dirty state is kept.
 */
package com.calviria.xxcx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.anythink.nativead.api.ATNativeAdView;
import com.calviria.xxcx.BR;
import com.calviria.xxcx.R;
import com.calviria.xxcx.module.guide.GuideDetailFragment;
import com.calviria.xxcx.module.guide.GuideDetailViewModel;

public class FragmentGuideDetailBindingImpl extends FragmentGuideDetailBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.adContainer, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public FragmentGuideDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Uses three slots: the ad container is in 1 and the recycler view is in 2, as the table
        // above says.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentGuideDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ATNativeAdView) bindings[1], (RecyclerView) bindings[2]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() {}

    @Override public boolean hasPendingBindings() { return false; }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id returns false, so the caller learns the variable does not belong to this
        // layout. A value of the wrong type for page or viewModel throws ClassCastException at the
        // cast.
        if (BR.page == variableId) setPage((GuideDetailFragment) variable);
        else if (BR.viewModel == variableId) setViewModel((GuideDetailViewModel) variable);
        else return false;
        return true;
    }

    /**
     * Only stores the reference; no rebind is requested, so setting it changes nothing on screen.
     */
    @Override public void setPage(GuideDetailFragment page) { mPage = page; }

    @Override public void setViewModel(GuideDetailViewModel viewModel) { mViewModel = viewModel; }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override protected void executeBindings() {}
}
