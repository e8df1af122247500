package com.google.android.material.textfield;

import android.animation.ValueAnimator;
import android.widget.AutoCompleteTextView;

import com.google.android.material.internal.CheckableImageButton;

/**
 * Drop-down end icon of a text field (obfuscated name kept as its callers write it): a click on
 * the icon opens the field's suggestion list or closes it; the icon shows the open state as
 * checked and fades back in through {@link #p}.
 */
public class k_2 {
    /** The text field whose drop-down the icon opens. */
    public final TextInputLayout a;
    /** The end icon. */
    public final CheckableImageButton c;
    /** Whether the drop-down is open (the icon is checked). */
    public boolean j;
    /** Fades the icon back in after its state changed. */
    public final ValueAnimator p;

    public k_2(TextInputLayout a, CheckableImageButton c) {
        this.a = a;
        this.c = c;
        p = ValueAnimator.ofFloat(0f, 1f);
        p.addUpdateListener(animation -> c.setAlpha((Float) animation.getAnimatedValue()));
    }

    /** Opens the drop-down when it is closed and closes it when it is open; a null field does nothing. */
    public static void e(k_2 delegate, AutoCompleteTextView editText) {
        if (editText == null) {
            return;
        }
        delegate.j = !delegate.j;
        delegate.c.setChecked(delegate.j);
        if (delegate.j) {
            editText.requestFocus();
            editText.showDropDown();
        } else {
            editText.dismissDropDown();
        }
    }
}
