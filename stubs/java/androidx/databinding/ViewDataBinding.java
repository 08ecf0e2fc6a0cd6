// Stand-in for the androidx.databinding runtime (not served here): base of the bindings. Maps tagged
// views, keeps the binding on its root, runs executeBindings on the main looper and observes LiveData
// fields with the lifecycle owner.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ViewDataBinding implements Observable {
    /** setTag key of the binding on its root view; package byte 0x7e is never an id of this app. */
    static final int BINDING_TAG = 0x7e0db001;
    private final View mRoot;
    private final LiveData<?>[] mLiveData;
    private final Observer<Object>[] mObservers;
    private final List<OnPropertyChangedCallback> mCallbacks = new CopyOnWriteArrayList<>();
    private LifecycleOwner mOwner;
    private boolean mPending, mExecuting;

    public static class IncludedLayouts {}

    @SuppressWarnings("unchecked")
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLiveData = new LiveData<?>[localFieldCount];
        mObservers = new Observer[localFieldCount];
        for (int i = 0; i < localFieldCount; i++) {
            int id = i;
            mObservers[i] = v -> { if (onFieldChange(id, mLiveData[id], 0)) requestRebind(); };
        }
    }

    public View getRoot() { return mRoot; }

    public abstract void invalidateAll();
    public abstract boolean hasPendingBindings();
    public abstract boolean setVariable(int variableId, Object value);
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);
    protected abstract void executeBindings();

    /** Coalesces requests into one executePendingBindings posted to the main looper. */
    protected void requestRebind() {
        synchronized (this) { if (mPending) return; mPending = true; }
        // The library skips the request while the lifecycle owner is below STARTED and schedules
        // on the next Choreographer frame; this posts to the main looper at once, whatever the
        // owner's state.
        new Handler(Looper.getMainLooper()).post(this::executePendingBindings);
    }

    public void executePendingBindings() {
        if (mExecuting) { requestRebind(); return; }
        synchronized (this) { mPending = false; }
        if (!hasPendingBindings()) return;
        mExecuting = true;
        try { executeBindings(); } finally { mExecuting = false; }
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> data) {
        LiveData<?> old = mLiveData[localFieldId];
        if (old == data) return false;
        if (old != null) old.removeObserver(mObservers[localFieldId]);
        mLiveData[localFieldId] = data;
        if (data != null && mOwner != null) data.observe(mOwner, mObservers[localFieldId]);
        return true;
    }

    public LifecycleOwner getLifecycleOwner() { return mOwner; }

    /** Moves every registered LiveData observer over to the new owner (none while it is null). */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (owner == mOwner) return;
        // The library also adds an observer to the owner's lifecycle that runs pending bindings on
        // start; this stub adds none.
        mOwner = owner;
        for (int i = 0; i < mLiveData.length; i++) {
            if (mLiveData[i] == null) continue;
            mLiveData[i].removeObserver(mObservers[i]);
            if (owner != null) mLiveData[i].observe(owner, mObservers[i]);
        }
    }

    @Override public void addOnPropertyChangedCallback(OnPropertyChangedCallback c) { mCallbacks.add(c); }
    @Override public void removeOnPropertyChangedCallback(OnPropertyChangedCallback c) { mCallbacks.remove(c); }

    public void notifyPropertyChanged(int fieldId) {
        for (OnPropertyChangedCallback c : mCallbacks) c.onPropertyChanged(this, fieldId);
    }

    protected void setRootTag(View view) { view.setTag(BINDING_TAG, this); }

    public static boolean safeUnbox(Boolean b) { return b != null && b; }
    public static int safeUnbox(Integer i) { return i == null ? 0 : i; }

    protected static ViewDataBinding bind(Object component, View view, int layoutId) {
        return DataBindingUtil.bind(component, view, layoutId);
    }

    /** Inflates layoutId; when attached to parent, binds the child just added. */
    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attach, Object component) {
        View v = inflater.inflate(layoutId, parent, attach);
        if (attach && parent != null) v = parent.getChildAt(parent.getChildCount() - 1);
        return DataBindingUtil.bind(component, v, layoutId);
    }

    /**
     * Fills slot 0 with the root tagged "layout/...", slot N with the view tagged "binding_N" (that tag
     * is then cleared) and the slot viewsWithIds gives for a view's id.
     */
    protected static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // includes and component are not used here, unlike the library, which binds each included
        // layout into its own slot.
        Object[] bindings = new Object[numBindings];
        map(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void map(View view, Object[] bindings, SparseIntArray ids, boolean isRoot) {
        Object tag = view.getTag();
        String s = tag instanceof String ? (String) tag : "";
        int index = -1;
        if (isRoot && s.startsWith("layout")) index = 0;
        else if (s.startsWith("binding_")) {
            index = Integer.parseInt(s.substring(8));
            view.setTag(null);
        } else if (ids != null && view.getId() != View.NO_ID) index = ids.get(view.getId(), -1);
        if (index >= 0 && index < bindings.length && bindings[index] == null) bindings[index] = view;
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) map(g.getChildAt(i), bindings, ids, false);
        }
    }
}
