/*
 * Binds a title, a subtitle and an icon resource into a coach mark view. Each setter stores its
 * value and raises one bit: title 1, badgeCount 2, subtitle 4; R raises 8. J takes and clears the
 * flags under the lock and updates only the views whose own bit, or bit 8, is set. c0 routes
 * variable ids 136, 54 and 21 to the three setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import app.binding.AppUtils;
import app.binding2.EvreZaSdkUtils;

public final class UxViewCoachMarkBinding extends x_2 {

    public static final int NONE;
    public final AppCompatImageView iconView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;
    public Integer badgeCount;
    public String subtitle;
    public String title;
    public long mDirtyFlags;

    static {
        NONE = 0;
    }

    public UxViewCoachMarkBinding(View root) {
        super(0, root, null);

        // Index 0 is the ConstraintLayout root, 1 the icon, 2 the title and 3 the subtitle; a view
        // of another type at an index fails its cast.
        Object[] views = T(root, 4, null, null);

        final AppCompatTextView title = (AppCompatTextView) views[2];
        this.titleView = title;

        // -1 sets every bit, but R at the end of the constructor replaces it with 8, which still
        // matches all three masks in J.
        mDirtyFlags = -1L;

        ((ConstraintLayout) views[0]).setTag(null);
        this.iconView = (AppCompatImageView) views[1];
        this.iconView.setTag(null);

        this.subtitleView = (AppCompatTextView) views[3];
        this.subtitleView.setTag(null);

        this.titleView.setTag(null);

        b0(root);
        R();
    }

    @Override
    public final void J() {
        long localFlags;
        synchronized (this) {
            localFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String localTitle = title;
        Integer localBadgeRes = badgeCount;
        String localSubtitle = subtitle;

        // Masks: 9 is title or R, 0xa is badge or R, 0xc is subtitle or R. Example: after setTitle
        // alone the flags are 1, so 1 & 9 = 1 while 1 & 0xa and 1 & 0xc are 0, and only the title
        // text is set.
        long titleFlags = 9L & localFlags;
        long badgeFlags = 0xaL & localFlags;
        // X is called with badgeCount only when the badge bit or bit 8 is set, and its result
        // becomes the icon's image resource; otherwise iconRes stays 0 and is not used.
        int iconRes = badgeFlags != 0L ? X(localBadgeRes) : 0;
        long subtitleFlags = localFlags & 0xcL;

        if (badgeFlags != 0L) {
            AppUtils.setImageResourceSafe(iconRes, this.iconView);
        }
        if (subtitleFlags != 0L) {
            EvreZaSdkUtils.setTextIfChanged(this.subtitleView, localSubtitle);
        }
        if (titleFlags != 0L) {
            EvreZaSdkUtils.setTextIfChanged(this.titleView, localTitle);
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        W();
    }

    @Override
    public final boolean U(int idx, int value, Object obj) {
        return false;
    }

    @Override
    public final boolean c0(int id, Object value) {
        if (136 == id) {
            setTitle((String) value);
        } else if (54 == id) {
            setBadgeCount((Integer) value);
        } else {
            // Any id other than 136, 54 and 21 returns false without changing a field.
            if (21 != id) {
                return false;
            }
            setSubtitle((String) value);
        }
        return true;
    }

    public final void setSubtitle(String value) {
        this.subtitle = value;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        G(21);
        W();
    }

    public final void setBadgeCount(Integer value) {
        // The stored Integer reaches the view only as the icon resource derived from it in J.
        this.badgeCount = value;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        G(54);
        W();
    }

    public final void setTitle(String value) {
        this.title = value;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        G(136);
        W();
    }

    /** Inflates the screen's layout (ux layout 2131558863, ux_view_coach_mark) into a new binding. */
    public static UxViewCoachMarkBinding inflate(android.view.LayoutInflater inflater) {
        // Same as the three-argument form with no parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    public static UxViewCoachMarkBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558863, parent, attachToParent);
    }
}
