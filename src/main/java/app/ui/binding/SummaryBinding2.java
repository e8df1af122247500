/*
 * Shows a SearchPoiItem's name, address and extra info in three text views. setModel and R() set
 * bits in dirtyFlags. J() takes and clears them under the lock and, when either bit was set,
 * writes all three texts through setTextIfChanged. No fields are observed, so U() always returns
 * false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.EvreZaSdkUtils;
import app.mainmap.SearchPoiItem;

public final class SummaryBinding2 extends InfoRowBinding {

    /**
     * Maps the strip view id to slot 4.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.strip, 4);
    }

    /**
     * Bit 1 marks a new model and bit 2 a full rebind. The field starts at 0.
     */
    public long dirtyFlags;

    public SummaryBinding2(View root, TextView titleView, TextView subtitleView, TextView valueView, ConstraintLayout layout, Object bindingComponent) {
        super(root, titleView, subtitleView, valueView, layout, bindingComponent);
    }

    @Override
    public final void J() {
        long dirty;
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String extraInfo = null;
        String address = null;
        String name = null;
        SearchPoiItem item = this.model;
        boolean itemChanged = false;
        if((3L & dirty) != 0L) {
            itemChanged = true;
        }

        // With a null item, null is passed for all three texts.
        if(itemChanged) {
            if(item != null) {
                name = item.getName();
                extraInfo = item.getExtraInfo();
                address = item.getAddress();
            } else {
                extraInfo = null;
                address = null;
            }
        }

        if(itemChanged) {
            // The title view gets the name, the subtitle view the address and the value view the
            // extra info.
            EvreZaSdkUtils.setTextIfChanged(this.titleView, name);
            EvreZaSdkUtils.setTextIfChanged(this.subtitleView, address);
            EvreZaSdkUtils.setTextIfChanged(this.valueView, extraInfo);
        }

    }

    @Override
    public final boolean O() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void R() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Variable id 82 goes to setModel; every other id returns false.
     */
    @Override
    public final boolean c0(int variableId, Object value) {
        boolean handled = true;
        if(82 == variableId) {
            this.setModel((SearchPoiItem)value);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void setModel(SearchPoiItem model) {
        this.model = model;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.G(82);
        this.W();
    }
}
