/*
 * Binds a nullable title string to titleText and shows the view only when the title is neither
 * null nor empty. It also passes the calendar view and two text views from the inflated layout up
 * to CalendarBinding2. setTitle marks bit 1 and invalidateAll sets bit 4; executeBindings acts
 * when either bit is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import app.binding.AppUtils;
import app.binding2.EvreZaSdkUtils;
import app.zalvono.events.UxZalvoNoViewModel;

public final class CalendarBinding3 extends CalendarBinding2 {

    /**
     * Maps four layout view ids to slots 2 to 5 of the six-slot array the constructor reads; slot
     * 0 is the root and slot 1 the title.
     */
    public static final SparseIntArray CALENDAR_IDS = new SparseIntArray();

    public long dirtyFlags;

    public final TextView titleText;

    static {
        CALENDAR_IDS.put(2131362682, 2);
        CALENDAR_IDS.put(2131363363, 3);
        CALENDAR_IDS.put(2131363362, 4);
        CALENDAR_IDS.put(2131362101, 5);
    }

    public CalendarBinding3(View view) {
        this(view, ViewDataBinding.T(view, 6, null, CALENDAR_IDS));
    }

    private CalendarBinding3(View view, Object[] objArr) {
        // Slots 5, 4 and 3 go to the parent constructor as the calendar view and two text views,
        // in that order.
        super(null, view, (MaterialCalendarView) objArr[5], (TextView) objArr[4], (TextView) objArr[3]);
        LinearLayout lunarContainer = (LinearLayout) objArr[2];
        this.dirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.titleText = (TextView) objArr[1];
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean U(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 136 sets the title and id 160 is accepted; any other id returns false. A value of the
        // wrong type throws ClassCastException.
        if (136 == i) {
            setTitle((String) obj);
        } else if (160 != i) {
            return false;
        } else {
            UxZalvoNoViewModel viewModel = (UxZalvoNoViewModel) obj;
        }
        return true;
    }

    @Override
    public final void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(136);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        String safeTitle;
        boolean hasTitle;
        long pending;
        synchronized (this) {
            pending = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String currentTitle = this.title;
        boolean showTitle = false;
        // Mask 5 is bit 1 (title set) or bit 4 (full rebind). Bits 16 and 8 are scratch bits in
        // the local copy only, marking a non-null or a null title.
        if ((pending & 5) != 0) {
            if (currentTitle != null) {
                hasTitle = true;
            } else {
                hasTitle = false;
            }
            if ((pending & 5) != 0) {
                if (hasTitle) {
                    pending |= 16;
                } else {
                    pending |= 8;
                }
            }
        } else {
            hasTitle = false;
        }
        if ((pending & 16) != 0) {
            if (currentTitle != null) {
                safeTitle = currentTitle;
            } else {
                safeTitle = "";
            }
            // A title such as "Route" makes showTitle true. An empty title leaves it false, and so
            // does null, which never sets bit 16.
            if (safeTitle.length() > 0) {
                showTitle = true;
            }
        }
        if ((pending & 5) != 0) {
            if (!hasTitle) {
                showTitle = false;
            }
            // The text is written even when it is null, and the view is gone unless showTitle is
            // true.
            EvreZaSdkUtils.setTextIfChanged(this.titleText, currentTitle);
            AppUtils.setVisibleOrGone(this.titleText, showTitle);
        }
    }
}
