/*
 * Binds a StatusItem to a title, an icon and a subtitle view. The constructor takes the four views
 * from the array returned by T, clears their tags, and calls R, which sets bit 2 so the next J
 * call updates every view. setItem, or c0 with id 82, stores the item and raises bit 1. When
 * either bit is set, J reads the item's label and color and its type's icon and text resources.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.x_2;

import app.mainstatus.StatusItem;
import app.mainstatus.StatusType;
import app.binding.AppUtils;
import app.binding2.EvreZaSdkUtils;

public final class TypedItemBinding extends x_2 {

    public static final int NONE;
    public final TextView titleView;
    public final ImageView iconView;
    public final TextView subtitleView;
    public StatusItem item;
    public long mDirtyFlags;

    static {
        NONE = 0;
    }

    public TypedItemBinding(View root) {
        super(0, root, null);

        // Index 0 is the LinearLayout root, 1 the icon, 2 the subtitle and 3 the title; a view of
        // another type at an index fails its cast with ClassCastException.
        Object[] views = T(root, 4, null, null);

        final TextView title = (TextView) views[3];
        final ImageView icon = (ImageView) views[1];
        final TextView subtitle = (TextView) views[2];

        this.titleView = title;
        this.iconView = icon;
        this.subtitleView = subtitle;

        // -1 sets every bit, but R at the end of the constructor replaces it with 2.
        mDirtyFlags = -1;

        ((LinearLayout) views[0]).setTag(null);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.subtitleView.setTag(null);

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

        // These defaults are used when the item is null: no label and 0 for the color and both
        // resources, which are still passed to the setters below.
        String label = null;
        int color = 0;
        int iconRes = 0;
        int colorRes = 0;

        StatusItem status = item;

        if ((localFlags & 3L) != 0) {
            if (status != null) {
                StatusType type = status.getType();
                label = status.getLabel(h.getContext());
                color = status.getColorResId();

                // A null type keeps iconRes and colorRes at 0 while label and color still come
                // from the item; colorRes carries the type's textResId, which goes to the subtitle
                // as its text resource.
                if (type != null) {
                    iconRes = type.iconResId;
                    colorRes = type.textResId;
                }
            }
        }

        if ((localFlags & 3L) != 0) {
            EvreZaSdkUtils.setTextIfChanged(this.titleView, label);
            AppUtils.setTextColorRes(this.titleView, color);
            AppUtils.setImageResourceSafe(iconRes, this.iconView);
            AppUtils.setTextResource(this.subtitleView, colorRes);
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
            mDirtyFlags = 2L;
        }
        W();
    }

    @Override
    public final boolean U(int idx, int value, Object obj) {
        return false;
    }

    @Override
    public final boolean c0(int id, Object value) {
        // Only id 82 is accepted; any other id returns false with no change.
        if (82 != id) {
            return false;
        }
        setItem((StatusItem) value);
        return true;
    }

    public final void setItem(StatusItem value) {
        this.item = value;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        G(82);
        W();
    }
}
