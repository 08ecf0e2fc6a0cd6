/*
 * Binds the city selection layout and keeps it in step with its two variables and the view model's
 * search keyword. The setters and the keyword observer set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and redraws only what
 * they cover: the search text for view model or keyword changes, the location click listener for
 * page changes, and both after invalidateAll.
 */
package com.calviria.xxcx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.calviria.xxcx.BR;
import com.calviria.xxcx.R;
import com.calviria.xxcx.module.city.SelectCityFragment;
import com.calviria.xxcx.module.city.SelectCityViewModel;

public class FragmentSelectCityBindingImpl extends FragmentSelectCityBinding {
    /**
     * Slot 1 (tvLocation) is not listed by id, yet the constructor reads it, so mapBindings must
     * fill it from the layout's tagged view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.etCity, 2);
        sViewsWithIds.put(R.id.rvCity, 3);
        sViewsWithIds.put(R.id.rvHotCity, 4);
        sViewsWithIds.put(R.id.rvLetter, 5);
        sViewsWithIds.put(R.id.tvEmpty, 6);
    }
    /**
     * Bits mean: 0x1 page set, 0x2 view model set, 0x4 full refresh, 0x8 keyword value changed.
     * The field starts at -1, all bits set, but the constructor replaces that with 0x4 through
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    public FragmentSelectCityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentSelectCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because one observed field, the keyword LiveData, is tracked
        // at index 0.
        super(bindingComponent, root, 1, (EditText) bindings[2], (RecyclerView) bindings[3],
                (RecyclerView) bindings[4], (RecyclerView) bindings[5], (TextView) bindings[6],
                (TextView) bindings[1]);
        root.setTag(null);
        setRootTag(root);
        // Without this first call the views stay unbound until a variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any bits pending at this moment are replaced by 0x4. Both
        // blocks in executeBindings test for 0x4, so nothing is skipped.
        synchronized (this) { mDirtyFlags = 0x4L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings clears the flags.
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.page == variableId) setPage((SelectCityFragment) variable);
        else if (BR.viewModel == variableId) setViewModel((SelectCityViewModel) variable);
        else return false;
        return true;
    }

    @Override
    public void setPage(SelectCityFragment page) {
        mPage = page;
        // Bit 0x1 reaches only the 0x5 test in executeBindings, so a new page rebinds the location
        // listener and leaves the search text as it was.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(SelectCityViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) { mDirtyFlags |= 0x2L; }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes to the observed keyword arrive here. The method marks 0x8 and returns true so
        // the base class schedules a rebind.
        synchronized (this) { mDirtyFlags |= 0x8L; }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed in one locked step. A change that arrives during this
        // pass sets fresh bits and gets its own rebind instead of being wiped.
        synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
        SelectCityFragment page = mPage;
        SelectCityViewModel viewModel = mViewModel;
        // 0xe is 0x2|0x4|0x8. Example: setViewModel leaves 0x2, and 0x2 & 0xe = 0x2, so the text
        // is refreshed; setPage alone leaves 0x1, and 0x1 & 0xe = 0, so this block is skipped.
        if ((dirtyFlags & 0xeL) != 0) {
            // the search box follows the keyword, so leaving search empties it
            LiveData<String> keyword = viewModel == null ? null : viewModel.getSearchKeyword();
            // Registering index 0 again moves the observer to the current keyword, or drops it
            // when the keyword is null, so later value changes reach onFieldChange.
            updateLiveDataRegistration(0, keyword);
            TextViewBindingAdapter.setText(etCity, keyword == null ? null : keyword.getValue());
        }
        // 0x5 is 0x1|0x4: a page change or a full refresh. A null page clears the listener instead
        // of leaving one bound to an earlier page.
        if ((dirtyFlags & 0x5L) != 0) {
            // tapping the located city asks for the location permission
            tvLocation.setOnClickListener(page == null ? null : v -> page.requestLocationPermission());
        }
    }
}
