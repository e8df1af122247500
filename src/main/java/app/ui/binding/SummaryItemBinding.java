/*
 * Binds a title text into a list section. setText, or c0 with variable id 69, stores the text and
 * sets bit 0, and R sets bit 1 as the full-rebind marker. J writes the stored text to titleView
 * whenever either bit is pending. The recycler view in slot 2 gets no data from this binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.EvreZaSdkUtils;

public final class SummaryItemBinding extends ListBinding2 {
    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray map = new SparseIntArray();
        VIEW_ID_MAP = map;
        // Only the recycler view id is mapped, to slot 2; the constructor reads the root and title
        // from slots 0 and 1.
        map.put(2131363080, 2);
    }

    public SummaryItemBinding(View view) {
        this(view, x_2.T(view, 3, null, SummaryItemBinding.VIEW_ID_MAP));
    }

    private SummaryItemBinding(View view, Object[] bindings) {
        super(view, (TextView) bindings[1], (RecyclerView) bindings[2], null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.b0(view);
        // R at the end leaves the flags at 2, so the first J pass writes the text even if setText
        // was never called.
        this.R();
    }

    @Override
    public final void J() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // text is read after the flags are cleared, so a setText that races this pass sets bit 0
        // again and the text is written on the next pass.
        String text = this.text;
        // Mask 3 combines bit 0 from setText and bit 1 from R; flags of 1, 2 or 3 all write the
        // text.
        if ((dirty & 3L) != 0L) {
            EvreZaSdkUtils.setTextIfChanged(this.titleView, text);
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            return this.dirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean c0(int variableId, Object value) {
        // Variable id 69 is the text, and the value is cast to String.
        if (69 == variableId) {
            this.setText((String) value);
            return true;
        }

        return false;
    }

    @Override
    public final void setText(String text) {
        this.text = text;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.G(69);
        this.W();
    }
}
