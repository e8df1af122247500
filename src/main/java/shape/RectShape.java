/*
 * Extends RecordStoreBase with a rect field that only the Paint and PaintStyle constructor fills
 * with a new RectF.
 */
package shape;

import recordstorage.RecordStoreBase;

import android.graphics.Paint;
import android.graphics.RectF;

import drawing.PaintStyle;

public class RectShape extends RecordStoreBase {
    public Object rect;

    public RectShape(Paint paint, PaintStyle paintStyle) {
        super(paint, paintStyle);
        this.rect = new RectF();
    }

    /**
     * This overload leaves rect null.
     */
    public RectShape(Object paint, Object paintStyle) {
        super(paint, paintStyle);
    }
}
