/*
 * Binds three settable values to an icon, a title and a subtitle. Each setter stores its value,
 * sets its own bit (title 0x1, subtitle 0x2, icon 0x4) and passes its property id to G; R sets
 * 0x8. J writes each view when its own bit or 0x8 is set, so a refresh from R rewrites all three
 * and a setter rewrites only its own view.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import app.binding2.EvreZaSdkUtils;

public final class UxViewMyTripsDetailInfoBinding extends x_2 {
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public Drawable icon;
    public String titleText;
    public String subtitleText;
    public long pendingFlags;

    public UxViewMyTripsDetailInfoBinding(final View view) {
        this(view, T(view, 4, null, null));
    }

    /**
     * Slots from the 4-slot array: 0 root, 1 icon, 2 title, 3 subtitle.
     */
    private UxViewMyTripsDetailInfoBinding(final View view, Object[] values) {
        super(0, view,null);
        final ImageView imageView = (ImageView)values[1];
        final TextView textView = (TextView)values[2];
        this.iconView = imageView;
        this.titleView = textView;
        // Overwritten with 8 by the R call at the end of the constructor.
        this.pendingFlags = -1L;
        this.iconView.setTag((Object)null);
        ((ConstraintLayout)values[0]).setTag((Object)null);

        this.subtitleView = (TextView)values[3];
        this.subtitleView.setTag((Object)null);
        this.titleView.setTag((Object)null);
        this.b0(view);
        this.R();
    }

    @Override
    public final void J() {
        long pendingFlags = 0;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        final String titleText = this.titleText;
        final String subtitleText = this.subtitleText;
        final Drawable icon = this.icon;
        // Each mask pairs a setter bit with 0x8: 0x9 for the title, 0xA for the subtitle, 0xC for
        // the icon. Example: after setSubtitle alone, flags of 0x2 match only 0xA, so only the
        // subtitle is written.
        final long titleFlags = 0x9L & pendingFlags;
        final long subtitleFlags = 0xAL & pendingFlags;
        if ((pendingFlags & 0xCL) != 0x0L) {
            this.iconView.setImageDrawable(icon);
        }
        if (titleFlags != 0L) {
            EvreZaSdkUtils.setTextIfChanged(this.titleView, titleText);
        }
        if (subtitleFlags != 0L) {
            EvreZaSdkUtils.setTextIfChanged(this.subtitleView, subtitleText);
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
            this.pendingFlags = 8L;
        }
        this.W();
    }

    /**
     * No holders are observed, so this never reports a change.
     */
    @Override
    public final boolean U(final int n, final int fieldId, final Object o) {
        return false;
    }

    @Override
    public final boolean c0(final int n, final Object o) {
        // Ids 151, 139 and 52 map to title, subtitle and icon, and any other id returns false. A
        // value of the wrong type throws ClassCastException at the cast.
        if (151 == n) {
            this.setTitle((String)o);
        }
        else if (139 == n) {
            this.setSubtitle((String)o);
        }
        else {
            if (52 != n) {
                return false;
            }
            this.setIcon((Drawable)o);
        }
        return true;
    }

    public final void setIcon(final Drawable icon) {
        this.icon = icon;
        synchronized (this) {
            pendingFlags |= 4L;
        }
        G(52);
        W();
    }

    public final void setSubtitle(final String subtitleText) {
        this.subtitleText = subtitleText;
        synchronized (this) {
            pendingFlags |= 2L;
        }
        G(139);
        W();
    }

    public final void setTitle(final String titleText) {
        this.titleText = titleText;
        synchronized (this) {
            pendingFlags |= 1L;
        }
        G(151);
        W();
    }
}
