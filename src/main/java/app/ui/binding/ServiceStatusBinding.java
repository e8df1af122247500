/*
 * Binds a BannerStatus to a status row. J maps the banner type, lamp colour and warning type to a
 * text resource and an icon, then shows either the alert view or the no-alert views. State is kept
 * in mDirtyFlags: setViewModel sets bit 1, R sets bit 2 for the first pass, and J takes and clears
 * the bits under the lock before adding local bits 4 to 32 while it decides. U declines every
 * field change, so the row updates only when a new status is set through variable id 82.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.AppUtils;
import app.exception.CompositeFailure;
import app.mainstatus.BannerLamp;
import app.mainstatus.BannerStatus;
import app.mainstatus.BannerType;
import app.mainstatus.StatusAlert;
import app.mainstatus.WarnType;

public final class ServiceStatusBinding extends ItemRowBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks a new status and bit 2 the initial pass. Bits 4 to 32 are only ever set on J's
     * local copy.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362009, 6);
    }

    /** The view the status text goes to (the row's time slot). */
    public final TextView indicatorText;

    public ServiceStatusBinding(Object lifecycleOwner, View rootView, TextView nameText, TextView detailText, ImageView iconImage, TextView timeText, ConstraintLayout rootLayout, View indicatorView, TextView indicatorText) {
        super(lifecycleOwner, rootView, nameText, detailText, iconImage, timeText, rootLayout, indicatorView, indicatorText);
        this.indicatorText = indicatorText;
    }

    /** The binding of an inflated item_row layout: slots 1-5 by their binding tags, 0 the root, 6 the separator by id. */
    public ServiceStatusBinding(View root) {
        // 7 is one more than the highest slot read, which is 6.
        this(null, root, androidx.databinding.ViewDataBinding.T(root, 7, null, sViewsWithIds));
    }

    /**
     * views[5] becomes indicatorText, which receives the status text, and views[4] becomes
     * timeText, whose visibility J toggles.
     */
    private ServiceStatusBinding(Object component, View root, Object[] views) {
        this(component, root, (TextView) views[1], (TextView) views[2], (ImageView) views[3], (TextView) views[4],
                (ConstraintLayout) views[0], (View) views[6], (TextView) views[5]);
        // R, called last, overwrites this with 2, so the first J pass runs with only the initial
        // bit set.
        this.mDirtyFlags = -1L;
        root.setTag(null);
        b0(root);
        R();
    }

    @Override
    public final void J() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BannerStatus status = this.viewModel;
        // Bits 1 and 2 mean a new status or the initial pass. With neither set, nothing below is
        // bound, and the bit-2 step at the end is skipped as well.
        long statusDirty = flags & 3L;
        int statusTextRes;
        int iconRes;
        boolean isAlertMissing;
        boolean hasAlert;
        if (statusDirty != 0L) {
            StatusAlert alert;
            if (status != null) {
                // The text is chosen by ordinal, so reordering BannerType constants changes which
                // text each type gets. Ordinals 1 and 3 share the lamp and warning path, and any
                // ordinal above 3 throws CompositeFailure(14).
                switch (status.bannerType.ordinal()) {
                    case 0:
                        statusTextRes = 2131888564;
                        break;
                    case 2:
                        statusTextRes = 2131886335;
                        break;
                    case 1:
                    case 3:
                        // A lamp colour takes precedence over the warning type. The warning type
                        // is read only when the lamp is none of Red, Yellow or Green, and a null
                        // warning type gets its own text.
                        BannerLamp bannerLamp = status.getBannerLamp();
                        if (bannerLamp == BannerLamp.Red) {
                            statusTextRes = 2131888102;
                        } else if (bannerLamp == BannerLamp.Yellow) {
                            statusTextRes = 2131888100;
                        } else if (bannerLamp == BannerLamp.Green) {
                            statusTextRes = 2131888101;
                        } else {
                            WarnType warnType = status.getWarnType();
                            if (warnType == null) {
                                statusTextRes = 2131888678;
                            } else {
                                switch (warnType) {
                                    case BreakOil:
                                        statusTextRes = 2131888657;
                                        break;
                                    case EngineOil:
                                        statusTextRes = 2131888660;
                                        break;
                                    case BatteryFuel:
                                        statusTextRes = 2131888671;
                                        break;
                                    case GasolineFuel:
                                        statusTextRes = 2131888669;
                                        break;
                                    case Washer:
                                        statusTextRes = 2131888680;
                                        break;
                                    case Lamp:
                                        statusTextRes = 2131888666;
                                        break;
                                    case Tire:
                                        statusTextRes = 2131888676;
                                        break;
                                    default:
                                        throw new CompositeFailure(14);
                                }
                            }
                        }
                        break;
                    default:
                        throw new CompositeFailure(14);
                }
                alert = status.alert;
                // This is the default icon for every non-null status. Only ordinals 1 and 3, with
                // no known lamp colour and a non-null warning type, replace it. A null warning
                // type therefore keeps this icon while still getting a distinct text.
                iconRes = 2131231489;
                switch (status.bannerType.ordinal()) {
                    case 0:
                    case 2:
                        break;
                    case 1:
                    case 3:
                        BannerLamp bannerLamp2 = status.getBannerLamp();
                        if (bannerLamp2 != BannerLamp.Red && bannerLamp2 != BannerLamp.Yellow && bannerLamp2 != BannerLamp.Green) {
                            WarnType warnType2 = status.getWarnType();
                            if (warnType2 != null) {
                                switch (warnType2) {
                                    case BreakOil:
                                        iconRes = 2131231616;
                                        break;
                                    case EngineOil:
                                        iconRes = 2131231617;
                                        break;
                                    case BatteryFuel:
                                        iconRes = 2131231618;
                                        break;
                                    case GasolineFuel:
                                        iconRes = 2131231619;
                                        break;
                                    case Washer:
                                        iconRes = 2131231625;
                                        break;
                                    case Lamp:
                                        iconRes = 2131231620;
                                        break;
                                    case Tire:
                                        iconRes = 2131231624;
                                        break;
                                    default:
                                        throw new CompositeFailure(14);
                                }
                            }
                        }
                        break;
                    default:
                        throw new CompositeFailure(14);
                }
            } else {
                // With no status, both resources are 0 and alert is null, so the row takes the
                // no-alert layout below.
                iconRes = 0;
                statusTextRes = 0;
                alert = null;
            }
            // These two values decide which of nameText and detailText is shown. Bit 32 records a
            // missing alert and bit 16 a present one for the steps below.
            isAlertMissing = alert == null;
            hasAlert = alert != null;
            if (statusDirty != 0L) {
                if (isAlertMissing) {
                    flags |= 32;
                } else {
                    flags |= 16;
                }
            }
        } else {
            isAlertMissing = false;
            iconRes = 0;
            statusTextRes = 0;
            hasAlert = false;
        }
        long alertMissingFlag = flags & 32;
        boolean isSuccess;
        BannerType bannerType;
        // Reached only when there is no alert. The banner type then sets bit 8 for SuccessStatus
        // or bit 4 for any other type, including the null type of a missing status.
        if (alertMissingFlag != 0L) {
            if (status != null) {
                bannerType = status.bannerType;
            } else {
                bannerType = null;
            }
            isSuccess = bannerType == BannerType.SuccessStatus;
            if (alertMissingFlag != 0L) {
                if (isSuccess) {
                    flags |= 8;
                } else {
                    flags |= 4;
                }
            }
        } else {
            bannerType = null;
            isSuccess = false;
        }
        // True only when bit 4 is set and the type is DisableService. A null status sets bit 4 but
        // leaves this false.
        boolean isDisabled = (flags & 4) != 0L && bannerType == BannerType.DisableService;
        boolean showIndicator = true;
        // Decides timeText's visibility: true for a missing alert with SuccessStatus or
        // DisableService, false otherwise. Example: with alert null and bannerType SuccessStatus,
        // bits 32 and 8 are set, isSuccess is true, and showIndicator stays true.
        if ((flags & 32) != 0L) {
            if (!isSuccess) {
                showIndicator = isDisabled;
            }
        } else {
            showIndicator = false;
        }
        long bindDirty = flags & 3L;
        boolean isIndicatorVisible = bindDirty != 0L && isAlertMissing ? showIndicator : false;
        // Exactly one of nameText and detailText ends up visible. On a first pass with no status,
        // alert is null, so detailText shows, nameText and timeText are gone, and resource 0 goes
        // to both the icon and indicatorText.
        if (bindDirty != 0L) {
            AppUtils.setVisibleOrGone(this.nameText, hasAlert);
            AppUtils.setVisibleOrGone(this.detailText, isAlertMissing);
            AppUtils.setImageResourceSafe(iconRes, this.iconImage);
            AppUtils.setVisibleOrGone(this.timeText, isIndicatorVisible);
            AppUtils.setTextResource(this.indicatorText, statusTextRes);
        }
        // Bit 2 is set only by R, so the insets listener is attached on the initial pass and not
        // on later status changes.
        if ((flags & 2) != 0L) {
            AppUtils.setWindowInsetsListener(this.rootLayout);
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean c0(int variableId, Object variable) {
        boolean variableSet = true;
        if (82 == variableId) {
            setViewModel((BannerStatus) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(BannerStatus viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        G(82);
        W();
    }
}
