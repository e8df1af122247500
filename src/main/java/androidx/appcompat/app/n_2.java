package androidx.appcompat.app;

import android.os.LocaleList;

/** Reads the application's own locales from the platform LocaleManager (API 33+). */
public final class n_2 {

    private n_2() {
    }

    public static LocaleList a(Object localeManager) {
        return ((android.app.LocaleManager) localeManager).getApplicationLocales();
    }
}
