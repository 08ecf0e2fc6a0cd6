/*
 * Binds the train list layout: it finds five views through the id-to-slot table and passes them in
 * field order, then keeps the page and view model references that setVariable routes to it. The
 * rebind hooks are empty, so stored variables never reach the views.
 */
package com.calviria.xxcx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.calviria.xxcx.BR;
import com.calviria.xxcx.R;
import com.calviria.xxcx.module.train.TrainFragment;
import com.calviria.xxcx.module.train.TrainViewModel;
import com.google.android.material.tabs.TabLayout;

public class FragmentTrainBindingImpl extends FragmentTrainBinding {
    /**
     * Slot numbers follow the views' places in the layout, not field order. For example,
     * tvDepartureCity is 1 but is the last constructor argument.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rvTrain, 4);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.tvArrivalCity, 2);
        sViewsWithIds.put(R.id.tvCalendar, 5);
        sViewsWithIds.put(R.id.tvDepartureCity, 1);
    }

    public FragmentTrainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots for numbers 1 to 5; slot 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentTrainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot; a mismatch throws ClassCastException
        // while the binding is built.
        super(bindingComponent, root, 0, (RecyclerView) bindings[4], (TabLayout) bindings[3],
                (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[1]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() {}

    @Override public boolean hasPendingBindings() { return false; }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An id that matches neither variable returns false, and neither field changes.
        if (BR.page == variableId) setPage((TrainFragment) variable);
        else if (BR.viewModel == variableId) setViewModel((TrainViewModel) variable);
        else return false;
        return true;
    }

    @Override public void setPage(TrainFragment page) { mPage = page; }

    @Override public void setViewModel(TrainViewModel viewModel) { mViewModel = viewModel; }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override protected void executeBindings() {}
}
