/*
 * Concrete binding over SeekBarPanelBinding for a seek-bar panel with no bindable variables. It
 * keeps only dirtyFlags, which invalidateAll sets to 1 and executeBindings clears without touching
 * any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import hmns.global.R;

public final class SeekBarImageButtonBinding extends SeekBarPanelBinding {

    /**
     * Static table giving each of fourteen layout view ids its own slot number, 1 through 14.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.previousButton, 1);
        sViewsWithIds.put(R.id.effectsButton, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.iconImage, 4);
        sViewsWithIds.put(R.id.previousTopLayout, 5);
        sViewsWithIds.put(R.id.tickText, 6);
        sViewsWithIds.put(R.id.nextImage, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.rightText, 9);
        sViewsWithIds.put(R.id.unitText, 10);
        sViewsWithIds.put(R.id.leftText, 11);
        sViewsWithIds.put(R.id.valText, 12);
        sViewsWithIds.put(R.id.nextTopLayout, 13);
        sViewsWithIds.put(R.id.nextLayout, 14);
    }

    public long dirtyFlags;

    /**
     * Passes the twelve views to the base in the same order and does not invalidate, so dirtyFlags
     * starts at 0 and no pass is pending until invalidateAll runs.
     */
    public SeekBarImageButtonBinding(Object bindingComponent, View root, ImageButton previousButton,
                                     ImageButton nextButton, LinearLayout controlsLayout, TextView titleText, TextView subtitleText,
                                     TextView counterText, ConstraintLayout rootLayout, SeekBar progressBar, TextView minText,
                                     TextView maxText, TextView valueText, TextView unitText) {
        super(bindingComponent, root, previousButton, nextButton, controlsLayout, titleText, subtitleText,
                counterText, rootLayout, progressBar, minText, maxText, valueText, unitText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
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
        // Accepts every variable id as handled while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        // There are no observed fields, so every change notification is declined.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Reset under the same lock that invalidateAll and hasPendingBindings take; there are
            // no views to update.
            dirtyFlags = 0;
        }
    }
}
