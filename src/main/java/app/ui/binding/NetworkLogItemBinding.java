/*
 * Shows one NetworkLog entry in a detail layout. J reads the method, time, direction, message and
 * URL from the log, derives an arrow string and a text color from the direction, and writes these
 * into five views. A DetailViewModel is also bound, but only onViewClicked uses it: the details
 * button posts a OneShotEvent(Unit) to its messageLiveData. In dirtyFlags, bit 1 marks a new log,
 * bit 2 a new view model and bit 4 the initial pass. J's mask 5 means a view-model change alone
 * rewrites no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;

import adapters.AppUtils;
import app.base.OneShotEvent;
import callback.ClickHandler;
import callback.ClickListener;
import kotlin.Unit;
import logs.DetailViewModel;
import hmns.global.utils.log.NetworkLog;
import app.LogDirection;
import app.binding2.EvreZaSdkUtils;

import java.util.Date;

public final class NetworkLogItemBinding extends NetworkLogItemBindingBase implements ClickHandler {
    /**
     * Three entries fill slots 7 to 9, the app bar, toolbar and scroll view, which the constructor
     * reads but does not keep.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    public final ClickListener detailsClickListener;
    /**
     * Slot 6 is not passed to the base constructor, so it is held here; J writes the log's URL
     * into it.
     */
    public final TextView titleView2;

    static {
        sViewsWithIds.put(2131361945, 7);
        sViewsWithIds.put(2131363660, 8);
        sViewsWithIds.put(2131363314, 9);
    }

    public NetworkLogItemBinding(@NonNull View view) {
        // Slot count 10 covers indices 0 through 9.
        this(view, T(view, 10, null, sViewsWithIds));
    }

    private NetworkLogItemBinding(@NonNull View view, Object[] obj) {
        super(null, view, (TextView) obj[5], (Button) obj[1], (TextView) obj[3], (Toolbar) obj[8], (TextView) obj[2], (TextView) obj[4]);
        AppBarLayout appBarLayout = (AppBarLayout) obj[7];
        TextView dateText = (TextView) obj[5];
        Button button = (Button) obj[1];
        TextView methodText = (TextView) obj[3];
        NestedScrollView scrollView = (NestedScrollView) obj[9];
        // Overwritten by R at the end of the constructor, which assigns exactly 4.
        this.dirtyFlags = -1;
        this.dateView.setTag(null);
        this.detailsButton.setTag(null);
        ((CoordinatorLayout) obj[0]).setTag(null);
        TextView textView = (TextView) obj[6];
        this.titleView2 = textView;
        textView.setTag(null);
        this.methodView.setTag(null);
        this.directionView.setTag(null);
        this.pathView.setTag(null);
        b0(view);
        // onViewClicked ignores the source id, so this single listener is the only click path.
        this.detailsClickListener = new ClickListener(this, 1);
        R();
    }

    @Override
    public final void J() {
        String messageText;
        int methodTextColor;
        boolean methodIsNullOrEmpty;
        String logMethod;
        Date generateDate;
        String endpointPath;
        String messageText2;
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NetworkLog item = this.networkLog;
        // Mask 5 covers a new log or the initial pass. With a null item every field is null, and
        // because direction is then not Req the view shows "↓" with the non-request color.
        if ((dirtyFlags2 & 5) != 0) {
            LogDirection direction;
            if (item != null) {
                logMethod = item.getMethod();
                generateDate = item.getTime();
                direction = item.getType();
                messageText = item.getMessage();
                endpointPath = item.getUrl();
            } else {
                endpointPath = null;
                logMethod = null;
                generateDate = null;
                messageText = null;
                direction = null;
            }
            // Only null counts as missing here; an empty method string takes the upper-case branch
            // and still yields an empty string.
            boolean methodIsNullOrEmpty2 = logMethod == null;
            boolean isRequest2 = direction == LogDirection.Req;
            // 128 selects the upper-cased method, 256 an empty string.
            if ((dirtyFlags2 & 5) != 0) {
                dirtyFlags2 = methodIsNullOrEmpty2 ? dirtyFlags2 | 256 : dirtyFlags2 | 128;
            }
            if ((5 & dirtyFlags2) != 0) {
                dirtyFlags2 = isRequest2 ? dirtyFlags2 | 16 | 64 : dirtyFlags2 | 8 | 32;
            }
            messageText2 = isRequest2 ? "↑" : "↓";
            // Chooses between two color resource ids by direction; the result goes to
            // setTextColor.
            methodTextColor = androidx.databinding.x_2.M(this.directionView, isRequest2 ? 2131099892 : 2131099783);
            methodIsNullOrEmpty = methodIsNullOrEmpty2;
        } else {
            endpointPath = null;
            logMethod = null;
            generateDate = null;
            methodIsNullOrEmpty = false;
            messageText2 = null;
            methodTextColor = 0;
            messageText = null;
        }
        // Example: method "get" sets bit 128 and gives "GET"; a null method sets bit 256 instead,
        // and the next line turns it into "".
        String methodValueUpper = (dirtyFlags2 & 128) != 0 && logMethod != null ? logMethod.toUpperCase() : null;
        String methodText = (dirtyFlags2 & 5) != 0 ? (methodIsNullOrEmpty ? "" : methodValueUpper) : null;
        if ((dirtyFlags2 & 5) != 0) {
            AppUtils.setDateText(this.dateView, generateDate);
            EvreZaSdkUtils.setTextIfChanged(this.titleView2, endpointPath);
            EvreZaSdkUtils.setTextIfChanged(this.methodView, methodText);
            EvreZaSdkUtils.setTextIfChanged(this.directionView, messageText2);
            this.directionView.setTextColor(methodTextColor);
            EvreZaSdkUtils.setTextIfChanged(this.pathView, messageText);
        }
        // The details listener is attached only on the initial pass from R.
        if ((dirtyFlags2 & 4) != 0) {
            this.detailsButton.setOnClickListener(this.detailsClickListener);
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
            this.dirtyFlags = 4;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object observable) {
        // No observable is registered, so there is never a change to report and the result is
        // always false.
        return false;
    }

    @Override
    public final void onViewClicked(int sourceId) {
        // With no view model bound, the click is dropped.
        DetailViewModel detailViewModel = this.viewModel;
        if (detailViewModel != null) {
            detailViewModel.messageLiveData.j(new OneShotEvent(Unit.INSTANCE));
        }
    }

    @Override
    public final boolean c0(int variableId, @Nullable Object variable) {
        if (69 == variableId) {
            setNetworkLog((NetworkLog) variable);
        } else if (160 != variableId) {
            return false;
        } else {
            setViewModel((DetailViewModel) variable);
        }
        return true;
    }

    @Override
    public final void setNetworkLog(@Nullable NetworkLog item) {
        this.networkLog = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        G(69);
        W();
    }

    @Override
    public final void setViewModel(@Nullable DetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        G(160);
        W();
    }
}
