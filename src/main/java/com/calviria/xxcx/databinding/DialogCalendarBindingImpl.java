/*
 * Builds the calendar dialog binding by finding its three views in the inflated tree and passing
 * them to the base class. The layout has no variables and no observed fields, so every rebind hook
 * does nothing and setVariable turns down every id.
 */
package com.calviria.xxcx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.calviria.xxcx.R;

public class DialogCalendarBindingImpl extends DialogCalendarBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns. The private constructor
     * reads slots 1 to 3 by number, so this table and those casts must change together.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lvCalendar, 1);
        sViewsWithIds.put(R.id.tvCancel, 2);
        sViewsWithIds.put(R.id.tvConfirm, 3);
    }

    public DialogCalendarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 4 slots, one more than the highest slot used, and slot 0 is not read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ListView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3]);
        // Clears the tag the layout left on the root, then setRootTag records this binding on the
        // root so it can be looked up from the view later.
        root.setTag(null);
        setRootTag(root);
    }

    @Override public void invalidateAll() {}

    @Override public boolean hasPendingBindings() { return false; }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override protected void executeBindings() {}
}
