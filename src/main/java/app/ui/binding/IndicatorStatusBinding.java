/*
 * Shows or hides seven warning icons from the Boolean fields of a WarnStatus, one field per icon.
 * Setting the model through setViewModel or setVariable marks bit 1, invalidateAll marks bit 2,
 * and executeBindings, which tests both with mask 3, reads every field and applies all seven at
 * once. No observer is registered, so later changes inside the same WarnStatus reach the icons
 * only after another setViewModel or invalidateAll call.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.mainstatus.WarnStatus;
import app.binding.AppUtils;

public final class IndicatorStatusBinding extends ViewDataBinding {
    @Nullable
    public WarnStatus viewModel;
    @NonNull
    public final ImageView iconFirst;
    @NonNull
    public final ImageView iconSecond;
    @NonNull
    public final ImageView iconThird;
    @NonNull
    public final ImageView iconFourth;
    @NonNull
    public final ImageView iconFifth;
    @NonNull
    public final ImageView iconSixth;
    @NonNull
    public final ImageView iconSeventh;
    /**
     * Bit 1 means a new model and bit 2 a full invalidate; the constructor starts it at -1, which
     * invalidateAll then replaces with 2.
     */
    public long dirtyFlags;

    public IndicatorStatusBinding(@NonNull View view) {
        // Passes 8 and no include or id tables to ViewDataBinding.T; the private constructor reads
        // slot 0 as the root layout and slots 1 to 7 as the icons.
        this(view, ViewDataBinding.T(view, 8, null, null));
    }

    private IndicatorStatusBinding(@NonNull View view, @NonNull Object[] os) {
        super(0, view, null);
        this.dirtyFlags = -1;
        // Slots do not follow field order: iconFirst is slot 3, iconSecond 1, iconThird 2 and
        // iconSeventh 5, so reordering fields must keep these indexes.
        this.iconFirst = (ImageView)os[3];
        this.iconFirst.setTag(null);
        this.iconSecond = (ImageView)os[1];
        this.iconSecond.setTag(null);
        this.iconThird = (ImageView)os[2];
        this.iconThird.setTag(null);
        this.iconFourth = (ImageView)os[4];
        this.iconFourth.setTag(null);
        this.iconFifth = (ImageView)os[6];
        this.iconFifth.setTag(null);
        this.iconSixth = (ImageView)os[7];
        this.iconSixth.setTag(null);
        this.iconSeventh = (ImageView)os[5];
        this.iconSeventh.setTag(null);
        ((ConstraintLayout)os[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the bits under the lock keeps any bit set during this pass for the
        // next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WarnStatus viewModel = this.viewModel;
        // Every flag starts false, so with a null model each icon is passed false.
        boolean isSecondSeatBeltUnFastenSymbolVisible = false;
        boolean isSecondSeatBeltFastenSymbolVisible = false;
        boolean isSecondSeatBeltAlertEnd = false;
        boolean isPreWarningVisible = false;
        boolean isIllegallyAirbagOpenSymbolVisible = false;
        boolean isSeatBeltUnFastenSymbolVisible = false;
        boolean isSeatBeltFastenSymbolVisible = false;
        if ((dirtyFlags & 3) != 0L) {
            if (viewModel != null) {
                // safeUnbox turns a null Boolean into false, so an unset field also hides its
                // icon.
                isPreWarningVisible = ViewDataBinding.safeUnbox(viewModel.isPreWarningVisible);
                isIllegallyAirbagOpenSymbolVisible = ViewDataBinding.safeUnbox(viewModel.isIllegallyAirbagOpenSymbolVisible);
                isSeatBeltUnFastenSymbolVisible = ViewDataBinding.safeUnbox(viewModel.isSeatBeltUnFastenSymbolVisible);
                isSeatBeltFastenSymbolVisible = ViewDataBinding.safeUnbox(viewModel.isSeatBeltFastenSymbolVisible);
                isSecondSeatBeltUnFastenSymbolVisible = ViewDataBinding.safeUnbox(viewModel.isSecondSeatBeltUnFastenSymbolVisible);
                isSecondSeatBeltFastenSymbolVisible = ViewDataBinding.safeUnbox(viewModel.isSecondSeatBeltFastenSymbolVisible);
                isSecondSeatBeltAlertEnd = ViewDataBinding.safeUnbox(viewModel.isSecondSeatBeltAlertEnd);
            }
        }
        if ((dirtyFlags & 3) != 0L) {
            // Pairing follows the fields, not the icon names: iconSecond takes
            // isSecondSeatBeltAlertEnd and iconSeventh takes isPreWarningVisible.
            AppUtils.setVisibleOrGone(this.iconFirst, isSeatBeltFastenSymbolVisible);
            AppUtils.setVisibleOrGone(this.iconSecond, isSecondSeatBeltAlertEnd);
            AppUtils.setVisibleOrGone(this.iconThird, isSeatBeltUnFastenSymbolVisible);
            AppUtils.setVisibleOrGone(this.iconFourth, isIllegallyAirbagOpenSymbolVisible);
            AppUtils.setVisibleOrGone(this.iconFifth, isSecondSeatBeltUnFastenSymbolVisible);
            AppUtils.setVisibleOrGone(this.iconSixth, isSecondSeatBeltFastenSymbolVisible);
            AppUtils.setVisibleOrGone(this.iconSeventh, isPreWarningVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // With no included bindings, any set bit alone decides whether work is pending.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies inside mask 3, so the requested pass rebinds every icon even when the
            // model is unchanged.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean U(int n, int n2, @Nullable Object object) {
        // Always false and marks no bit, since this binding registers no observable source.
        return false;
    }

    @Override
    public final boolean setVariable(int n, @Nullable Object object) {
        // Only variable id 82 is accepted; a non-null object that is not a WarnStatus makes the
        // cast throw.
        if (82 == n) {
            this.setViewModel((WarnStatus)object);
            return true;
        }
        return false;
    }

    public final void setViewModel(@Nullable WarnStatus viewModel) {
        // The model is stored before bit 1 is marked, so the pass that requestRebind schedules
        // reads the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(82);
        this.requestRebind();
    }
}
