package androidx.core.widget;

import android.icu.text.DecimalFormatSymbols;

import java.util.Locale;

/** Number symbols of a locale (API 24 and above). */
public final class p_2 {
    private p_2() {
    }

    public static DecimalFormatSymbols a(Locale locale) {
        return DecimalFormatSymbols.getInstance(locale);
    }
}
