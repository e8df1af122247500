/*
 * Binds a MapSearchViewModel to a search result screen: a title, a result pager, a count text, a
 * filter view with its background, and two included layouts. Each change handler reached through
 * U() sets one dirty bit, setViewModel sets 0x80 and R() sets 0x100, and every mask that J() tests
 * includes 0x80 and 0x100. handleCallback routes the three ClickListeners to a dismiss, a marker
 * event or a refresh. R(), O() and a0 also forward to both included bindings, and J() ends by
 * calling K() on them.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.base.OneShotEvent;
import app.binding.AppUtils;
import app.binding2.EvreZaSdkUtils;
import app.explore.MapSearchViewModel;
import app.locale.FeatureFlags;
import callback.ClickHandler;
import callback.ClickListener;
import chargestation.filter.FilterType;

import hmns.global.ui.pages.main.map.chargestationfilter.PeldeZaChargeStationFilterView;

import java.util.ArrayList;
import java.util.List;

public final class UxFragmentMapSearchResultBinding extends ChargeStationFilterBinding implements ClickHandler {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    /**
     * Starts with every bit set; the constructor's final R() replaces that with 0x100 alone.
     */
    public long dirtyFlags = -1L;
    public final ClickListener filterCallback;
    public final ClickListener evFilterCallback;
    public final ClickListener clearCallback;

    static {
        // There are fourteen slots (0xE): slot 0 is the root, slots 1 to 8 are views handed to the
        // superclass, 9 and 10 are the included layouts, and 11 to 13 are the views listed in
        // VIEW_IDS.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(0xE);
        INCLUDES = includes;

        includes.setArrays(1,
                new String[]{"ux_view_map_search_filter", "ux_view_map_search_ev_filter"},
                new int[]{0x9, 0xA},
                new int[]{0x7f0d01f1, 0x7f0d01f0});

        SparseIntArray ids = new SparseIntArray();
        VIEW_IDS = ids;
        ids.put(0x7f0a0099, 0xB);
        ids.put(0x7f0a0477, 0xC);
        ids.put(0x7f0a0459, 0xD);
    }

    public UxFragmentMapSearchResultBinding(View view) {
        this(view, androidx.databinding.x_2.T(view, 0xE, INCLUDES, VIEW_IDS));
    }

    private UxFragmentMapSearchResultBinding(View view, Object[] bindings) {
        super(null, view,
                (PeldeZaChargeStationFilterView) bindings[5],
                (ImageView) bindings[2],
                (View) bindings[8],
                (TextView) bindings[6],
                (SortItemBinding) bindings[0xA],
                (PairTextBinding) bindings[9],
                (ViewPager2) bindings[7],
                (TextView) bindings[3],
                (ImageView) bindings[4],
                (ConstraintLayout) bindings[1]);

        ConstraintLayout contentCard = (ConstraintLayout) bindings[0xB];
        FrameLayout tabsTouchInterceptor = (FrameLayout) bindings[0xD];
        ConstraintLayout tabsContainer = (ConstraintLayout) bindings[0xC];

        this.filterView.setTag(null);
        this.closeButton.setTag(null);
        this.backgroundView.setTag(null);
        this.titleText.setTag(null);
        if (tabs != null) {
            tabs.m = this;
        }
        if (tabContent != null) {
            tabContent.m = this;
        }
        this.pager.setTag(null);
        this.countText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout.setTag(null);

        b0(view);
        // The ids 1, 2 and 3 given here are the values handleCallback switches on.
        this.filterCallback = new ClickListener(this, 1);
        this.evFilterCallback = new ClickListener(this, 2);
        this.clearCallback = new ClickListener(this, 3);
        // Runs after the listeners exist, because the 0x100 pass it requests is what attaches them
        // to the views.
        R();
    }

    @Override
    public final void J() {
        long flags;
        // Bits set by U() or setViewModel while this pass runs stay in the field for the next
        // pass.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        MapSearchViewModel vm = viewModel;

        boolean countLoading = false;
        List<?> countResultList = null;
        boolean isStatusLoading = false;
        String selectedValue = null;
        boolean filterEnabled = false;
        boolean isSelectedEmpty = false;

        // 0x1F5 unites the bits set for fields 0, 2, 4, 5 and 6 with 0x80 (view model) and 0x100
        // (full rebind).
        if ((flags & 0x1F5L) != 0) {
            if ((flags & 0x181L) != 0) {
                androidx.lifecycle.z_2 searchResults = vm != null ? vm.getSearchResults() : null;
                d0(0, searchResults);
                countResultList = searchResults != null ? (List<?>) searchResults.d() : null;
                // A null view model or a null list counts as no results: isSelectedEmpty becomes
                // true and 0x400 is set. Otherwise 0x200 is set, so the list's own emptiness is
                // checked further down.
                isSelectedEmpty = countResultList == null;
                if ((flags & 0x181L) != 0) {
                    flags |= isSelectedEmpty ? 0x400L : 0x200L;
                }
            }

            if ((flags & 0x194L) != 0) {
                androidx.lifecycle.z_2 filterEnabledLiveData = vm != null ? vm.getMapDelegate().getFilterEnabled() : null;
                d0(2, filterEnabledLiveData);
                filterEnabled = androidx.databinding.x_2.Y(
                        filterEnabledLiveData != null ? (Boolean) filterEnabledLiveData.d() : null);
                // Mask 0x194 covers fields 2 and 4. If the filter is enabled, 0x5000 is set so the
                // mode is read next; otherwise 0x2800 leaves the mode unread.
                if ((flags & 0x194L) != 0) {
                    flags |= filterEnabled ? 0x5000L : 0x2800L;
                }
            }

            if ((flags & 0x1A0L) != 0) {
                androidx.lifecycle.z_2 filterTypeLiveData = vm != null ? vm.getMapDelegate().getFilterType() : null;
                d0(5, filterTypeLiveData);
                FilterType filterType = filterTypeLiveData != null ? (FilterType) filterTypeLiveData.d() : null;
                // A null filter type does not equal NONE. So with no view model or no value,
                // countLoading is true and the filter view and background get true.
                countLoading = filterType != FilterType.NONE;
            }

            if ((flags & 0x1C0L) != 0) {
                androidx.lifecycle.z_2 selectedPoi = vm != null ? vm.getPoiSelection() : null;
                d0(6, selectedPoi);
                selectedValue = selectedPoi != null ? (String) selectedPoi.d() : null;
                // A null selectedValue gives emptyString false and therefore isStatusLoading true,
                // so the count text gets true with null text; only an empty string yields false.
                boolean emptyString = selectedValue != null ? selectedValue.isEmpty() : false;
                isStatusLoading = !emptyString;
            }
        }

        boolean modeAudio = false;
        boolean modeVideo = false;
        // The mode is read only when filterEnabled was true in this pass. Mode 0x6B sets modeAudio
        // and any other value sets modeVideo, so at most one of them is true.
        if ((flags & 0x5000L) != 0) {
            androidx.lifecycle.z_2 modeLiveData = vm != null ? vm.getMapDelegate().getMode() : null;
            d0(4, modeLiveData);
            Integer modeValue = modeLiveData != null ? (Integer) modeLiveData.d() : null;
            int modeInt = androidx.databinding.x_2.X(modeValue);
            modeAudio = (flags & 0x1000L) != 0 && modeInt == 0x6B;
            modeVideo = (flags & 0x4000L) != 0 && modeInt != 0x6B;
        }

        boolean resultsEmpty = false;
        if ((flags & 0x200L) != 0 && countResultList != null) {
            resultsEmpty = countResultList.isEmpty();
        }

        int titleVisibility = 0;
        int pagerVisibility = 0;
        // Example: a null list forces resultsEmpty to true, giving the title 0 (View.VISIBLE) and
        // the pager 4 (View.INVISIBLE). A list of three items gives the title 4 and the pager 0.
        if ((flags & 0x181L) != 0) {
            if (isSelectedEmpty) {
                resultsEmpty = true;
            }
            if ((flags & 0x181L) != 0) {
                flags |= resultsEmpty ? 0x100000L : 0x80000L;
            }
            titleVisibility = resultsEmpty ? 0 : 4;

            boolean showList = !resultsEmpty;
            if ((flags & 0x181L) != 0) {
                flags |= showList ? 0x10000L : 0x8000L;
            }
            pagerVisibility = showList ? 0 : 4;
        }

        boolean countGreaterThanZero = false;
        boolean showModeSpecific = false;
        // When filtering is off, both values are false, so both included roots receive false from
        // setVisibleOrGone.
        if ((flags & 0x194L) != 0) {
            countGreaterThanZero = filterEnabled && modeAudio;
            showModeSpecific = filterEnabled && modeVideo;
            if ((flags & 0x194L) != 0) {
                flags |= countGreaterThanZero ? 0x40000L : 0x20000L;
            }
        }

        boolean showEVButton = false;
        // showFilterFlag is read only when countGreaterThanZero was true. The tabs root therefore
        // gets true only when filterEnabled, mode 0x6B and the flag all hold.
        if ((flags & 0x40000L) != 0) {
            showEVButton = FeatureFlags.showFilterFlag;
        }

        boolean showFilter;
        if ((flags & 0x194L) != 0) {
            showFilter = countGreaterThanZero && showEVButton;
        } else {
            showFilter = false;
        }

        if ((flags & 0x1A0L) != 0) {
            AppUtils.setVisibleOrGone(this.filterView, countLoading);
            AppUtils.setVisibleOrGone(this.backgroundView, countLoading);
        }

        // 0x100 comes only from R(), so the listeners and setFilterEnabled(TRUE) are applied on a
        // full rebind, not on each data change.
        if ((flags & 0x100L) != 0) {
            AppUtils.setClickListener(this.closeButton, this.filterCallback);
            this.backgroundView.setOnClickListener(this.clearCallback);
            this.tabs.setFilterEnabled(Boolean.TRUE);
            AppUtils.setClickListener(this.iconImage, this.evFilterCallback);
        }

        if ((flags & 0x181L) != 0) {
            this.titleText.setVisibility(titleVisibility);
            this.pager.setVisibility(pagerVisibility);
        }

        if ((flags & 0x194L) != 0) {
            AppUtils.setVisibleOrGone(this.tabs.getRoot(), showFilter);
            AppUtils.setVisibleOrGone(this.tabContent.getRoot(), showModeSpecific);
        }

        // Both included bindings receive the map delegate, or null when there is no view model,
        // whenever the view model changes or a full rebind runs.
        if ((flags & 0x180L) != 0) {
            this.tabs.setViewModel(vm != null ? vm.getMapDelegate() : null);
            this.tabContent.setItemModel(vm != null ? vm.getMapDelegate() : null);
        }

        if ((flags & 0x1C0L) != 0) {
            EvreZaSdkUtils.setTextIfChanged(this.countText, selectedValue);
            AppUtils.setVisibleOrGone(this.countText, isStatusLoading);
        }

        // Runs on every pass, whatever flags were set.
        this.tabContent.K();
        this.tabs.K();
    }

    /**
     * Pending work in either included binding also counts, so this returns true until all three
     * bindings are clean.
     */
    @Override
    public final boolean O() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return tabContent.O() || tabs.O();
    }

    /**
     * Assigns 0x100 rather than ORing it, then calls R() on both included bindings before W().
     */
    @Override
    public final void R() {
        synchronized (this) {
            dirtyFlags = 0x100L;
        }
        tabContent.R();
        tabs.R();
        W();
    }

    /**
     * fieldId is the slot that J() passes to d0: 0 search results, 2 filter enabled, 4 mode, 5
     * filter type, 6 selected POI. Each handler sets its bit only when targetId is 0 and returns
     * whether it did.
     */
    @Override
    public final boolean U(int fieldId, int targetId, Object source) {
        switch (fieldId) {
            case 0:
                return onChangeViewModelVisible(targetId);
            case 1:
                return onChangeViewModelCount(targetId);
            case 2:
                return onChangeViewModelLoading(targetId);
            case 3:
                return onChangeViewModelStatus(targetId);
            case 4:
                return onChangeViewModelSelected(targetId);
            case 5:
                return onChangeViewModelEvFilter(targetId);
            case 6:
                if (targetId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * viewId 2 always emits an event, wrapping an empty ArrayList when the results hold no list.
     * Nothing happens when the view model or its results object is null.
     */
    @Override
    public final void handleCallback(int viewId) {
        if (viewId == 1) {
            MapSearchViewModel vm = this.viewModel;
            if (vm != null) {
                vm.dismiss();
            }
            return;
        }
        if (viewId == 2) {
            MapSearchViewModel vm = this.viewModel;
            if (vm != null) {
                androidx.lifecycle.z_2 searchListLive = vm.getSearchResults();
                if (searchListLive != null) {
                    List list = (List) searchListLive.d();
                    vm.getMarkerEvents().j(new OneShotEvent(list != null ? list : new ArrayList<>()));
                }
            }
            return;
        }
        if (viewId == 3) {
            MapSearchViewModel vm = this.viewModel;
            if (vm != null) {
                vm.onRefresh();
            }
        }
    }

    /**
     * The owner goes to the superclass first and then to both included bindings, so all three
     * share one owner.
     */
    @Override
    public final void a0(androidx.lifecycle.t_2 lifecycleOwner) {
        super.a0(lifecycleOwner);
        this.tabContent.a0(lifecycleOwner);
        this.tabs.a0(lifecycleOwner);
    }

    /**
     * Only variable id 0xa0 is accepted; any other id returns false and changes nothing.
     */
    @Override
    public final boolean c0(int variableId, Object value) {
        if (0xa0 == variableId) {
            setViewModel((MapSearchViewModel) value);
            return true;
        }
        return false;
    }

    /**
     * Stores the model without the lock, then marks 0x80, which every branch of J() checks, before
     * calling G(0xa0) and W().
     */
    @Override
    public final void setViewModel(MapSearchViewModel vm) {
        this.viewModel = vm;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        G(0xa0);
        W();
    }

    /**
     * All onChange methods share one shape: a nonzero fieldIndex returns false, and zero ORs one
     * bit under the lock and returns true. The bits are 0x1 here, then 0x2, 0x8, 0x20, 0x4 and
     * 0x10 below.
     */
    public final boolean onChangeViewModelVisible(int fieldIndex) {
        if (fieldIndex != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    public final boolean onChangeViewModelCount(int fieldIndex) {
        if (fieldIndex != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    public final boolean onChangeViewModelStatus(int fieldIndex) {
        if (fieldIndex != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }

    public final boolean onChangeViewModelEvFilter(int fieldIndex) {
        if (fieldIndex != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        return true;
    }

    public final boolean onChangeViewModelLoading(int fieldIndex) {
        if (fieldIndex != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    public final boolean onChangeViewModelSelected(int fieldIndex) {
        if (fieldIndex != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }
}
