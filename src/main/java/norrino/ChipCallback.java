/*
 * Overrides two callbacks of its base class and acts according to kind. With kind 0, R re-applies
 * the chip's text, taking h.text when h.useDrawableText is set and otherwise the current text,
 * then requests layout and a redraw, while Q does nothing. With any other kind, both callbacks set
 * b on the r_2 target and call a() on the object held weakly in its e, if it is still reachable. R
 * skips that step when isFontFallbackApplied is true.
 */
package norrino;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.q_2;
import com.google.android.material.internal.r_2;

import java.lang.ref.WeakReference;

/**
 * Font callback shared by two sites: with kind 0 the target is a {@link Chip},
 * otherwise it is an {@link r_2} whose delegate is notified.
 */
public final class ChipCallback extends com.bumptech.glide.e_2 {
    public final int kind;
    public final Object target;

    public ChipCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void ignore(int value) {}

    @Override
    public final void R(Typeface originalFam, boolean isFontFallbackApplied) {
        switch (kind) {
            case 0:
                Chip chip = (Chip) target;
                boolean useDrawableText = chip.h.useDrawableText;
                chip.setText(useDrawableText ? chip.h.text : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                break;
            default:
                if (!isFontFallbackApplied) {
                    r_2 helper = (r_2)target;
                    helper.b = true;
                    // The weak reference may already be cleared, so a() runs only while the
                    // referenced object is still alive.
                    q_2 cancel = (q_2)((WeakReference)helper.e).get();
                    if (cancel != null) {
                        cancel.a();
                    }
                }
                break;
        }
    }

    @Override
    public final void Q(int reason) {
        switch (kind) {
            case 0:
                break;
            default:
                r_2 helper = (r_2)target;
                helper.b = true;
                q_2 cancel = (q_2)((WeakReference)helper.e).get();
                if (cancel != null) {
                    cancel.a();
                }
                break;
        }
    }

}
