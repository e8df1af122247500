/*
 * Binds the main home screen's app bar, banner view, ticker, banner card, icon and vehicle status
 * panel to a MainViewModel. Each of the model's eleven observed values has its own bit in
 * dirtyFlags, which U sets through the onChange handlers. A new model sets bit 0x800 and a full
 * rebind sets bit 0x1000. J takes and clears the bits under the lock, re-reads only the values
 * whose masks match and pushes them to the views. Clicks on four views come back through onClick
 * with an id and fire one-shot events on the model.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.C_2;
import androidx.lifecycle.z_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import hmns.global.ui.pages.common.CircularSeekBar;
import hmns.global.ui.pages.common.UxAlwaysFocusTextView;
import hmns.global.ui.pages.main.UxMainAppBar;
import hmns.global.ui.pages.main.home.UxMainHomeVehicleStatusInfoView;
import hmns.global.ui.pages.main.status.UxMainBannerView;

import app.binding.AppUtils;
import app.common.UnitValue;
import app.dispatch.LiveDataBinder;
import app.listener.ClickCallback;
import app.listener.ClickListener;
import app.main2.HomeSummaryStatus;
import app.main2.MainViewModel;
import app.main2.WeatherItem;
import app.mainstatus.BannerStatus;
import app.util.TextViewUtils;

/**
 * Implements ClickCallback so that the four ClickListener fields, each built with this binding and
 * an id, route view clicks into onClick.
 */
public final class MainBannerBinding extends AbstractMainHomeBinding implements ClickCallback {
    public final ClickListener clickListener9;
    public final ClickListener clickListener11;
    public final ClickListener clickListener6;
    public final ClickListener clickListener4;

    /**
     * Pending-update bits: 0x1 to 0x400 stand for the observed values at U indices 0 to 10, 0x800
     * for a new model and 0x1000 for a full rebind; J clears them all in one step.
     */
    public long dirtyFlags;

    public static final SparseIntArray BINDING_IDS = new SparseIntArray();

    public final ImageView vehicleIcon;
    /**
     * Cached click actions: J creates each one the first time it is needed, then reuses it and
     * points its viewModel at the current model on every pass that touches it.
     */
    public AppBarClickAction changeVehicleIconClick;
    public AppBarClickAction notificationIconClick;

    static {
        // Maps eleven view ids to slots 8 to 18 of the bindings array that the constructor
        // unpacks; slots 0 to 7 are not listed here.
        BINDING_IDS.put(2131363048, 8);
        BINDING_IDS.put(2131362242, 9);
        BINDING_IDS.put(2131363743, 10);
        BINDING_IDS.put(2131363349, 11);
        BINDING_IDS.put(2131363350, 12);
        BINDING_IDS.put(2131362252, 13);
        BINDING_IDS.put(2131362175, 14);
        BINDING_IDS.put(2131362176, 15);
        BINDING_IDS.put(2131363736, 16);
        BINDING_IDS.put(2131363739, 17);
        BINDING_IDS.put(2131362693, 18);
    }

    public MainBannerBinding(View view) {
        // Asks for 19 slots, one for each index the private constructor reads (0 to 18).
        this(view, T(view, 19, null, BINDING_IDS));
    }

