/*
 * Binds the train detail layout, which exposes no views. It skips the view lookup and keeps only
 * the root. setVariable routes page and viewModel to setters that store the reference. No rebind
 * work exists, so hasPendingBindings is always false.
 */
package com.calviria.xxcx.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.calviria.xxcx.BR;
import com.calviria.xxcx.module.train.TrainDetailFragment;
import com.calviria.xxcx.module.train.TrainDetailViewModel;

public class FragmentTrainDetailBindingImpl extends FragmentTrainDetailBinding {
    public FragmentTrainDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passes 0 observed fields because nothing in this binding is watched for changes.
        super(bindingComponent, root, 0);
        root.setTag(null);
        // Registers this binding on the root so it can be found from the view later.
        setRootTag(root);
    }

    @Override public void invalidateAll() {}

    @Override public boolean hasPendingBindings() { return false; }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids give false; known ids are cast, and a wrong type throws ClassCastException.
        if (BR.page == variableId) setPage((TrainDetailFragment) variable);
        else if (BR.viewModel == variableId) setViewModel((TrainDetailViewModel) variable);
        else return false;
        return true;
    }

    @Override public void setPage(TrainDetailFragment page) { mPage = page; }

    @Override public void setViewModel(TrainDetailViewModel viewModel) { mViewModel = viewModel; }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override protected void executeBindings() {}
}
