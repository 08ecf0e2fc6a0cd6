/*
 * Binds activity_city. It shows viewModel.keyword in the EditText, writes typed text back to
 * keyword, and shows the location's name in a TextView. Setting the view model, or a change in
 * either LiveData, sets a dirty bit and asks for a rebind. executeBindings then re-reads both
 * LiveData, moves its observations to them and pushes their values to the views.
 */
package com.calviria.xxcx.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.calviria.xxcx.BR;
import com.calviria.xxcx.R;
import com.calviria.xxcx.data.bean.Region;
import com.calviria.xxcx.module.weather.city.CityActivity;
import com.calviria.xxcx.module.weather.city.CityViewModel;

public class ActivityCityBindingImpl extends ActivityCityBinding {
    /**
     * Maps each view id to its slot in the bindings array; slots 5 and 6 are the bound EditText
     * and TextView, which are found by tag instead of id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rvCity, 2);
        sViewsWithIds.put(R.id.rvHot, 1);
        sViewsWithIds.put(R.id.rvPick, 4);
        sViewsWithIds.put(R.id.rvQuery, 3);
    }

    private final EditText mboundView5;
    private final TextView mboundView6;
    /**
     * Bits: 0x1 means a watched LiveData changed, 0x2 means viewModel was set, and 0x4 means a
     * full rebind is pending; invalidateAll in the constructor replaces the initial -1 with 0x4.
     */
    private long mDirtyFlags = -1;
    // android:text="@={viewModel.keyword}": what the user types is written back to keyword.
    private final TextWatcher mboundView5androidTextAttrChanged = new TextWatcher() {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
        @Override public void afterTextChanged(Editable s) {
            if (mViewModel != null) mViewModel.getKeyword().setValue(s.toString());
        }
    };

    public ActivityCityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go in the superclass's parameter order (rvCity, rvHot, rvPick, rvQuery), so
        // the indexes read 2, 1, 4, 3.
        super(bindingComponent, root, 2, (RecyclerView) bindings[2], (RecyclerView) bindings[1],
                (RecyclerView) bindings[4], (RecyclerView) bindings[3]);
        mboundView5 = (EditText) bindings[5];
        mboundView6 = (TextView) bindings[6];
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
        if (BR.page == variableId) setPage((CityActivity) variable);
        else if (BR.viewModel == variableId) setViewModel((CityViewModel) variable);
        else return false;
        return true;
    }

    /**
     * No binding expression uses page, so setting it marks nothing dirty.
     */
    @Override public void setPage(CityActivity page) { mPage = page; }

    @Override
    public void setViewModel(CityViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) { mDirtyFlags |= 0x2L; }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Both observed LiveData set the same bit, and returning true asks for a rebind.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
        MutableLiveData<String> keyword = mViewModel != null ? mViewModel.getKeyword() : null;
        // Observes keyword as local field 0 and drops the observation of any earlier LiveData;
        // changes arrive only while the binding has a lifecycle owner.
        updateLiveDataRegistration(0, keyword);
        // TextViewBindingAdapter.setText leaves the EditText alone when the text is unchanged, so
        // the watcher's write-back does not loop.
        TextViewBindingAdapter.setText(mboundView5, keyword != null ? keyword.getValue() : null);
        // The location button shows the located region once there is one.
        MutableLiveData<Region> location = mViewModel != null ? mViewModel.getLocation() : null;
        updateLiveDataRegistration(1, location);
        // With no location yet, the TextView keeps whatever text it already had.
        if (location != null && location.getValue() != null) TextViewBindingAdapter.setText(mboundView6, location.getValue().getName());
        // The watcher is added on each pass that has 0x4 set, which the constructor's
        // invalidateAll makes true for the first pass.
        if ((dirtyFlags & 0x4L) != 0) mboundView5.addTextChangedListener(mboundView5androidTextAttrChanged);
    }
}
