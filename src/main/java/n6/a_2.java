package n6;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

/** Draws a small dot of the given colour under a calendar day's label. */
public class a_2 implements LineBackgroundSpan {
    private static final float RADIUS = 3f;
    private final int color;

    public a_2(int color) {
        this.color = color;
    }

    @Override
    public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline, int bottom,
            CharSequence text, int start, int end, int lineNumber) {
        int oldColor = paint.getColor();
        if (color != 0) {
            paint.setColor(color);
        }
        canvas.drawCircle((left + right) / 2f, bottom + RADIUS, RADIUS, paint);
        paint.setColor(oldColor);
    }
}