    private MainBannerBinding(View view, Object[] bindings) {

        // Slot 0 (the CoordinatorLayout root) and slot 1 (vehicleIcon) are taken below instead of
        // being passed up; the order of the casts must match the parent constructor's parameter
        // order.
        super(null, view,
                (UxMainBannerView) bindings[6],
                (View) bindings[14],
                (ImageView) bindings[15],
                (TextView) bindings[9],
                (MaterialCardView) bindings[5],
                (RecyclerView) bindings[18],
                (UxAlwaysFocusTextView) bindings[2],
                (NestedScrollView) bindings[8],
                (CircularSeekBar) bindings[11],
                (View) bindings[12],
                (UxMainAppBar) bindings[7],
                (ImageView) bindings[4],
                (ConstraintLayout) bindings[10],
                (UxMainHomeVehicleStatusInfoView) bindings[3]);
        ConstraintLayout unboundLayout = (ConstraintLayout) bindings[13];
        View unboundView = (View) bindings[16];
        Barrier barrier = (Barrier) bindings[17];

        // -1 sets every bit, but R at the end of this constructor replaces it with only the
        // full-rebind bit.
        this.dirtyFlags = -1;

        this.bannerView.setTag(null);
        this.cardView.setTag(null);
        this.ticker.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.vehicleIcon = (ImageView) bindings[1];
        this.vehicleIcon.setTag(null);
        this.appBar.setTag(null);
        this.iconView.setTag(null);
        this.statusInfoView.setTag(null);
        b0(view);

        // The second argument is the id that onClick receives; which view gets which listener is
        // decided in J's full-rebind branch.
        this.clickListener9 = new ClickListener(this, 1);
        this.clickListener11 = new ClickListener(this, 4);
        this.clickListener6 = new ClickListener(this, 3);
        this.clickListener4 = new ClickListener(this, 2);
        // Leaves only 0x1000 pending, so the next J re-reads every value and also attaches the
        // click listeners and runs the layout setup.
        R();
    }

