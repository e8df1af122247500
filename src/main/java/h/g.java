package h;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for a drawable that can be marked dirty: a(true) asks it to rebuild its state before the
 * next draw.
 */
public abstract class g extends Drawable {
    protected boolean dirty;

    public void a(boolean rebuild) {
        dirty = rebuild;
    }
}
