package com.google.android.material.textfield;

/**
 * Clear-text end icon of a text field (obfuscated name kept as its callers write it): the icon's
 * click handler empties the field's text.
 */
public class e_2 {
    /** The text field whose text the icon clears. */
    public final TextInputLayout a;

    public e_2(TextInputLayout a) {
        this.a = a;
    }
}
