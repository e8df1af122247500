package androidx.appcompat.widget;

import android.view.View;

/** Tooltip on API 26 and above: the view shows its own tooltip. */
public final class n1_2 {
    private n1_2() {
    }

    public static void a(View view, CharSequence tooltipText) {
        view.setTooltipText(tooltipText);
    }
}
