/*
 * Drives the fragment_collection layout from CollectionViewModel.isCar, a MutableLiveData<Boolean>
 * that selects between the bus and train tabs. setViewModel, or a change to the observed LiveData,
 * sets bits in mDirtyFlags and requests a rebind. executeBindings then reads isCar, re-registers
 * the LiveData in observation slot 0, and applies the indicator background, the frame visibility
 * and the checked state of rbBus. In the other direction, rbBusCheckedListener writes the button's
 * checked state back into isCar, so button and LiveData follow each other. mDirtyFlags is read and
 * written only inside synchronized(this) blocks.
 */
package com.calviria.xxcx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calviria.xxcx.BR;
import com.calviria.xxcx.R;

import bindingadapter.ViewVisibilityAdapter;

public class FragmentCollectionBindingImpl extends FragmentCollectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 10 are views reached by id; slots 0 to 4 hold the root and the views whose
        // tags are cleared in the constructor, giving the 11 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rgType, 5);
        sViewsWithIds.put(R.id.rbTrain, 6);
        sViewsWithIds.put(R.id.rvCar, 7);
        sViewsWithIds.put(R.id.tvCarEmpty, 8);
        sViewsWithIds.put(R.id.rvTrain, 9);
        sViewsWithIds.put(R.id.tvTrainEmpty, 10);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.view.View indicatorView;
    @NonNull
    private final android.widget.FrameLayout busFrame;
    @NonNull
    private final android.widget.FrameLayout trainFrame;
    /**
     * Write-back half of the rbBus binding. When the checked state changes, it is stored into
     * viewModel.isCar. Nothing happens if the view model or its LiveData is null.
     */
    private androidx.databinding.InverseBindingListener rbBusCheckedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isCar.getValue()
            //         is viewModel.isCar.setValue((java.lang.Boolean) checked)
            boolean checked = rbBus.isChecked();
            com.calviria.xxcx.module.collection.CollectionViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelIsCarJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCar = null;

            // True when viewModel is non-null, the reverse of what the name suggests.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIsCar = viewModel.isCar();

                viewModelIsCarJavaLangObjectNull = (viewModelIsCar) != (null);
                if (viewModelIsCarJavaLangObjectNull) {

                    // setValue notifies the binding's own observer in slot 0, which sets dirty bit
                    // 0x1 and reruns executeBindings with the new value.
                    viewModelIsCar.setValue(checked);
                }
            }
        }
    };

    public FragmentCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 observes viewModel.isCar.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.indicatorView = (android.view.View) bindings[1];
        this.indicatorView.setTag(null);
        this.busFrame = (android.widget.FrameLayout) bindings[3];
        this.busFrame.setTag(null);
        this.trainFrame = (android.widget.FrameLayout) bindings[4];
        this.trainFrame.setTag(null);
        // rbBus also carries binding expressions, so its lookup tag is cleared like the others.
        this.rbBus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits: 0x1 means isCar changed, 0x2 means the view model was replaced,
                // and 0x4 means a full rebind, which also attaches the listener. 0x8 and 0x10
                // record which branch of isCar was taken.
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
        // Returns false for any other id, so callers know the layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.calviria.xxcx.module.collection.CollectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calviria.xxcx.module.collection.CollectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
                // Only 0x2 is added, not the full-rebind bit, so the write-back listener is not
                // attached again.
                mDirtyFlags |= 0x2L;
        }
        // Tells listeners registered on this binding that the viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the isCar LiveData registered in executeBindings; any other slot is
                // not observed, so false is returned.
                return onChangeViewModelIsCar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCar, int fieldId) {
        // LiveData changes arrive with BR._all, so this is the path that marks 0x1 when isCar gets
        // a new value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means changes that arrive during the rebind
            // set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calviria.xxcx.module.collection.CollectionViewModel viewModel = mViewModel;
        boolean isCar = false;
        boolean isTrain = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCar = null;
        android.graphics.drawable.Drawable indicatorBackground = null;

        // The 0x7 mask covers an isCar change, a new view model and a full rebind; each of these
        // needs isCar read again.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelIsCar = viewModel.isCar();
                }
                // Moves the slot 0 observer to the current LiveData and drops the old one; with a
                // null view model nothing is observed. LiveData updates reach the binding only
                // while it has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelIsCar);

                // A null view model, null LiveData or null value all give false, so the train tab
                // is the default. For example, isCar holding true selects ic_collection_tab_bus,
                // passes true for busFrame and checks rbBus.
                isCar = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCar != null ? viewModelIsCar.getValue() : null);
            if((dirtyFlags & 0x7L) != 0) {
                if(isCar) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // indicator background for the selected tab
                indicatorBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(indicatorView.getContext(), isCar ? R.drawable.ic_collection_tab_bus : R.drawable.ic_collection_tab_train);
                // Always the opposite of isCar, so exactly one of the two frames is passed true.
                isTrain = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!isCar));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.indicatorView, indicatorBackground);
            ViewVisibilityAdapter.setVisible(this.busFrame, isCar);
            ViewVisibilityAdapter.setVisible(this.trainFrame, isTrain);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbBus, isCar);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full rebind (0x4), so the write-back listener is attached once and
            // not on every isCar change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbBus, (androidx.databinding.adapters.CompoundButtonBindingAdapter.OnCheckedChanged)null, rbBusCheckedListener);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
