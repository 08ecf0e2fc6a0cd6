/*
 * Binds a row from a MyCollection: seven text views show its start time, start station, train
 * number, duration, end time, end station and price. The click listener is set on the image view
 * only. Setters record a value plus a dirty bit (0x1 listener, 0x2 MyCollection, 0x4 full refresh)
 * and request a rebind. executeBindings takes and clears the bits in one locked step and refreshes
 * only the groups they cover.
 */
package com.calviria.xxcx.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.calviria.xxcx.BR;
import com.calviria.xxcx.data.bean.MyCollection;

public class ItemCollectionTrainBindingImpl extends ItemCollectionTrainBinding {
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final ImageView mboundView8;
    private long mDirtyFlags = -1;

    public ItemCollectionTrainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills nine slots. Slots 1 to 7 are the text views and slot 8 is the image
        // view, while slot 0 is not kept in a field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }

    private ItemCollectionTrainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        mboundView1 = (TextView) bindings[1];
        mboundView2 = (TextView) bindings[2];
        mboundView3 = (TextView) bindings[3];
        mboundView4 = (TextView) bindings[4];
        mboundView5 = (TextView) bindings[5];
        mboundView6 = (TextView) bindings[6];
        mboundView7 = (TextView) bindings[7];
        mboundView8 = (ImageView) bindings[8];
        // Clearing the root's tag and then calling setRootTag leaves the root marked with this
        // binding for later lookups.
        root.setTag(null);
        setRootTag(root);
        // The 0x4 set here makes the first pass fill every text and the listener, whatever the
        // setters add before it runs.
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
        else if (BR.viewModel == variableId) setViewModel((MyCollection) variable);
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
    public void setViewModel(MyCollection viewModel) {
        mViewModel = viewModel;
        synchronized (this) { mDirtyFlags |= 0x2L; }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking the bits and zeroing them together means a setter that runs mid-pass keeps its
        // bit for the next pass.
        synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
        MyCollection viewModel = mViewModel;
        // Suppose a MyCollection is set and the listener is unchanged, so the flags hold 0x2. Then
        // 0x2 & 0x6 is nonzero and all seven texts refresh, while 0x2 & 0x5 is 0 and the image's
        // listener stays as it was. A null MyCollection sets all seven texts to null.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(mboundView1, viewModel != null ? viewModel.getStartTime() : null);
            TextViewBindingAdapter.setText(mboundView2, viewModel != null ? viewModel.getStartStation() : null);
            TextViewBindingAdapter.setText(mboundView3, viewModel != null ? viewModel.getTrainNo() : null);
            TextViewBindingAdapter.setText(mboundView4, viewModel != null ? viewModel.getDuration() : null);
            TextViewBindingAdapter.setText(mboundView5, viewModel != null ? viewModel.getEndTime() : null);
            TextViewBindingAdapter.setText(mboundView6, viewModel != null ? viewModel.getEndStation() : null);
            TextViewBindingAdapter.setText(mboundView7, viewModel != null ? viewModel.getPrice() : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Only the image view gets the listener, so taps elsewhere on the row are not routed
            // to it.
            mboundView8.setOnClickListener(mOnItemClickListener);
        }
    }
}
