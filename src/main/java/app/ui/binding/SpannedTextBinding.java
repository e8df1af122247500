/*
 * Shows an AutoSuggestString's highlighted text in the inherited title text view. setItem sets bit
 * 0x1 and R() sets 0x2. J() clears the flags and updates the text when either bit is set.
 */
package app.ui.binding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.EvreZaSdkUtils;
import app.mainmap.AutoSuggestString;

public final class SpannedTextBinding extends ListItemBinding {

    /**
     * Maps right_text to binding index 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.right_text, 2);
    }

    /**
     * Only forwards its arguments; this constructor itself neither sets flags nor calls R().
     */
    public SpannedTextBinding(View root, TextView subtitle, ConstraintLayout title, Object bindingComponent) {
        super(root, subtitle, title, bindingComponent);
    }

    @Override
    public final void J() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AutoSuggestString item = this.item;
        long itemFlags = dirtyFlags & 0x3L;
        // A null item passes null to setTextIfChanged.
        SpannableStringBuilder itemHighlightedText = itemFlags != 0 && item != null ? item.getHighlightedText() : null;
        if (itemFlags != 0) {
            EvreZaSdkUtils.setTextIfChanged(this.titleText, itemHighlightedText);
        }
    }

    @Override
    public final void R() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        W();
    }

    @Override
    public final boolean O() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean c0(int variableId, Object variable) {
        boolean variableSet = true;
            // Only id 82 is taken, and its value must be an AutoSuggestString or the cast throws
            // ClassCastException; other ids return false.
            if (82 == variableId) {
                setItem((AutoSuggestString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(AutoSuggestString item) {
        // Sets 0x1, which falls inside the 0x3 mask that J() tests.
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        G(82);
        super.W();
    }
}
