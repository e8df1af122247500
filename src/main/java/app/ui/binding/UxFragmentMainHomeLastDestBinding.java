/*
 * Shows a last-destination card from a LastDestInfo. The destination address goes to the title,
 * the departure address to the subtitle, and the card shows only while the info is active. A
 * separate pass reads static FeatureFlags to choose the label of two buttons and to show either
 * the content layout or the footer layout, never both. setLastDest, or c0 with id 82, sets bit 1
 * and R sets bit 2; J applies each group only when its bit is present.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import app.binding.AppUtils;
import app.binding2.EvreZaSdkUtils;
import app.locale.FeatureFlags;
import hmns.global.ui.pages.main.home.lastdest.LastDestInfo;
import hmns.global.ui.pages.main.home.lastdest.LocationInfo;

public final class UxFragmentMainHomeLastDestBinding extends LastDestBinding {
    /**
     * Taken from slot 6 and shown only when showContentLayout is false.
     */
    public final ConstraintLayout footerLayout;

    /**
     * Taken from slot 4 and shown exactly when showContentLayout is true.
     */
    public final ConstraintLayout contentLayout;

    /**
     * Bit 1 marks a new lastDest and bit 2 the feature-flag pass; the starting value -1 covers
     * both.
     */
    public long dirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.headerLayout, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.cancelButton, 10);
        sViewsWithIds.put(R.id.divider1, 11);
        sViewsWithIds.put(R.id.firstImageView, 12);
        sViewsWithIds.put(R.id.firstIconLabel, 13);
        sViewsWithIds.put(R.id.secondImageView, 14);
        sViewsWithIds.put(R.id.secondTypeLabel, 15);
        sViewsWithIds.put(R.id.skipButton, 16);
        sViewsWithIds.put(R.id.footerDivider, 17);
        sViewsWithIds.put(R.id.startNaviButton, 18);
        sViewsWithIds.put(R.id.cancelNaviButton, 19);
    }

    public UxFragmentMainHomeLastDestBinding(View view) {
        // The private constructor reads slots 0 to 19, so 20 slots are requested.
        this(view, x_2.T(view, 20, null, sViewsWithIds));
    }

    private UxFragmentMainHomeLastDestBinding(View view, Object[] objArr) {
        super(null, view, (MaterialCardView) objArr[1], (Button) objArr[10], (Button) objArr[19], (TextView) objArr[3], (Button) objArr[5], (Button) objArr[7], (TextView) objArr[2], (Toolbar) objArr[9]);

        AppBarLayout appBarLayout = (AppBarLayout) objArr[8];
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[13];
        ImageView imageView = (ImageView) objArr[17];
        TextView textView = (TextView) objArr[18];
        View view2 = (View) objArr[16];
        FrameLayout frameLayout = (FrameLayout) objArr[11];
        ImageView imageView2 = (ImageView) objArr[14];
        TextView textView2 = (TextView) objArr[15];
        ImageView imageView3 = (ImageView) objArr[12];
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        this.subtitleText.setTag(null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) objArr[0];
        constraintLayout2.setTag(null);

        ConstraintLayout constraintLayout3 = (ConstraintLayout) objArr[4];
        this.contentLayout = constraintLayout3;
        constraintLayout3.setTag(null);

        ConstraintLayout constraintLayout4 = (ConstraintLayout) objArr[6];
        this.footerLayout = constraintLayout4;
        constraintLayout4.setTag(null);
        b0(view);
        R();
    }

    /**
     * Works from a copy of dirtyFlags taken and cleared under the lock. With bit 1 or 2 set (mask
     * 3), it extracts both addresses and the active flag, each falling back to null or false when
     * lastDest or the nested LocationInfo is null. With bit 2, it reads the feature flags and
     * resolves both button strings. Example: flags 3 with an inactive item hides the card, then
     * sets both labels and both layouts.
     */
    @Override
    public void J() {
        boolean z;
        boolean z2;
        String str;
        String str2;
        boolean z3;
        String string;
        String string2;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LastDestInfo lastDestInfo = this.lastDest;
        if ((j & 3) != 0) {
            LocationInfo locationInfo = lastDestInfo != null ? lastDestInfo.getDestinationInfo() : null;
            // A missing item counts as inactive, so false goes to setVisibleOrGone for the card.
            z = lastDestInfo != null ? lastDestInfo.getActive() : false;
            LocationInfo locationInfo2 = lastDestInfo != null ? lastDestInfo.getDepartureInfo() : null;
            str = locationInfo != null ? locationInfo.getAddress() : null;
            str2 = locationInfo2 != null ? locationInfo2.getAddress() : null;
        } else {
            str = null;
            str2 = null;
            z = false;
        }
        long j3 = j & 2;
        if (j3 != 0) {
            boolean z7 = FeatureFlags.featureEnabled;
            z2 = FeatureFlags.showContentLayout;
            boolean z4 = FeatureFlags.useAltLabel;
            // z3 is the negation of showContentLayout, so exactly one of contentLayout and
            // footerLayout receives true.
            z3 = !z2;
            if (j3 != 0) {
                j |= z4 ? 40L : 20L;
            }
            Resources resources = this.thirdButton.getResources();
            // useAltLabel picks one of two string resources. Both buttons always get the same one,
            // each loaded through its own view's Resources.
            string = z4 ? resources.getString(2131886489) : resources.getString(2131886442);
            string2 = z4 ? this.fourthButton.getResources().getString(2131886489) : this.fourthButton.getResources().getString(2131886442);
        } else {
            string = null;
            string2 = null;
            z2 = false;
            z3 = false;
        }
        // Mask 3 includes bit 2, so a run with only the flag bit still rewrites the card and both
        // texts from the current item.
        if ((j & 3) != 0) {
            AppUtils.setVisibleOrGone(this.cardView, z);
            EvreZaSdkUtils.setTextIfChanged(this.titleText, str);
            EvreZaSdkUtils.setTextIfChanged(this.subtitleText, str2);
        }
        // Button labels and layout visibility change only on bit 2, which is set at start and by
        // R. A new lastDest alone leaves them untouched.
        if ((j & 2) != 0) {
            EvreZaSdkUtils.setTextIfChanged(this.thirdButton, string);
            EvreZaSdkUtils.setTextIfChanged(this.fourthButton, string2);
            AppUtils.setVisibleOrGone(this.contentLayout, z2);
            AppUtils.setVisibleOrGone(this.footerLayout, z3);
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
        // Sets only bit 2, which drives both blocks of J because mask 3 includes it.
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        W();
    }

    @Override
    public boolean U(int i, int i2, Object obj) {
        // Returns false for every change, because nothing here is observed.
        return false;
    }

    @Override
    public boolean c0(int i, Object obj) {
        // Accepts only id 82, the same id setLastDest passes to G; other ids return false.
        if (82 != i) {
            return false;
        }
        setLastDest((LastDestInfo) obj);
        return true;
    }

    @Override
    public void setLastDest(LastDestInfo lastDestInfo) {
        // Sets only bit 1, so the next J refreshes the card and addresses but not the buttons or
        // layouts.
        this.lastDest = lastDestInfo;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        G(82);
        W();
    }

}
