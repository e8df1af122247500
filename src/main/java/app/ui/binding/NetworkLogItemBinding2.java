/*
 * Shows one NetworkLog entry: its time, a direction arrow with a colour chosen by whether the
 * entry is a request, and its URL. When no log is set, a placeholder view is shown instead. setLog
 * stores the record and sets bit 0 of dirtyFlags, and R sets bit 1. J takes the mask under the
 * lock. If either bit is set, J derives every value from the current log and writes all views
 * together.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.AppUtils;
import app.LogDirection;
import app.binding2.EvreZaSdkUtils;

import hmns.global.utils.log.NetworkLog;

import java.util.Date;

public final class NetworkLogItemBinding2 extends androidx.databinding.x_2 {
    public static final int DEFAULT_ID;
    public NetworkLog log;
    public final TextView timeView;
    public final TextView directionView;
    public final TextView urlView;
    public long dirtyFlags;
    public final View placeholderView;
    public final ConstraintLayout container;

    static {
        DEFAULT_ID = 0;
    }

    public NetworkLogItemBinding2(View root) {
        this(root, androidx.databinding.x_2.T(root, 6, null, null));
    }

    private NetworkLogItemBinding2(View root, Object[] bindings) {
        super(0, root, null);
        // Slot 0 is the root ConstraintLayout; placeholder, container, direction, URL and time
        // take slots 1 to 5 as cast here.
        this.timeView = (TextView) bindings[5];
        this.directionView = (TextView) bindings[3];
        this.urlView = (TextView) bindings[4];
        // Set to -1 here, then narrowed to 2 by the R call at the end of the constructor.
        this.dirtyFlags = -1L;
        this.timeView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.placeholderView = (View) bindings[1];
        this.placeholderView.setTag(null);
        this.container = (ConstraintLayout) bindings[2];
        this.container.setTag(null);
        this.directionView.setTag(null);
        this.urlView.setTag(null);
        b0(root);
        R();
    }

    @Override
    public final void J() {
        long dirtyMask;
        synchronized (this) {
            dirtyMask = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NetworkLog networkLog = this.log;
        Date time = null;
        Object type = null;
        boolean isRequest = false;
        long changed = dirtyMask & 3L;
        boolean containerVisible;
        String url;
        int arrowColor;
        String arrow;
        if (changed != 0L) {
            // isEmpty and containerVisible are always opposite, so exactly one of the placeholder
            // and the container is visible.
            boolean isEmpty = networkLog == null;
            containerVisible = networkLog != null;
            if (networkLog != null) {
                time = networkLog.getTime();
                LogDirection direction = networkLog.getType();
                url = networkLog.getUrl();
                type = direction;
            } else {
                time = null;
                url = null;
            }
            // A null log leaves type null and is treated as a non-request. Example: log null gives
            // isRequest false, so the second arrow literal and the second colour id are used, the
            // placeholder is shown and the container hidden.
            if (type == LogDirection.Req) {
                isRequest = true;
            }
            if (changed != 0L) {
                dirtyMask |= isRequest ? 40L : 20L;
            }
            arrow = isRequest ? "\u2191" : "\u2193";
            // M is given directionView and one of two colour ids, chosen by isRequest.
            arrowColor = androidx.databinding.x_2.M(this.directionView, isRequest ? 2131099892 : 2131099783);
            // From here on the flag holds the placeholder visibility
            isRequest = isEmpty;
            type = time;
        } else {
            arrow = null;
            url = null;
            arrowColor = 0;
            containerVisible = false;
        }
        // This is the same two-bit test as above, so the views are written only on passes that
        // just derived their values.
        if ((dirtyMask & 3L) != 0L) {
            // Receives null time when no log is set.
            adapters.AppUtils.setDateText(this.timeView, time);
            AppUtils.setVisibleOrGone(this.placeholderView, isRequest);
            AppUtils.setVisibleOrGone(this.container, containerVisible);
            this.directionView.setTextColor(arrowColor);
            EvreZaSdkUtils.setTextIfChanged(this.directionView, arrow);
            EvreZaSdkUtils.setTextIfChanged(this.urlView, url);
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void R() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final boolean c0(int variableId, Object obj) {
        boolean handled = true;
        // Only variable id 69 is accepted; other ids return false.
        if (69 == variableId) {
            setLog((NetworkLog) obj);
        } else {
            handled = false;
        }
        return handled;
    }

    public final void setLog(NetworkLog record) {
        this.log = record;
        synchronized (this) {
            // Bit 0 alone is enough to trigger the full refresh, because J tests bits 0 and 1
            // together.
            this.dirtyFlags |= 1L;
        }
        G(69);
        W();
    }
}
