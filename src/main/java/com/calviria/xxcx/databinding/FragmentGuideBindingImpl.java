/*
 * Concrete binding for fragment_guide that locates the root FrameLayout and rvNews and keeps the
 * page and view model passed to it. No view in the layout is bound to either value. setVariable
 * routes BR.page and BR.viewModel to the matching setter, and each setter only stores the
 * reference. executeBindings just clears the dirty flags, so a rebind changes nothing on screen.
 */
package com.calviria.xxcx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calviria.xxcx.BR;
import com.calviria.xxcx.R;

public class FragmentGuideBindingImpl extends FragmentGuideBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only rvNews is reached by id, in slot 1; slot 0 is the root, so mapBindings gets a size
        // of 2.
        sViewsWithIds.put(R.id.rvNews, 1);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings reports true from here until the first executeBindings clears
                // the flag.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.page == variableId) {
            setPage((com.calviria.xxcx.module.guide.GuideFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.calviria.xxcx.module.guide.GuideViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout, so false is returned.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered, so there is no slot change to handle.
        return false;
    }

    @Override
    public void setPage(@Nullable com.calviria.xxcx.module.guide.GuideFragment Page) {
        this.mPage = Page;
    }

    @Override
    public void setViewModel(@Nullable com.calviria.xxcx.module.guide.GuideViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
