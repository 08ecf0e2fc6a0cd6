// Stand-in for the androidx.databinding runtime (not served here): sets text only when it changed.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        boolean same = text instanceof Spanned ? text.equals(old)
                : TextUtils.isEmpty(text) ? TextUtils.isEmpty(old) : TextUtils.equals(text, old);
        if (!same) view.setText(text);
    }
}