    /**
     * Receives a value index from 0 to 10 and a property id. Only property 0 marks that value's
     * bit and returns true; any other property or an unknown index returns false and queues
     * nothing. Index 10 sets 0x400 inline, in the same way as the handlers.
     */
    @Override
    public final boolean U(int index, int property, Object listener2) {
        boolean changed = false;
        switch (index) {
            case 0: {
                C_2 observed = (C_2) listener2;
                return onChangeModelShowAnimation(property);
            }
            case 1: {
                C_2 observed = (C_2) listener2;
                return onChangeModelBanner(property);
            }
            case 2: {
                C_2 observed = (C_2) listener2;
                return onChangeModelUnreadPush(property);
            }
            case 3: {
                C_2 observed = (C_2) listener2;
                return onChangeModelInfo(property);
            }
            case 4: {
                C_2 observed = (C_2) listener2;
                return onChangeModelElevation(property);
            }
            case 5: {
                C_2 observed = (C_2) listener2;
                return onChangeModelBold(property);
            }
            case 6: {
                C_2 observed = (C_2) listener2;
                return onChangeModelBold2(property);
            }
            case 7: {
                C_2 observed = (C_2) listener2;
                return onChangeModelWeather(property);
            }
            case 8: {
                C_2 observed = (C_2) listener2;
                return onChangeModelBannerVisible(property);
            }
            case 9: {
                C_2 observed = (C_2) listener2;
                return onChangeModelEvCar(property);
            }
            case 10: {
                C_2 observed = (C_2) listener2;
                if (property == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x400L;
                        changed = true;
                    }
                }
                return changed;
            }
            default:
                return false;
        }
    }

    /**
     * Assigns 4096 (0x1000) instead of ORing it in, so any pending bits are dropped. Every mask in
     * J includes 0x1000, so the next pass treats everything as changed.
     */
    @Override
    public final void R() {
        synchronized (this) {
            dirtyFlags = 4096;
        }
        W();
    }

    /**
     * Snapshots and clears dirtyFlags under the lock, so changes that arrive during the pass stay
     * pending for the next one. Each value's mask is its own bit plus 0x1800. For example, a new
     * model sets 0x800, (0x800 & 0x1801) != 0 holds, and the refreshing value is read again along
     * with all the others.
     */
    @Override
    public final void J() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The model is read once; if it is null, every source is null, so every object value read
        // from it is null.
        MainViewModel viewModel = model;
        float elevation = 0.0F;
        boolean showAnimation;
        boolean hasBanner;
        AppBarClickAction notificationClick;
        String titleStyle;
        boolean boldTitle;
        Integer weatherIcon;
        boolean noWeatherIcon;
        boolean canChangeVehicle;
        boolean evCar;
        String title;
        HomeSummaryStatus summary;
        boolean unreadPush;
        // 0x1fff is the union of bits 0x1 to 0x1000; when none of them is set, the else branch
        // gives every local its default.
        if ((0x1fffL & flags) != 0L) {
            if ((flags & 0x1801L) != 0L) {
                z_2 showAnimationData = viewModel != null ? viewModel.getRefreshing() : null;
                d0(0, showAnimationData);
                showAnimation = Y(showAnimationData != null ? (Boolean) showAnimationData.d() : null);
            } else {
                showAnimation = false;
            }
            if ((flags & 0x1802L) != 0L) {
                z_2 bannerData = viewModel != null ? viewModel.getBannerStatus() : null;
                d0(1, bannerData);
                // Any non-null banner status counts as having a banner; the status content itself
                // is not read here.
                hasBanner = (bannerData != null ? (BannerStatus) bannerData.d() : null) != null;
            } else {
                hasBanner = false;
            }
            if ((flags & 0x1804L) != 0L) {
                z_2 unreadPushData = viewModel != null ? viewModel.getUnreadPush() : null;
                d0(2, unreadPushData);
                unreadPush = Y(unreadPushData != null ? (Boolean) unreadPushData.d() : null);
            } else {
                unreadPush = false;
            }
            if ((flags & 0x1808L) != 0L) {
                z_2 summaryData = viewModel != null ? viewModel.getMHomeSummaryState() : null;
                d0(3, summaryData);
                summary = summaryData != null ? (HomeSummaryStatus) summaryData.d() : null;
            } else {
                summary = null;
            }
            // The elevated value chooses one of two dimension resources for the app bar elevation.
            long elevationFlags = flags & 0x1810L;
            if (elevationFlags != 0L) {
                z_2 elevatedData = viewModel != null ? viewModel.getAppBarElevated() : null;
                d0(4, elevatedData);
                boolean elevated = Y(elevatedData != null ? (Boolean) elevatedData.d() : null);
                if (elevationFlags != 0L) {
                    flags |= elevated ? 262144L : 131072L;
                }
                elevation = this.appBar.getResources().getDimension(elevated ? 2131165351 : 2131165352);
            }
            // The notification click action exists only while a model is set; otherwise it stays
            // null, and the app bar's handler is cleared further down.
            if ((flags & 0x1800L) != 0L && viewModel != null) {
                notificationClick = notificationIconClick;
                if (notificationClick == null) {
                    notificationClick = new AppBarClickAction(0);
                    notificationIconClick = notificationClick;
                }
                notificationClick.viewModel = viewModel;
            } else {
                notificationClick = null;
            }
            long styleFlags = flags & 0x1820L;
            if (styleFlags != 0L) {
                z_2 boldData = viewModel != null ? viewModel.getTitleVisible() : null;
                d0(5, boldData);
                boolean bold = Y(boldData != null ? (Boolean) boldData.d() : null);
                if (styleFlags != 0L) {
                    flags |= bold ? 16384L : 8192L;
                }
                // The same title value read from getTitleVisible becomes the ticker's style name:
                // "bold" when true, "normal" otherwise.
                titleStyle = bold ? "bold" : "normal";
            } else {
                titleStyle = null;
            }
            if ((flags & 0x1840L) != 0L) {
                z_2 boldData = viewModel != null ? viewModel.getTitleVisible() : null;
                d0(6, boldData);
                boldTitle = Y(boldData != null ? (Boolean) boldData.d() : null);
            } else {
                boldTitle = false;
            }
            long weatherFlags = flags & 0x1880L;
            if (weatherFlags != 0L) {
                z_2 weatherData = viewModel != null ? viewModel.getWeather() : null;
                d0(7, weatherData);
                WeatherItem weather = weatherData != null ? (WeatherItem) weatherData.d() : null;
                weatherIcon = weather != null ? weather.getWeatherImage() : null;
                // weatherIcon is null when there is no weather value or the value has no image;
                // noWeatherIcon records this so that the int unboxing below is reached only for a
                // non-null icon.
                noWeatherIcon = weatherIcon == null;
                if (weatherFlags != 0L) {
                    if (noWeatherIcon) {
                        // 0x100000 marks a missing icon; it is read below to choose the fallback
                        // drawable.
                        flags |= 0x100000L;
                    } else {
                        flags |= 0x80000L;
                    }
                }
            } else {
                weatherIcon = null;
                noWeatherIcon = false;
            }
            long changeVehicleFlags = flags & 0x1900L;
            if (changeVehicleFlags != 0L) {
                z_2 changeVehicleData = viewModel != null ? viewModel.getHasMultipleVehicles() : null;
                d0(8, changeVehicleData);
                canChangeVehicle = Y(changeVehicleData != null ? (Boolean) changeVehicleData.d() : null);
                if (changeVehicleFlags != 0L) {
                    // 0x10000 is set only when getHasMultipleVehicles was re-read and is true; it
                    // is what allows the change-vehicle action to be built below.
                    flags |= canChangeVehicle ? 65536L : 32768L;
                }
            } else {
                canChangeVehicle = false;
            }
            if ((flags & 0x1a00L) != 0L) {
                z_2 evCarData = viewModel != null ? viewModel.isEvVehicle() : null;
                d0(9, evCarData);
                evCar = Y(evCarData != null ? (Boolean) evCarData.d() : null);
            } else {
                evCar = false;
            }
            // The vehicle name feeds both the ticker text and the app bar title.
            if ((flags & 0x1c00L) != 0L) {
                z_2 titleData = viewModel != null ? viewModel.getVehicleName() : null;
                d0(10, titleData);
                title = titleData != null ? (String) titleData.d() : null;
            } else {
                title = null;
            }
        } else {
            weatherIcon = null;
            evCar = false;
            showAnimation = false;
            unreadPush = false;
            hasBanner = false;
            summary = null;
            notificationClick = null;
            titleStyle = null;
            boldTitle = false;
            canChangeVehicle = false;
            title = null;
            elevation = 0.0F;
            noWeatherIcon = false;
        }
        AppBarClickAction changeVehicleClick;
        // Built only when the 0x10000 marker was set above and a model exists; the instance is
        // cached in changeVehicleIconClick, like the notification action.
        if ((flags & 0x10000L) != 0L && viewModel != null) {
            changeVehicleClick = changeVehicleIconClick;
            if (changeVehicleClick == null) {
                changeVehicleClick = new AppBarClickAction(1);
                changeVehicleIconClick = changeVehicleClick;
            }
            changeVehicleClick.viewModel = viewModel;
        } else {
            changeVehicleClick = null;
        }
        // Falls back to the default drawable when no weather icon is set
        int iconResId = (flags & 0x100000L) != 0L ? 2131231698 : 0;
        long changeVehicleFlags = flags & 0x1900L;
        // Nulls the action when the vehicle-count value was not re-read or is false, so the app
        // bar receives null in place of a change-vehicle handler.
        if (changeVehicleFlags == 0L || !canChangeVehicle) {
            changeVehicleClick = null;
        }
        long weatherFlags = flags & 0x1880L;
        // Example: a weather item with an image id sets iconResId to that id. Without an image,
        // the fallback from above is kept. With a clean weather mask, iconResId is 0, but then the
        // image is not set at all.
        if (weatherFlags != 0L) {
            if (!noWeatherIcon) {
                iconResId = weatherIcon;
            }
        } else {
            iconResId = 0;
        }

        // Shows the banner view when a banner status exists, and removes it from layout otherwise.
        if ((flags & 0x1802L) != 0L) {
            AppUtils.setVisibleOrGone(this.bannerView, hasBanner);
        }
        // Only the full-rebind bit attaches the click listeners and runs setupLayout, so a new
        // model alone does not rewire them.
        if ((flags & 0x1000L) != 0L) {
            AppUtils.setClickListener(cardView, clickListener11);
            AppUtils.setClickListener(ticker, clickListener9);
            AppUtils.setupLayout(ticker);
            AppUtils.setupLayout(appBar);
            AppUtils.setClickListener(iconView, clickListener6);
            AppUtils.setClickListener(statusInfoView, clickListener4);
        }
        if ((flags & 0x1c00L) != 0L) {
            TextViewUtils.setText(ticker, title);
            this.appBar.setTitleText(title);
        }
        if ((flags & 0x1820L) != 0L) {
            AppUtils.setTextStyle(ticker, titleStyle);
        }
        if (weatherFlags != 0L) {
            AppUtils.setImageResource(iconResId, vehicleIcon);
        }
        if ((flags & 0x1810L) != 0L && ViewDataBinding.q >= 21) {
            this.appBar.setElevation(elevation);
        }
        if ((flags & 0x1840L) != 0L) {
            this.appBar.setBoldTitle(boldTitle);
        }
        if (changeVehicleFlags != 0L) {
            this.appBar.setChangeVehicleIconClick(changeVehicleClick);
        }
        if ((0x1a00L & flags) != 0L) {
            this.appBar.setEvCar(evCar);
        }
        // notificationClick is null when no model is set, so this also clears the app bar's
        // handler.
        if ((flags & 0x1800L) != 0L) {
            this.appBar.setNotificationIconClick(notificationClick);
        }
        if ((flags & 0x1801L) != 0L) {
            this.appBar.setShowAnimation(showAnimation);
        }
        if ((flags & 0x1804L) != 0L) {
            this.appBar.setUnreadPush(unreadPush);
        }
        // summary may be null when the model or its summary value is missing; it is passed on as
        // is.
        if ((flags & 0x1808L) != 0L) {
            this.statusInfoView.setInfo(summary);
        }
    }

    /**
     * Reports whether any bit is still pending, without clearing it.
     */
    @Override
    public final boolean O() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 0x1 (the refreshing value, U index 0) only for property id 0 and reports whether
     * it did. The handlers for indices 1 to 9 below follow the same pattern with bits 0x2 to
     * 0x200.
     */
    public final boolean onChangeModelShowAnimation(final int n) {
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelBanner(final int n) {
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelUnreadPush(final int n) {
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelInfo(final int n) {
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelElevation(final int n) {
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelBold(final int n) {
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelBold2(final int n) {
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelWeather(final int n) {
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelBannerVisible(final int n) {
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelEvCar(final int n) {
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    /**
     * ORs in 0x800, which every value mask includes, so a new or null model makes J re-read all
     * eleven values; the click and layout setup under 0x1000 is not redone.
     */
    @Override
    public final void setModel(final MainViewModel model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        G(160);
        W();
    }

    /**
     * Accepts only variable id 160, cast to MainViewModel; any other id returns false and leaves
     * the binding unchanged.
     */
    @Override
    public final boolean c0(final int n, final Object o) {
        boolean b = true;
        if (160 == n) {
            this.setModel((MainViewModel) o);
        }
        else {
            b = false;
        }
        return b;
    }

    @Override
    public final void onClick(int n) {
        // Ids map as 1 ticker, 2 status info, 3 icon, 4 card. A click with no model is dropped;
        // otherwise the matching event gets UnitValue.INSTANCE as a one-shot event (its screen reads it so).
        kotlin.Unit unit = UnitValue.INSTANCE;
        MainViewModel model;
        C_2 event;
        // Any id outside 1 to 4 returns early, as does a null model, so LiveDataBinder.bind is
        // reached only with an event taken from a live model.
        switch (n) {
            case 1: {
                model = this.model;
                if (model == null) {
                    return;
                }
                event = model.getTickerClickEvent();
                break;
            }
            case 2: {
                model = this.model;
                if (model == null) {
                    return;
                }
                event = model.getOperationEvents();
                break;
            }
            case 3: {
                model = this.model;
                if (model == null) {
                    return;
                }
                event = model.getIconClickEvent();
                break;
            }
            case 4: {
                model = this.model;
                if (model == null) {
                    return;
                }
                event = model.getBannerCardClickEvent();
                break;
            }
            default:
                return;
        }
        LiveDataBinder.bind(unit, event);
    }
}
