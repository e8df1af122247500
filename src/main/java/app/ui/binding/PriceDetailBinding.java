/*
 * Binds a UxTripDayNoLocation to a row of text views and a container. J formats five numeric
 * readings, copies three strings, and shows or hides the container from the item's isVisible live
 * value. dirtyFlags holds bit 1 for a change reported through U, bit 2 for a new item and bit 4
 * for the full rebind R requests. J takes and clears the flags under the lock, writes text only
 * for bit 2 or 4, and sets visibility for any bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.x_2;
import androidx.lifecycle.z_2;

import com.bumptech.glide.e_2;

import app.binding.AppUtils;
import app.binding2.EvreZaSdkUtils;
import app.calendar3.UxTripDayNoLocation;

public final class PriceDetailBinding extends ImageListItemBinding {
    /**
     * One id maps to slot 11, the image view given to the superclass. Slots 0 to 10 are cast
     * directly in the constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, but the constructor's call to R overwrites it with 4.
     */
    public long dirtyFlags = -1L;
    public final TextView ivCrt;
    public final TextView reg;
    public final TextView tvCurrency;
    public final TextView tvDpi;
    public final TextView tvEnd;
    public final TextView tvGpu;
    public final TextView tvRest;
    public final TextView tvStart;
    public final TextView tvSum;

    static {
        viewIdMap.put(2131361976, 11);
    }

    public PriceDetailBinding(View view) {
        // Twelve slots: 0 is the root, 2 a LinearLayout passed to the superclass, 1 and 3 to 10
        // text views, and 11 the image view.
        this(view, x_2.T(view, 12, null, viewIdMap));
    }

    // Receives the views resolved from the layout by T().
    private PriceDetailBinding(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[11], (LinearLayout) bindings[2]);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        this.reg = (TextView) bindings[1];
        this.reg.setTag((Object) null);
        this.tvCurrency = (TextView) bindings[10];
        this.tvCurrency.setTag((Object) null);
        this.tvDpi = (TextView) bindings[3];
        this.tvDpi.setTag((Object) null);
        this.tvEnd = (TextView) bindings[4];
        this.tvEnd.setTag((Object) null);
        this.tvGpu = (TextView) bindings[5];
        this.tvGpu.setTag((Object) null);
        this.tvRest = (TextView) bindings[6];
        this.tvRest.setTag((Object) null);
        this.tvStart = (TextView) bindings[7];
        this.tvStart.setTag((Object) null);
        this.tvSum = (TextView) bindings[8];
        this.tvSum.setTag((Object) null);
        this.ivCrt = (TextView) bindings[9];
        this.ivCrt.setTag((Object) null);
        this.container.setTag((Object) null);
        b0(view);
        R();
    }

    /**
     * Only index 0 (the isVisible value J hands to d0) with change id 0 sets bit 1; everything
     * else is refused.
     */
    @Override
    public final boolean U(int i, int i1, Object obj) {
        boolean z = false;
        if (i != 0) {
            return false;
        }
        if (i1 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                z = true;
            }
        }
        return z;
    }

    /**
     * Text values are derived only under mask 6. A pass caused by bit 1 alone leaves them null but
     * also skips writing them, so the shown text is kept.
     */
    @Override
    public final void J() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UxTripDayNoLocation uxTripDayNoLocation = this.viewModel;
        String sumDistanceUnit;
        String tripTimeDuration;
        String maxSpeedText;
        String sumDistanceText;
        String sumTimeText;
        boolean isVisible;
        String idleTimeText;
        String speedUnit;
        String avgSpeedText;
        if ((7 & j) != 0) {
            if ((j & 6) != 0) {
                double maxSpeed;
                double avgSpeed;
                double sumDistance;
                double sumTime;
                double idleTime;
                if (uxTripDayNoLocation != null) {
                    speedUnit = uxTripDayNoLocation.getSpeedUnit();
                    maxSpeed = uxTripDayNoLocation.getMaxSpeed();
                    avgSpeed = uxTripDayNoLocation.getAvgSpeed();
                    sumDistanceUnit = uxTripDayNoLocation.getSumDistanceUnit();
                    sumDistance = uxTripDayNoLocation.getSumDistance();
                    sumTime = uxTripDayNoLocation.getSumTime();
                    idleTime = uxTripDayNoLocation.getIdleTime();
                    tripTimeDuration = uxTripDayNoLocation.getTripTimeDuration();
                } else {
                    maxSpeed = 0.0d;
                    sumDistance = 0.0d;
                    idleTime = 0.0d;
                    avgSpeed = 0.0d;
                    sumTime = 0.0d;
                    speedUnit = null;
                    sumDistanceUnit = null;
                    tripTimeDuration = null;
                }
                // Each double goes through e_2.g0 and then e_2.k with 0. A null item still formats
                // five zeros rather than leaving these texts null.
                maxSpeedText = e_2.k(e_2.g0(maxSpeed), 0);
                avgSpeedText = e_2.k(e_2.g0(avgSpeed), 0);
                sumDistanceText = e_2.k(e_2.g0(sumDistance), 0);
                sumTimeText = e_2.k(e_2.g0(sumTime), 0);
                idleTimeText = e_2.k(e_2.g0(idleTime), 0);
            } else {
                sumDistanceText = null;
                sumTimeText = null;
                speedUnit = null;
                sumDistanceUnit = null;
                idleTimeText = null;
                tripTimeDuration = null;
                avgSpeedText = null;
                maxSpeedText = null;
            }
            z_2 liveData;
            if (uxTripDayNoLocation != null) {
                liveData = uxTripDayNoLocation.isVisible();
            } else {
                liveData = null;
            }
            // The live value is fetched and handed to d0 under index 0 on every pass with any bit
            // set, including passes for bit 1 alone.
            d0(0, liveData);
            isVisible = x_2.Y(liveData != null ? (Boolean) liveData.d() : null);
        } else {
            idleTimeText = null;
            sumDistanceText = null;
            sumTimeText = null;
            avgSpeedText = null;
            sumDistanceUnit = null;
            isVisible = false;
            tripTimeDuration = null;
            speedUnit = null;
            maxSpeedText = null;
        }
        // Field names do not describe their contents. reg gets the speed unit, tvDpi the total
        // time, tvEnd the idle time, tvGpu the max speed, tvRest the total distance, tvStart the
        // average speed and tvSum the distance unit. Both tvCurrency and ivCrt get the trip
        // duration.
        if ((6 & j) != 0) {
            EvreZaSdkUtils.setTextIfChanged(this.reg, speedUnit);
            EvreZaSdkUtils.setTextIfChanged(this.tvCurrency, tripTimeDuration);
            EvreZaSdkUtils.setTextIfChanged(this.tvDpi, sumTimeText);
            EvreZaSdkUtils.setTextIfChanged(this.tvEnd, idleTimeText);
            EvreZaSdkUtils.setTextIfChanged(this.tvGpu, maxSpeedText);
            EvreZaSdkUtils.setTextIfChanged(this.tvRest, sumDistanceText);
            EvreZaSdkUtils.setTextIfChanged(this.tvStart, avgSpeedText);
            EvreZaSdkUtils.setTextIfChanged(this.tvSum, sumDistanceUnit);
            EvreZaSdkUtils.setTextIfChanged(this.ivCrt, tripTimeDuration);
        }
        // Visibility is reapplied for any bit, because bit 1 alone means only the isVisible value
        // changed.
        if ((7 & j) != 0) {
            AppUtils.setVisibleOrGone(this.container, isVisible);
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 4 rather than OR-ing it, so a full rebind replaces any pending bits.
     */
    @Override
    public final void R() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        W();
    }

    /**
     * Accepts only variable id 69, the same id setViewModel reports through G.
     */
    @Override
    public final boolean c0(int i, Object obj) {
        if (69 != i) {
            return false;
        }
        setViewModel((UxTripDayNoLocation) obj);
        return true;
    }

    @Override
    public final void setViewModel(@Nullable UxTripDayNoLocation uxTripDayNoLocation) {
        this.viewModel = uxTripDayNoLocation;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        G(69);
        W();
    }
}
