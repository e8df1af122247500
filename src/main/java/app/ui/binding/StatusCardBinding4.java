/*
 * Binds a SummaryItem and a Boolean to two alternative rows, each a ConstraintLayout with an icon
 * and a text. Both rows receive the same icon and title resources, and the Boolean picks which row
 * is visible. Bit 1 marks a new SummaryItem, bit 2 a new flag and bit 4 a full rebind.
 * executeBindings updates images and text under mask 5 and visibility under mask 6.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.AppUtils;
import app.mainstatus.SummaryItem;

public final class StatusCardBinding4 extends ViewDataBinding {

    public SummaryItem statusInfo;

    /**
     * A null value counts as false when executeBindings unboxes it.
     */
    public Boolean enabledFlag;

    public final ConstraintLayout container;

    public final ImageView icon;

    public final TextView text;

    public final ConstraintLayout secondContainer;

    public final ImageView secondIcon;

    public final TextView secondText;

    public long dirtyFlags;

    public StatusCardBinding4(View view) {
        super(0, view, null);
        // Slots 4 to 6 form the first row, slots 1 to 3 the second, and slot 0 is the root.
        Object[] objArr = T(view, 7, null, null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[4];
        ImageView imageView = (ImageView) objArr[5];
        TextView textView = (TextView) objArr[6];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) objArr[1];
        ImageView imageView2 = (ImageView) objArr[2];
        TextView textView2 = (TextView) objArr[3];
        this.container = constraintLayout;
        this.icon = imageView;
        this.text = textView;
        this.secondContainer = constraintLayout2;
        this.secondIcon = imageView2;
        this.secondText = textView2;
        // Every bit is set here until invalidateAll at the end replaces them with 4.
        this.dirtyFlags = -1;
        this.container.setTag(null);
        this.icon.setTag(null);
        this.text.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.secondContainer.setTag(null);
        this.secondIcon.setTag(null);
        this.secondText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean U(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 82 sets the SummaryItem and 84 the flag; any other id returns false. A value of
        // another type throws ClassCastException.
        if (82 == i) {
            setStatusInfo((SummaryItem) obj);
        } else if (84 != i) {
            return false;
        } else {
            setEnabled((Boolean) obj);
        }
        return true;
    }

    public final void setStatusInfo(SummaryItem summaryItem) {
        this.statusInfo = summaryItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }

    public final void setEnabled(Boolean bool) {
        this.enabledFlag = bool;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(84);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        boolean showSecond;
        boolean showFirst;
        int titleRes;
        int iconRes;
        long pending;
        synchronized (this) {
            pending = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SummaryItem summaryItem = this.statusInfo;
        Boolean bool = this.enabledFlag;
        // With no pending item change, or with a null item, both resources are 0; with a null item
        // and bit 4 set, those zeros are still written.
        if ((pending & 5) == 0 || summaryItem == null) {
            titleRes = 0;
            iconRes = 0;
        } else {
            iconRes = summaryItem.getIconResId();
            titleRes = summaryItem.getTitleResId();
        }
        if ((pending & 6) != 0) {
            // safeUnbox turns null into false. True shows only the second row, while false or null
            // shows only the first, so setEnabled(null) hides secondContainer.
            showSecond = ViewDataBinding.safeUnbox(bool);
            showFirst = !showSecond;
        } else {
            showSecond = false;
            showFirst = false;
        }
        if ((pending & 6) != 0) {
            AppUtils.setVisibleOrGone(this.container, showFirst);
            AppUtils.setVisibleOrGone(this.secondContainer, showSecond);
        }
        if ((pending & 5) != 0) {
            // setImageResourceSafe takes the resource id first, whereas setTextResource takes the
            // view first.
            AppUtils.setImageResourceSafe(iconRes, this.icon);
            AppUtils.setTextResource(this.text, titleRes);
            AppUtils.setImageResourceSafe(iconRes, this.secondIcon);
            AppUtils.setTextResource(this.secondText, titleRes);
        }
    }
}
