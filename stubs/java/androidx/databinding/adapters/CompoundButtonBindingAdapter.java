// Stand-in for the androidx.databinding runtime (not served here): android:checked, one- and two-way.
package androidx.databinding.adapters;

import android.widget.CompoundButton;
import androidx.databinding.InverseBindingListener;

public class CompoundButtonBindingAdapter {
    public interface OnCheckedChanged { void onCheckedChanged(CompoundButton buttonView, boolean isChecked); }

    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) view.setChecked(checked);
    }

    /** Calls listener, then attrChange.onChange() so the new state is written back. */
    public static void setListeners(CompoundButton view, OnCheckedChanged listener, InverseBindingListener attrChange) {
        view.setOnCheckedChangeListener(listener == null && attrChange == null ? null : (b, checked) -> {
            if (listener != null) listener.onCheckedChanged(b, checked);
            if (attrChange != null) attrChange.onChange();
        });
    }
}
