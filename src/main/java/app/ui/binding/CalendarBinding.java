/*
 * Binds a vehicle report screen to a VehicleReportViewModel: a date title, a date-time subtitle, a
 * day list or a fallback text chosen by whether the view model reports list data, and five summary
 * numbers with their units. U maps four observed values to bits 1, 2, 4 and 8, setCalendar sets 16
 * for the view model, and R sets 32 for a full pass. J copies and clears the bits under the lock,
 * reads only the sources whose bits are set, passes each summary double through e_2.g0 and then
 * e_2.k, and writes only the views those bits cover. No included bindings exist, so pending work
 * depends on this binding's own bits alone.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.x_2;
import androidx.lifecycle.z_2;
import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import app.binding.AppUtils;
import app.binding2.EvreZaSdkUtils;
import app.calendar3.UxMyTripsSummary;
import app.calendar3.VehicleReportViewModel;

public final class CalendarBinding extends CalendarPageBinding {
    /**
     * Slots 13 to 16 hold views with ids but no expressions; they reach the superclass as
     * NestedScrollView, ImageView, ImageView and MaterialCalendarView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final TextView mboundView1;
    public final TextView mboundView10;
    public final TextView mboundView12;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView6;
    public final TextView mboundView7;
    public final TextView mboundView8;
    public final TextView mboundView9;

    static {
        sViewsWithIds.put(2131362689, 13);
        sViewsWithIds.put(2131363197, 14);
        sViewsWithIds.put(2131363061, 15);
        sViewsWithIds.put(2131362116, 16);
    }

    public CalendarBinding(View view) {
        // 17 slots: root at 0, text views at 1 to 10 and 12, dayList at 11, and the four id-only
        // views at 13 to 16.
        this(view, x_2.T(view, 17, null, sViewsWithIds));
    }

    private CalendarBinding(View view, Object[] objectArr) {
        // Slot 11 is the RecyclerView stored as dayList, the view J shows when the list-data flag
        // is true.
        super(null, view, (MaterialCalendarView) objectArr[16], (RecyclerView) objectArr[11], (NestedScrollView) objectArr[13], (ImageView) objectArr[15], (ImageView) objectArr[14]);
        // Set to all bits here, then replaced by 32 when R runs at the end of the constructor.
        this.mDirtyFlags = -1;
        this.dayList.setTag((Object) null);
        ((CoordinatorLayout) objectArr[0]).setTag((Object) null);
        this.mboundView1 = (TextView) objectArr[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView10 = (TextView) objectArr[10];
        this.mboundView10.setTag((Object) null);
        this.mboundView12 = (TextView) objectArr[12];
        this.mboundView12.setTag((Object) null);
        this.mboundView2 = (TextView) objectArr[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) objectArr[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (TextView) objectArr[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView5 = (TextView) objectArr[5];
        this.mboundView5.setTag((Object) null);
        this.mboundView6 = (TextView) objectArr[6];
        this.mboundView6.setTag((Object) null);
        this.mboundView7 = (TextView) objectArr[7];
        this.mboundView7.setTag((Object) null);
        this.mboundView8 = (TextView) objectArr[8];
        this.mboundView8.setTag((Object) null);
        this.mboundView9 = (TextView) objectArr[9];
        this.mboundView9.setTag((Object) null);
        b0(view);
        R();
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            // Only this binding's bits are checked, since it holds no included binding.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            // 32 appears in every mask J tests (63, 49, 50, 52 and 56), so this single bit
            // refreshes all views.
            this.mDirtyFlags = 32;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        // Local ids 0 to 3 match the d0 registrations in J for subtitle, list-data flag, title and
        // summary; each sets one bit only for fieldId 0, and any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeSubtitleLive(fieldId);
            case 1:
                return onChangeFlagLive(fieldId);
            case 2:
                return onChangeTitleLive(fieldId);
            case 3:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    public final boolean onChangeSubtitleLive(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeFlagLive(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeTitleLive(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final boolean c0(int variableId, Object variable) {
        // Only variable id 160 is accepted; other ids leave the view model unchanged.
        if (160 != variableId) {
            return false;
        }
        setCalendar((VehicleReportViewModel) variable);
        return true;
    }

    @Override
    public final void setCalendar(VehicleReportViewModel vehicleReportViewModel) {
        // Bit 16 lies in every per-source mask, so a new view model re-reads all four live values.
        this.viewModel = vehicleReportViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        G(160);
        W();
    }

    @Override
    public final void J() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VehicleReportViewModel vehicleReportViewModel = this.viewModel;
        boolean notFlag;
        boolean flag;
        String title;
        String subtitle;
        String sumDistanceUnit;
        String speedUnit;
        String sumDistanceText;
        String idleTimeText;
        String avgSpeedText;
        String maxSpeedText;
        String extraMetricText;
        // 63 covers all six bits; if none is set every output stays null or false and every later
        // block skips, so no view is touched.
        if ((dirtyFlags & 63) != 0) {
            if ((dirtyFlags & 49) != 0) {
                // The subtitle comes from getLvDateTimeText and ends in mboundView10, while the
                // title below comes from getLvDateText and ends in mboundView1.
                z_2 subtitleLive = vehicleReportViewModel != null ? vehicleReportViewModel.getLvDateTimeText() : null;
                d0(0, subtitleLive);
                subtitle = subtitleLive != null ? (String) subtitleLive.d() : null;
            } else {
                subtitle = null;
            }
            if ((dirtyFlags & 50) != 0) {
                z_2 flagLive = vehicleReportViewModel != null ? vehicleReportViewModel.getHasListData() : null;
                d0(1, flagLive);
                // Y receives the Boolean, which is null when the view model, its getHasListData
                // value or that value's content is missing.
                flag = x_2.Y(flagLive != null ? (Boolean) flagLive.d() : null);
                // flag goes to dayList and its negation to mboundView12, so each pass that updates
                // them gives the two opposite visibility.
                notFlag = !flag;
            } else {
                flag = false;
                notFlag = false;
            }
            if ((dirtyFlags & 52) != 0) {
                z_2 titleLive = vehicleReportViewModel != null ? vehicleReportViewModel.getLvDateText() : null;
                d0(2, titleLive);
                title = titleLive != null ? (String) titleLive.d() : null;
            } else {
                title = null;
            }
            if ((dirtyFlags & 56) != 0) {
                z_2 summaryLive = vehicleReportViewModel != null ? vehicleReportViewModel.get_summary() : null;
                d0(3, summaryLive);
                // A null summary, from a missing view model or value, leads to the zero branch
                // below.
                UxMyTripsSummary summary = summaryLive != null ? (UxMyTripsSummary) summaryLive.d() : null;
                double sumDistance;
                double idleTime;
                double avgSpeed;
                double maxSpeed;
                double extraMetric;
                if (summary != null) {
                    sumDistance = summary.getSumDistance();
                    sumDistanceUnit = summary.getSumDistanceUnit();
                    speedUnit = summary.getSpeedUnit();
                    idleTime = summary.getIdleTime();
                    maxSpeed = summary.getMaxSpeed();
                    avgSpeed = summary.getAvgSpeed();
                    // extraMetric holds getSumTime and is written to mboundView6.
                    extraMetric = summary.getSumTime();
                } else {
                    // With no summary every number is 0.0 and both units null; the numbers still
                    // go through the same formatting, so views 2 to 6 get text made from 0.0
                    // rather than null.
                    extraMetric = 0.0;
                    maxSpeed = 0.0;
                    idleTime = 0.0;
                    avgSpeed = 0.0;
                    sumDistanceUnit = null;
                    speedUnit = null;
                    sumDistance = 0.0;
                }
                // All five numbers use the same chain, g0 first and then k with a second argument
                // of 0.
                sumDistanceText = com.bumptech.glide.e_2.k(com.bumptech.glide.e_2.g0(sumDistance), 0);
                idleTimeText = com.bumptech.glide.e_2.k(com.bumptech.glide.e_2.g0(idleTime), 0);
                maxSpeedText = com.bumptech.glide.e_2.k(com.bumptech.glide.e_2.g0(maxSpeed), 0);
                avgSpeedText = com.bumptech.glide.e_2.k(com.bumptech.glide.e_2.g0(avgSpeed), 0);
                extraMetricText = com.bumptech.glide.e_2.k(com.bumptech.glide.e_2.g0(extraMetric), 0);
            } else {
                idleTimeText = null;
                sumDistanceText = null;
                maxSpeedText = null;
                extraMetricText = null;
                speedUnit = null;
                avgSpeedText = null;
                sumDistanceUnit = null;
            }
        } else {
            idleTimeText = null;
            sumDistanceText = null;
            maxSpeedText = null;
            extraMetricText = null;
            speedUnit = null;
            avgSpeedText = null;
            subtitle = null;
            title = null;
            sumDistanceUnit = null;
            flag = false;
            notFlag = false;
        }
        // Visibility changes only when the flag, the view model or the full pass bit is set (mask
        // 50).
        if ((dirtyFlags & 50) != 0) {
            AppUtils.setVisible(this.dayList, flag);
            AppUtils.setVisible(this.mboundView12, notFlag);
        }
        if ((dirtyFlags & 52) != 0) {
            EvreZaSdkUtils.setTextIfChanged(this.mboundView1, title);
        }
        if ((dirtyFlags & 49) != 0) {
            EvreZaSdkUtils.setTextIfChanged(this.mboundView10, subtitle);
        }
        if ((dirtyFlags & 56) != 0) {
            // Views 2 to 6 receive idle time, sum distance, average speed, max speed and sum time
            // in that order; view 7 gets the distance unit, and views 8 and 9 both get the speed
            // unit.
            EvreZaSdkUtils.setTextIfChanged(this.mboundView2, idleTimeText);
            EvreZaSdkUtils.setTextIfChanged(this.mboundView3, sumDistanceText);
            EvreZaSdkUtils.setTextIfChanged(this.mboundView4, avgSpeedText);
            EvreZaSdkUtils.setTextIfChanged(this.mboundView5, maxSpeedText);
            EvreZaSdkUtils.setTextIfChanged(this.mboundView6, extraMetricText);
            EvreZaSdkUtils.setTextIfChanged(this.mboundView7, sumDistanceUnit);
            EvreZaSdkUtils.setTextIfChanged(this.mboundView8, speedUnit);
            EvreZaSdkUtils.setTextIfChanged(this.mboundView9, speedUnit);
        }
    }
}
