/*
 * Concrete binding for a single-text-view layout with nothing to bind. R sets one dirty bit and
 * calls W, O reports whether it is still set, J clears it without touching the text view, U
 * ignores every change notice, and c0 accepts any variable id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public final class TextBinding4 extends TitleBinding4 {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.xml_textview_viewholder_simple_text2_textview2, 1);
    }

    public TextBinding4(Object bindingComponent, View root, TextView textview2) {
        super(bindingComponent, root, textview2);
    }

    @Override
    public final void J() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object observable) {
        return false;
    }

    @Override
    public final boolean c0(int variableId, Object variable) {
        // Returns true without storing the value, so no variable id is rejected.
        return true;
    }
}
