/*
 * Builds the activity_main binding by finding its six id'd views and passing them to the
 * superclass. With no variables, every binding hook is empty and setVariable rejects every id.
 */
package com.calviria.xxcx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.databinding.DataBindingComponent;
import com.calviria.xxcx.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    /**
     * Maps each view id to its slot in the seven-entry array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.flContainer, 1);
        sViewsWithIds.put(R.id.rbCollection, 5);
        sViewsWithIds.put(R.id.rbGuide, 4);
        sViewsWithIds.put(R.id.rbHome, 3);
        sViewsWithIds.put(R.id.rbMine, 6);
        sViewsWithIds.put(R.id.rgTab, 2);
    }

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, so the slot indexes read 1, 5, 4,
        // 3, 6, 2.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (RadioButton) bindings[5],
                (RadioButton) bindings[4], (RadioButton) bindings[3], (RadioButton) bindings[6],
                (RadioGroup) bindings[2]);
        root.setTag(null);
        // Storing the binding in the root's tag lets a later bind of the same view return it.
        setRootTag(root);
    }

    @Override public void invalidateAll() {}

    @Override public boolean hasPendingBindings() { return false; }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override protected void executeBindings() {}
}
