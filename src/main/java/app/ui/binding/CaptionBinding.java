/*
 * Shows the pmLevel text of a FineDustState in one label. setItem, or c0 with id 82, stores the
 * item and sets bit 1 of dirtyFlags. J then copies pmLevel into the label when bit 1 or bit 2 is
 * set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import app.binding2.EvreZaSdkUtils;
import app.mainstatus.FineDustState;

public final class CaptionBinding extends x_2 {
    /**
     * Starts at 0. R sets it to 2, and either bit 1 or bit 2 makes J refresh the label.
     */
    public long dirtyFlags;

    public FineDustState item;

    public final TextView label;

    public final ConstraintLayout root;

    @Override
    public void J() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FineDustState item = this.item;
        String str = null;
        String pmLevel = null;
        // A null item leaves pmLevel null, and null is what setTextIfChanged then receives.
        if ((flags & 3) != 0) {
            if (item != null) {
                str = item.getPmLevel();
            }
            pmLevel = str;
        }
        if ((flags & 3) != 0) {
            EvreZaSdkUtils.setTextIfChanged(this.label, pmLevel);
        }
    }

    @Override
    public boolean O() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void R() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        W();
    }

    @Override
    public boolean U(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public boolean c0(int i, Object obj) {
        // Only id 82 is handled; any other id returns false without touching the item.
        if (82 != i) {
            return false;
        }
        setItem((FineDustState) obj);
        return true;
    }

    public void setItem(FineDustState fineDustState) {
        this.item = fineDustState;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        G(82);
        W();
    }

    /**
     * The superclass gets 0 as its first argument, and no flag is set here, so J does nothing
     * until R or setItem runs.
     */
    public CaptionBinding(View view, TextView textView, ConstraintLayout constraintLayout, Object obj) {
        super(0, view, obj);
        this.root = constraintLayout;
        this.label = textView;
    }
}
