package com.google.android.material.textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

/**
 * Password-toggle end icon of a text field (obfuscated name kept as its callers write it): the
 * icon's click handler shows the password while it is masked and masks it again otherwise.
 */
public class o {
    /** The text field whose password the icon shows or hides. */
    public final TextInputLayout a;

    public o(TextInputLayout a) {
        this.a = a;
    }

    /** Whether the field's text is masked now (so a click should show it). */
    public static boolean d(o delegate) {
        EditText editText = delegate.a.getEditText();
        return editText != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod;
    }
}
