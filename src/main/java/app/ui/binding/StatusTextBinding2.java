/*
 * Fills a status row from three inputs: a FourScreenDetailInfo, a label string and a description
 * string. Each arrives through c0 or its setter and marks its own dirty bit. J takes and clears
 * the flags, derives the badge text, color and visibility from the item's enabled value, loads the
 * icon from the label through AppUtils.loadImage, and writes the description into subtitle. R
 * marks bit 0x8, which every mask in J includes, so a full pass updates all views.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import app.binding.AppUtils;
import app.binding2.EvreZaSdkUtils;
import app.dashboard.adapter.FourScreenDetailInfo;

public final class StatusTextBinding2 extends x_2 {

    public final ImageView icon;
    public final ConstraintLayout container;
    public final TextView badge;
    public final TextView subtitle;

    /**
     * The dirty bits are 0x1 for the item, 0x2 for the label, 0x4 for the description and 0x8 for
     * the full refresh from R.
     */
    public long mDirtyFlags;
    public FourScreenDetailInfo mItem;
    public String mLabel;
    public String mDescription;

    /**
     * badgeTextView is stored as badge and captionTextView as subtitle.
     */
    public StatusTextBinding2(View view, final ImageView icon, TextView badgeTextView, TextView captionTextView, ConstraintLayout constraintLayout, Object bindingComponent) {
        super(0, view, bindingComponent);
        this.icon = icon;
        this.container = constraintLayout;
        this.badge = badgeTextView;
        this.subtitle = captionTextView;
    }

    @Override
    public final void J() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FourScreenDetailInfo item = mItem;
        String label = mLabel;
        String itemDescription = mDescription;
        long itemFlags = dirtyFlags & 0x9L;
        int badgeVisibility;
        int badgeColor;
        String badgeText;

        if (itemFlags != 0) {
            Boolean enabled;
            if (item != null) {
                enabled = item.enabled;
            } else {
                enabled = null;
            }
            boolean badgeEnabled = x_2.Y(enabled);
            boolean enabledMissing = enabled == null;
            if (itemFlags != 0) {
                if (enabledMissing) {
                    dirtyFlags |= 0x20;
                }
                else {
                    dirtyFlags |= 0x10;
                }
            }
            // Only a null enabled hides the badge (8 is View.GONE), while true and false both show
            // it (0 is View.VISIBLE). A null item also yields a null enabled.
            badgeVisibility = enabledMissing ? 8 : 0;

            if ((dirtyFlags & 0x9L) != 0) {
                if (badgeEnabled) {
                    dirtyFlags |= 0x280;
                }
                else {
                    dirtyFlags |= 0x140;
                }
            }

            // The enabled flag picks one of two color resources and one of two string resources,
            // so the color and text always change together.
            badgeColor = x_2.M(this.badge, badgeEnabled ? 2131100076 : 2131100163);
            Resources resources;
            int textId;
            if (badgeEnabled) {
                resources = this.badge.getResources();
                textId = 2131887798;
            } else {
                resources = this.badge.getResources();
                textId = 2131887795;
            }
            badgeText = resources.getString(textId);
        } else {
            // These defaults are never written, because the badge block below runs under the same
            // 0x9 mask as this branch.
            badgeText = null;
            badgeVisibility = 0;
            badgeColor = 0;
        }
        long descriptionFlags = dirtyFlags & 0xCL;

        // 0xA covers label changes (0x2) and the full refresh (0x8), and either one reloads the
        // icon.
        if ((dirtyFlags & 0xAL) != 0) {
            AppUtils.loadImage(this.icon, label, false, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            EvreZaSdkUtils.setTextIfChanged(this.badge, badgeText);
            this.badge.setVisibility(badgeVisibility);
            // When x_2.q is below 21, the text and visibility still update but the badge keeps its
            // previous background tint.
            if (x_2.q >= 21) {
                this.badge.setBackgroundTintList(ColorStateList.valueOf(badgeColor));
            }
        }
        if (descriptionFlags != 0) {
            EvreZaSdkUtils.setTextIfChanged(this.subtitle, itemDescription);
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean c0(int variableId, Object variableValue) {
        boolean variableSet = true;
        // Ids 69, 55 and 107 map to the item, label and description; any other id returns false
        // and stores nothing.
        if (69 == variableId) {
            setItem((FourScreenDetailInfo) variableValue);
        }
        else if (55 == variableId) {
            setLabel((String) variableValue);
        }
        else if (107 == variableId) {
            setDescription((String) variableValue);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setLabel(String label) {
        this.mLabel = label;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        G(55);
        W();
    }
    public final void setItem(FourScreenDetailInfo item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        G(69);
        W();
    }
    public final void setDescription(String description) {
        this.mDescription = description;
        synchronized (this) {
            mDirtyFlags |= 0x4;
        }
        G(107);
        W();
    }

    @Override
    public final void R() {
        synchronized (this) {
            // The assignment drops other pending bits, which loses nothing because 0x8 is part of
            // every mask J checks.
            mDirtyFlags = 0x8;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
