/*
 * Binds a filter bar, made of one icon and four texts, to a DetailPresenter and a filterEnabled
 * flag. Each click comes back to handleClick with an id that chooses onIconClick or toggleFilter
 * for one FilterType. J takes a snapshot of dirtyFlags and, for each bit group, reads one value
 * from the presenter and turns it into a label, a selected state or a text colour. U sets bits 1
 * to 32 when those values change, setFilterEnabled sets 64, setViewModel 128 and R 256. Each
 * group's compute test and apply test use the same mask, so a pass only writes to views whose
 * inputs were marked.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;
import androidx.lifecycle.z_2;

import app.explore.SortMode;
import app.mainmap.DetailPresenter;
import app.binding.AppUtils;
import app.binding2.EvreZaSdkUtils;
import callback.ClickHandler;
import callback.ClickListener;
import chargestation.filter.ChargerStationFilter;
import chargestation.filter.FilterType;

public final class SortItemBinding extends x_2 implements ClickHandler {

    public final TextView brandText;
    public final TextView chargerText;
    public final TextView locationText;
    public final ImageView iconView;
    public final TextView speedText;

    public final ConstraintLayout root;

    /**
     * This may be null. Changing it affects only the enabled state of locationText.
     */
    public Boolean filterEnabled;
    public DetailPresenter viewModel;
    /**
     * The bits are 1 speed label, 2 icon, 4 location label, 8 filter type, 16 brand label, 32
     * charger label, 64 filterEnabled, 128 view model and 256 full rebind.
     */
    public long dirtyFlags;

    public final ClickListener locationClick;
    public final ClickListener iconClick;
    public final ClickListener speedClick;
    public final ClickListener chargerClick;
    public final ClickListener brandClick;

    public SortItemBinding(View view) {
        super(6, view, null);

        // Slot 0 is the root, 1 the icon, 2 location, 3 speed, 4 charger and 5 brand.
        Object[] bound = x_2.T(view, 6, null, null);
        iconView     = (ImageView) bound[1];
        brandText    = (TextView) bound[5];
        chargerText  = (TextView) bound[4];
        locationText = (TextView) bound[2];
        speedText    = (TextView) bound[3];
        root         = (ConstraintLayout) bound[0];

        dirtyFlags = -1L;
        iconView.setTag(null);
        brandText.setTag(null);
        chargerText.setTag(null);
        locationText.setTag(null);
        speedText.setTag(null);
        root.setTag(null);

        b0(view);
        // These ids pair with the cases in handleClick: 1 icon, 2 location, 3 speed, 4 charger, 5
        // brand.
        locationClick = new ClickListener(this, 2);
        iconClick     = new ClickListener(this, 1);
        speedClick    = new ClickListener(this, 3);
        chargerClick  = new ClickListener(this, 4);
        brandClick    = new ClickListener(this, 5);
        // Sets dirtyFlags to 256, so the first pass attaches the listeners and computes every
        // group.
        R();
    }

    @Override
    public final void J() {
        long flags;
        Boolean enabled;
        DetailPresenter vm;
        boolean enabledFlag;
        String brandLabel;
        FilterType filterType;
        boolean brandSel;
        boolean chargerSel;
        boolean iconChecked;
        String chargerLabel;
        int speedColor;
        int brandColor;
        boolean speedSel;
        ChargerStationFilter filter;
        z_2 state;
        boolean applied;
        boolean byMapCenter;
        int resId;
        String locationLabel;
        int locationColor;
        boolean locationSel;
        int chargerColor;
        String speedLabel;

        // The snapshot is taken and cleared under the lock, so bits set during the pass survive
        // into the next one.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        enabled = filterEnabled;
        vm = viewModel;

        // This is only read when filterEnabled changed or on a full rebind. Otherwise it stays
        // false, and that false is never applied because the setter uses the same 320 test.
        enabledFlag = (flags & 320L) != 0L ? x_2.Y(enabled) : false;

        // 447 is 256 + 128 + 63, meaning a full rebind, a new view model or any observed value. A
        // filterEnabled change alone (64) falls to the else branch, and none of its defaults are
        // written.
        if ((flags & 447L) != 0L) {

            // Speed filter label.
            if ((flags & 385L) != 0L) {
                // state is null when the presenter or its filter is null.
                filter = vm != null ? vm.speedFilter() : null;
                state = filter != null ? filter.getChargerAllCheckStringFlag() : null;
                d0(0, state);
                applied = x_2.Y(state != null ? (Boolean) state.d() : null);
                if ((flags & 385L) != 0L)
                    flags |= applied ? 16777216L : 8388608L;
                // A true flag selects the first string resource and false selects the second.
                // Example: if only bit 1 is set, then 1 & 447 and 1 & 385 are nonzero while the
                // other group masks give zero, so only the speed label is recomputed and written.
                resId = applied ? 2131887520 : 2131887039;
                speedLabel = speedText.getResources().getString(resId);
            } else
                speedLabel = null;

            // Icon state: checked only when the display state is 107.
            if ((flags & 386L) != 0L) {
                state = vm != null ? vm.currentPage() : null;
                d0(1, state);
                iconChecked = x_2.X(state != null ? (Integer) state.d() : null) == 107;
            } else
                iconChecked = false;

            // Brand filter label.
            if ((flags & 400L) != 0L) {
                filter = vm != null ? vm.operatorFilter() : null;
                state = filter != null ? filter.getChargerAllCheckStringFlag() : null;
                d0(4, state);
                applied = x_2.Y(state != null ? (Boolean) state.d() : null);
                if ((flags & 400L) != 0L)
                    flags |= applied ? 1024L : 512L;
                resId = applied ? 2131887519 : 2131887049;
                brandLabel = brandText.getResources().getString(resId);
            } else
                brandLabel = null;

            // Location sort label.
            if ((flags & 388L) != 0L) {
                state = vm != null ? vm.getSortMode() : null;
                d0(2, state);
                // A null state, or any other mode, compares unequal, so the second string is used.
                byMapCenter = ((SortMode) (state != null ? state.d() : null)) == SortMode.SortByMapCenter;
                if ((flags & 388L) != 0L)
                    flags |= byMapCenter ? 262144L : 131072L;
                resId = byMapCenter ? 2131887507 : 2131887508;
                locationLabel = locationText.getResources().getString(resId);
            } else
                locationLabel = null;

            // Charger filter label.
            if ((flags & 416L) != 0L) {
                filter = vm != null ? vm.getChargerFilter() : null;
                state = filter != null ? filter.getChargerAllCheckStringFlag() : null;
                d0(5, state);
                applied = x_2.Y(state != null ? (Boolean) state.d() : null);
                if ((flags & 416L) != 0L)
                    flags |= applied ? 4194304L : 2097152L;
                resId = applied ? 2131887521 : 2131887025;
                chargerLabel = chargerText.getResources().getString(resId);
            } else
                chargerLabel = null;

            // Active filter type.
            if ((flags & 392L) != 0L) {
                state = vm != null ? vm.filterType() : null;
                d0(3, state);
                filterType = state != null ? (FilterType) state.d() : null;
                // At most one of these four is true. A null type leaves all four false, so every
                // text takes the unselected colour.
                locationSel = filterType == FilterType.SORT_LOCATION;
                brandSel = filterType == FilterType.BRAND_TYPE;
                chargerSel = filterType == FilterType.CHARGER_TYPE;
                speedSel = filterType == FilterType.SPEED_TPYE;

                if ((flags & 392L) != 0L)
                    flags |= locationSel ? 1048576L : 524288L;
                if ((flags & 392L) != 0L)
                    flags |= brandSel ? 65536L : 32768L;
                if ((flags & 392L) != 0L)
                    flags |= chargerSel ? 4096L : 2048L;
                if ((flags & 392L) != 0L)
                    flags |= speedSel ? 16384L : 8192L;

                // A selected text gets the first colour resource, and an unselected one gets the
                // second.
                locationColor = locationSel ? x_2.M(locationText, 2131099917) : x_2.M(locationText, 2131099789);
                brandColor = brandSel ? x_2.M(brandText, 2131099917) : x_2.M(brandText, 2131099789);
                chargerColor = chargerSel ? x_2.M(chargerText, 2131099917) : x_2.M(chargerText, 2131099789);
                speedColor = speedSel ? x_2.M(speedText, 2131099917) : x_2.M(speedText, 2131099789);
            } else {
                locationColor = 0;
                brandColor = 0;
                chargerColor = 0;
                speedColor = 0;
                locationSel = false;
                brandSel = false;
                chargerSel = false;
                speedSel = false;
            }
        } else {
            locationSel = false;
            brandSel = false;
            chargerSel = false;
            speedSel = false;
            speedLabel = null;
            iconChecked = false;
            locationColor = 0;
            brandColor = 0;
            chargerColor = 0;
            speedColor = 0;
            brandLabel = null;
            chargerLabel = null;
            locationLabel = null;
        }

        // Listeners are attached only on a full rebind. A new view model needs no reattach,
        // because handleClick reads viewModel at click time.
        if ((flags & 256L) != 0L) {
            iconView.setOnClickListener(iconClick);
            brandText.setOnClickListener(brandClick);
            chargerText.setOnClickListener(chargerClick);
            locationText.setOnClickListener(locationClick);
            speedText.setOnClickListener(speedClick);
        }

        // Each apply test repeats its compute mask, so a default left in place above is never
        // written to a view.
        if ((flags & 386L) != 0L)
            AppUtils.setSelectedState(iconView, iconChecked);

        if ((flags & 392L) != 0L) {
            AppUtils.setSelectedState(brandText, brandSel);
            brandText.setTextColor(brandColor);
            AppUtils.setSelectedState(chargerText, chargerSel);
            chargerText.setTextColor(chargerColor);
            AppUtils.setSelectedState(locationText, locationSel);
            locationText.setTextColor(locationColor);
            AppUtils.setSelectedState(speedText, speedSel);
            speedText.setTextColor(speedColor);
        }

        if ((flags & 400L) != 0L)
            EvreZaSdkUtils.setTextIfChanged(brandText, brandLabel);

        if ((flags & 416L) != 0L)
            EvreZaSdkUtils.setTextIfChanged(chargerText, chargerLabel);

        if ((flags & 388L) != 0L)
            EvreZaSdkUtils.setTextIfChanged(locationText, locationLabel);

        // filterEnabled changes only locationText.
        if ((flags & 320L) != 0L)
            AppUtils.setEnabledState(locationText, enabledFlag);

        if ((flags & 385L) != 0L)
            EvreZaSdkUtils.setTextIfChanged(speedText, speedLabel);
    }

    @Override
    public final boolean O() {
        // There are no child bindings, so only this binding's own bits count.
        synchronized(this) {
            if (dirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public final void R() {
        synchronized(this) {
            // Assigning drops any other pending bits. Nothing is lost, because 256 is part of
            // every mask that J tests.
            dirtyFlags = 256L;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object observable) {
        // Each case sets the bit its J group tests: 0 sets 1 (speed label), 1 sets 2 (icon), 2
        // sets 4 (location), 3 sets 8 (filter type), 4 sets 16 (brand) and 5 sets 32 (charger). An
        // unknown slot returns false.
        switch(localFieldId) {
            case 0:
                return onChangeIconState(fieldId);
            case 1:
                return onChangeBrandState(fieldId);
            case 2:
                return onChangeLocationState(fieldId);
            case 3:
                return onChangeSpeedState(fieldId);
            case 4:
                return onChangeChargerState(fieldId);
            case 5:
                // Only field id 0 counts. Any other id returns false without marking anything.
                if (fieldId != 0) {
                    return false;
                }
                synchronized(this) {
                    dirtyFlags |= 32L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 8 reruns the filter-type group, which covers the selected states and colours of all four
     * texts.
     */
    public final boolean onChangeSpeedState(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
    }

    /**
     * Bit 1 reruns the speed label group.
     */
    public final boolean onChangeIconState(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
    }

    /**
     * Bit 16 reruns the brand label group.
     */
    public final boolean onChangeChargerState(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
    }

    /**
     * Bit 2 reruns the icon's selected state.
     */
    public final boolean onChangeBrandState(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
    }

    /**
     * Bit 4 reruns the location label group.
     */
    public final boolean onChangeLocationState(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
    }

    @Override
    public final boolean c0(int variableId, Object object) {
        boolean flag;
        // 105 and 160 are the only ids accepted, and each setter passes the same id to G. Any
        // other id returns false.
        if (105 == variableId) {
            setFilterEnabled((Boolean) object);
            flag = true;
        } else if (160 == variableId) {
            setViewModel((DetailPresenter) object);
            flag = true;
        } else {
            flag = false;
        }

        return flag;
    }

    public final void setFilterEnabled(Boolean filterEnabled) {
        this.filterEnabled = filterEnabled;
        synchronized(this) {
            // Bit 64 reapplies only locationText's enabled state. Labels and colours are left
            // untouched.
            dirtyFlags |= 64L;
        }
        G(105);
        W();
    }

    public final void setViewModel(DetailPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 128 recomputes every value group, but it leaves listeners and the enabled state
            // alone.
            dirtyFlags |= 128L;
        }
        G(160);
        W();
    }

    @Override
    public final void handleClick(int viewId) {
        DetailPresenter vm;
        // With no presenter set, or with an id outside 1 to 5, a click does nothing.
        switch(viewId) {
            case 1:
                vm = viewModel;
                if (vm != null) vm.onIconClick();
                break;
            case 2:
                vm = viewModel;
                if (vm != null) vm.toggleFilter(FilterType.SORT_LOCATION);
                break;
            case 3:
                vm = viewModel;
                if (vm != null) vm.toggleFilter(FilterType.SPEED_TPYE);
                break;
            case 4:
                vm = viewModel;
                if (vm != null) vm.toggleFilter(FilterType.CHARGER_TYPE);
                break;
            case 5:
                vm = viewModel;
                if (vm != null) vm.toggleFilter(FilterType.BRAND_TYPE);
                break;
        }
    }
}
