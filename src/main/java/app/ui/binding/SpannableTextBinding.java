/*
 * Binds an AutoSuggestString item, variable id 82, to the inherited title TextView by showing the
 * item's highlighted SpannableStringBuilder. The item lives in the inherited viewModel field and
 * is read back on each pass.
 */
package app.ui.binding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.binding2.EvreZaSdkUtils;
import app.mainmap.AutoSuggestString;
import hmns.global.R;

public final class SpannableTextBinding extends TitleBinding2 {

    /**
     * Maps the subTitle view id to slot 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subTitle, 2);
    }

    // Bit 0: item changed, bit 1: full rebind
    public long dirtyFlags;

    /**
     * Does not call invalidateAll, so dirtyFlags starts at 0 and the title stays as inflated until
     * setItem or invalidateAll runs.
     */
    public SpannableTextBinding(Object bindingComponent, View root, TextView title) {
        super(bindingComponent, root, title);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 1 marks a full rebind; executeBindings treats it the same as a new item.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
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
        // Stored in the base class's viewModel field, the one executeBindings reads.
        this.viewModel = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SpannableStringBuilder titleHighlightedText = null;
        AutoSuggestString item = this.viewModel;

        // 3 covers bits 0 and 1; with a null item, titleHighlightedText stays null and is still
        // passed to setTextIfChanged.
        long dirtyFlagsOffset = dirtyFlags & 3L;
        if (dirtyFlagsOffset != 0) {

            if (item != null) {
                titleHighlightedText = item.getHighlightedText();
            }
        }

        if (dirtyFlagsOffset != 0) {
            EvreZaSdkUtils.setTextIfChanged(this.title, titleHighlightedText);
        }
    }
}
