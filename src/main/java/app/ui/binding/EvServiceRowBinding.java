package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

/**
 * The binding of ux_item_main_remote_ev_service, a row of the EV5 service screen (RemoteScheduleBinding's four
 * service rows): the row (root, takes the click), its title (binding_1), subtitle (binding_2) and badge (binding_3).
 * The icon colour given is the title's colour (0: the layout's own); the badge is a drawable shown behind the badge
 * text (0: none).
 */
public final class EvServiceRowBinding extends AbstractLabelBinding {
    /** Dirty bits: 1 title, 2 subtitle, 4 badge, 8 colour, 16 click listener, 32 full invalidate. */
    private long mDirtyFlags = -1L;

    public EvServiceRowBinding(View root) {
        this(root, x_2.T(root, 4, null, null));
    }

    private EvServiceRowBinding(View root, Object[] bindings) {
        super(root, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (ConstraintLayout) bindings[0], null);
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.badgeView.setTag(null);
        this.b0(root);
        this.R();
    }

    private void changed(long bit) {
        synchronized (this) {
            this.mDirtyFlags |= bit;
        }
        this.W();
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        changed(1L);
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
        changed(2L);
    }

    @Override
    public void setBadgeResId(Integer badgeResId) {
        this.mBadgeResId = badgeResId;
        changed(4L);
    }

    @Override
    public void setIconResId(Integer iconResId) {
        this.mIconResId = iconResId;
        changed(8L);
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        this.mClickListener = listener;
        changed(16L);
    }

    @Override
    public void J() {
        long dirty;
        synchronized (this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirty & 33L) != 0L) {
            this.titleView.setText(this.mTitle);
        }
        if ((dirty & 34L) != 0L) {
            this.subtitleView.setText(this.mSubtitle);
        }
        if ((dirty & 36L) != 0L) {
            int badge = this.mBadgeResId == null ? 0 : this.mBadgeResId;
            this.badgeView.setBackgroundResource(badge);
            this.badgeView.setVisibility(badge == 0 ? View.GONE : View.VISIBLE);
        }
        if ((dirty & 40L) != 0L && this.mIconResId != null && this.mIconResId != 0) {
            this.titleView.setTextColor(this.mIconResId);
        }
        if ((dirty & 48L) != 0L) {
            this.rootLayout.setOnClickListener(this.mClickListener);
        }
    }

    @Override
    public boolean O() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void R() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        this.W();
    }

    @Override
    public boolean U(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public boolean c0(int variableId, Object variable) {
        return false;
    }
}
