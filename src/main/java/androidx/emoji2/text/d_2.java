package androidx.emoji2.text;

import android.graphics.Paint;
import android.text.TextPaint;

/**
 * The emoji library's default glyph checker (shrunk names kept as the callers write them): the
 * paint it measures with (a) and the per-thread builder the checked text is copied into (b).
 */
public final class d_2 {
    public static final ThreadLocal<StringBuilder> b = new ThreadLocal<>();
    public final Paint a = new TextPaint();
}
