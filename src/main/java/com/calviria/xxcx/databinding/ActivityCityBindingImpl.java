package com.calviria.xxcx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.calviria.xxcx.BR;
import com.calviria.xxcx.R;
import com.calviria.xxcx.module.weather.city.CityActivity;
import com.calviria.xxcx.module.weather.city.CityViewModel;

public class ActivityCityBindingImpl extends ActivityCityBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rvCity, 2);
        sViewsWithIds.put(R.id.rvHot, 1);
        sViewsWithIds.put(R.id.rvPick, 4);
        sViewsWithIds.put(R.id.rvQuery, 3);
    }

    public ActivityCityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (RecyclerView) bindings[1],
                (RecyclerView) bindings[4], (RecyclerView) bindings[3]);
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() {}

    @Override public boolean hasPendingBindings() { return false; }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.page == variableId) setPage((CityActivity) variable);
        else if (BR.viewModel == variableId) setViewModel((CityViewModel) variable);
        else return false;
        return true;
    }

    @Override public void setPage(CityActivity page) { mPage = page; }

    @Override public void setViewModel(CityViewModel viewModel) { mViewModel = viewModel; }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override protected void executeBindings() {}
}
