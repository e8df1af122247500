package androidx.core.widget;

import android.widget.TextView;

/** TextView layout values of API 23 and above. */
public final class o {
    private o() {
    }

    public static int a(TextView view) {
        return view.getBreakStrategy();
    }

    public static int d(TextView view) {
        return view.getHyphenationFrequency();
    }
}
