/*
 * A RectShape built through its Paint constructor, so it starts with an allocated RectF.
 */
package shape;

import android.graphics.Paint;

import drawing.PaintStyle;

public final class PaintRectShape extends RectShape {
    public PaintRectShape(Paint paint, PaintStyle paintStyle) {
        super(paint, paintStyle);
    }
}
