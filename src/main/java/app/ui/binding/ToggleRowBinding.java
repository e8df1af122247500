/*
 * Binds one GuideItem into a row: an icon chosen by the item's active flag, title, value and
 * description texts from resource ids, a status icon resource, and a label layout shown only when
 * the item is active. setItem stores the item and sets dirty bit 1, R sets bit 2, and J acts when
 * either bit is set. The constructor pulls nine views from the binding array, passes five to the
 * parent class, keeps two as fields, and clears the tags of the seven it uses before calling R.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.AppUtils;
import app.ui.pages.GuideItem;

public final class ToggleRowBinding extends BaseToggleRowBinding {
    /**
     * Maps two view ids to slots 7 and 8; the constructor reads them as dividerView and
     * headerLayout but keeps neither.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final AppCompatTextView valueView;
    public final AppCompatImageView statusIcon;

    static {
        VIEWS_WITH_IDS.put(2131361952, 7);
        VIEWS_WITH_IDS.put(2131361948, 8);
    }

    public ToggleRowBinding(View view) {
        this(view, androidx.databinding.x_2.T(view, 9, null, VIEWS_WITH_IDS));
    }

    private ToggleRowBinding(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[2], (TextView) bindings[1], (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[3], (AppCompatTextView) bindings[4]);
        View dividerView = (View) bindings[8];
        ConstraintLayout headerLayout = (ConstraintLayout) bindings[7];
        iconView.setTag(null);
        titleView.setTag(null);
        rootLayout.setTag(null);
        labelLayout.setTag(null);
        valueView = (AppCompatTextView) bindings[5];
        valueView.setTag(null);
        statusIcon = (AppCompatImageView) bindings[6];
        statusIcon.setTag(null);
        descriptionView.setTag(null);
        b0(view);
        R();
    }

    @Override
    public final void J() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        GuideItem item = this.item;
        // state first holds the active flag as 1 or 0, then is reused for titleRes once active has
        // copied it.
        int state = 0;
        long itemFlags = flags & 3L;
        int valueRes;
        int descriptionRes;
        Drawable drawable;
        int iconRes;
        int active;
        if (itemFlags != 0L) {
            int titleRes;
            // A null item gives 0 for every resource id and an inactive state, so the second
            // drawable is shown and the label layout is passed false.
            if (item != null) {
                state = item.active ? 1 : 0;
                valueRes = item.valueRes;
                titleRes = item.titleRes;
                descriptionRes = item.descriptionRes;
                iconRes = item.getIconRes(h.getContext());
            } else {
                iconRes = 0;
                valueRes = 0;
                titleRes = 0;
                descriptionRes = 0;
            }
            if (itemFlags != 0L) {
                flags |= state != 0 ? 8L : 4L;
            }
            // Example: an active item gives state 1, adds bit 8 to flags and picks the first
            // drawable id; an inactive item adds 4 and picks the second.
            drawable = AppUtils.getDrawableCompat(iconView.getContext(), state != 0 ? 2131231259 : 2131231252);
            active = state;
            state = titleRes;
        } else {
            drawable = null;
            active = 0;
            valueRes = 0;
            iconRes = 0;
            descriptionRes = 0;
        }
        if ((flags & 3L) != 0L) {
            iconView.setImageDrawable(drawable);
            AppUtils.setTextResource(titleView, state);
            AppUtils.setVisibleOrGone(labelLayout, active != 0);
            AppUtils.setTextResource(valueView, valueRes);
            // setImageResource takes the resource id first and the view second, the reverse of the
            // text setters.
            AppUtils.setImageResource(iconRes, statusIcon);
            AppUtils.setTextResource(descriptionView, descriptionRes);
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean c0(int variableId, Object variable) {
        boolean bool = true;
        if (143 == variableId) {
            setItem((GuideItem) variable);
        } else {
            bool = false;
        }
        return bool;
    }

    @Override
    public final void setItem(GuideItem item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        G(143);
        W();
    }
}
