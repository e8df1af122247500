package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.AppUtils;
import app.emergency.state.EmergencyState;
import app.exception.CompositeFailure;

/**
 * Maps an EmergencyState's status to three resource ids, one for the icon and one for each of the
 * two text views. setState stores the state and sets bit 0x1, R() sets bit 0x2 for the first pass,
 * and J() applies all three ids whenever either bit is set. No observed fields are registered, so
 * U() never reports a change.
 */
public final class StatusBadgeBinding extends androidx.databinding.x_2 {

    public static final int NO_FLAGS = 0;

    public EmergencyState state;
    public final ImageView icon;
    public final TextView primaryText;
    public final TextView secondaryText;
    public long dirtyFlags;

    public StatusBadgeBinding(View root) {
        // Four slots with no id map, as the constructor casts them: slot 0 is the root layout, 1
        // the icon, 2 the secondary text and 3 the primary text.
        this(root, androidx.databinding.x_2.T(root, 4, null, null));
    }

    private StatusBadgeBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.icon = (ImageView) bindings[1];
        this.primaryText = (TextView) bindings[3];
        this.secondaryText = (TextView) bindings[2];
        this.dirtyFlags = -1L;

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.icon.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);

        b0(root);
        R();
    }

    @Override
    public final void J() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        EmergencyState model = this.state;
        int iconRes = 0;
        int titleRes = 0;
        int descRes = 0;

        // With no state set, the three ids stay 0 and are still passed to the setters below, so a
        // null state is bound as id 0 rather than skipped.
        if ((flags & 3L) != 0L && model != null) {
            // The same ordinal selects from all three tables, so a status keeps its icon, title
            // and description together. An ordinal past 6 throws CompositeFailure(14) before any
            // view is touched.
            switch (model.status.ordinal()) {
                case 0:  iconRes = 2131231616; break;
                case 1:  iconRes = 2131231617; break;
                case 2:  iconRes = 2131231618; break;
                case 3:  iconRes = 2131231619; break;
                case 4:  iconRes = 2131231625; break;
                case 5:  iconRes = 2131231620; break;
                case 6:  iconRes = 2131231624; break;
                default: throw new CompositeFailure(14);
            }

            switch (model.status.ordinal()) {
                case 0:  titleRes = 2131888658; break;
                case 1:  titleRes = 2131888661; break;
                case 2:  titleRes = 2131888672; break;
                case 3:  titleRes = 2131888673; break;
                case 4:  titleRes = 2131888681; break;
                case 5:  titleRes = 2131888667; break;
                case 6:  titleRes = 2131888677; break;
                default: throw new CompositeFailure(14);
            }

            switch (model.status.ordinal()) {
                case 0:  descRes = 2131888656; break;
                case 1:  descRes = 2131888659; break;
                case 2:  descRes = 2131888670; break;
                case 3:  descRes = 2131888668; break;
                case 4:  descRes = 2131888679; break;
                case 5:  descRes = 2131888665; break;
                case 6:  descRes = 2131888675; break;
                default: throw new CompositeFailure(14);
            }
        }

        if ((flags & 3L) != 0L) {
            AppUtils.setImageResourceSafe(iconRes, this.icon);
            AppUtils.setTextResource(this.primaryText, titleRes);
            AppUtils.setTextResource(this.secondaryText, descRes);
        }
    }

    public final void setState(EmergencyState viewModel) {
        this.state = viewModel;
        // The bit is set under the same lock J() uses to snapshot and clear, so a state set during
        // a pass is kept for the next one.
        synchronized (this) { this.dirtyFlags |= 0x1L; }
        G(82);
        W();
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public final void R() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int bindingFlags, Object obj) {
        return false;
    }

    @Override
    public final boolean c0(int variableId, Object variable) {
        // Only variable id 82 is accepted, and it is routed through setState so the dirty bit is
        // set too.
        if (82 == variableId) {
            setState((EmergencyState) variable);
            return true;
        }
        return false;
    }
}
