/*
 * Sets a title view from the string held in an ImageViewModel's event holder. Bit 0x1 comes from
 * that holder changing, 0x2 from setListState and 0x4 from R. Any of these makes J re-read the
 * holder from the current model and write the title.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.C_2;
import androidx.lifecycle.z_2;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.EvreZaSdkUtils;
import app.image.ImageViewModel;

public final class ToolbarListBinding7 extends ListBinding5 {
    public static final SparseIntArray sViewsWithIds;
    public long pendingFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(2131363660, 2);
        ToolbarListBinding7.sViewsWithIds.put(2131363235, 3);
    }

    /**
     * Views come straight from the caller and the constructor makes no R call, so pendingFlags
     * starts at 0 and O reports false until a setter, R or a holder change sets a bit.
     */
    public ToolbarListBinding7(final Object o, final View view, final TextView textView, final RecyclerView recyclerView, final Toolbar toolbar) {
        super(o, view, textView, recyclerView, toolbar);
    }

    @Override
    public final void J() {
        long pendingFlags = 0;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        final ImageViewModel listState = this.listState;
        String s = null;
        final long titleFlags = pendingFlags & 0x7L;
        if (titleFlags != 0x0L) {
            z_2 eventLiveData;
            if (listState != null) {
                eventLiveData = listState.getEventLiveData();
            }
            else {
                eventLiveData = null;
            }
            this.d0(0, eventLiveData);
            // With no model or no holder, s stays null and the title is still written with null.
            if (eventLiveData != null) {
                s = (String)eventLiveData.d();
            }
        }
        if (titleFlags != 0x0L) {
            EvreZaSdkUtils.setTextIfChanged(this.titleView, s);
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            this.pendingFlags = 4L;
        }
        this.W();
    }

    @Override
    public final boolean U(final int n, final int n2, final Object o) {
        final boolean b = true;
        // Only local field 0 with property id 0 sets bit 0x1; anything else returns false.
        if (n != 0) {
            return false;
        }
        final C_2 liveData = (C_2)o;
        if (n2 == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x1L;
                return b;
            }
        }
        return false;
    }

    @Override
    public final boolean c0(final int n, final Object listState) {
        boolean b;
        if (160 == n) {
            this.setListState((ImageViewModel)listState);
            b = true;
        }
        else {
            b = false;
        }
        return b;
    }

    /**
     * Stores the model before setting 0x2; c0 routes id 160 here and rejects other ids.
     */
    @Override
    public final void setListState(final ImageViewModel listState) {
        this.listState = listState;
        synchronized (this) {
            pendingFlags |= 2L;
        }
        G(160);
        W();
    }
}
