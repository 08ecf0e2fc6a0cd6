/*
 * Binds a row whose root is a single ImageView: an Integer view model picks the image resource,
 * and the click listener is set on that same view. Each setter stores its value, sets a dirty bit
 * under the instance lock and asks for a rebind. executeBindings later takes the bits and updates
 * only the properties they cover. Bit 0x1 stands for the listener, 0x2 for the view model and 0x4
 * for the full refresh that invalidateAll sets.
 */
package com.calviria.xxcx.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import com.calviria.xxcx.BR;

public class ItemArticleBindingImpl extends ItemArticleBinding {
    private final ImageView mboundView0;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces that with
     * 0x4 before any pass runs.
     */
    private long mDirtyFlags = -1;

    public ItemArticleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        mboundView0 = (ImageView) bindings[0];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x4L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.onItemClickListener == variableId) setOnItemClickListener((View.OnClickListener) variable);
        else if (BR.viewModel == variableId) setViewModel((Integer) variable);
        else return false;
        return true;
    }

    @Override
    public void setOnItemClickListener(View.OnClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(BR.onItemClickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(Integer viewModel) {
        mViewModel = viewModel;
        synchronized (this) { mDirtyFlags |= 0x2L; }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing in one locked step means a setter that runs during this pass keeps
        // its bit for the next pass.
        synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
        Integer viewModel = mViewModel;
        // 0x6 covers a new view model or a full refresh. After invalidateAll the flags hold 0x4,
        // and 0x4 & 0x6 is nonzero, so the first pass always sets the image. safeUnbox turns a
        // null view model into 0.
        if ((dirtyFlags & 0x6L) != 0) {
            // the article image, a drawable resource
            mboundView0.setImageResource(safeUnbox(viewModel));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            mboundView0.setOnClickListener(mOnItemClickListener);
        }
    }
}
