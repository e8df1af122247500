package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlin.Unit;
import app.dispatch.LiveDataBinder;
import chargestation.filter.FilterType;
import hmns.global.ui.pages.main.map.chargestationfilter.PeldeZaChargeStationFilterView;
import hmns.global.ui.pages.main.map.detail.PeldeZaSearchDetailCustomViewPager;
import listeners.ClickHandler;
import listeners.ClickListener;
import app.locale.FeatureFlags;
import app.map.detail.DetailState;
import app.map.detail.PeldeZaSearchDetailViewModel;
import app.binding2.EvreZaSdkUtils;
import app.binding.AppUtils;

import java.util.List;

/**
 * Binds the search detail views to PeldeZaSearchDetailViewModel and sends the five click callbacks
 * back through handleClick.
 */
public final class MapSearchDetailBinding extends ChargeStationFilterBinding4 implements ClickHandler {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts bindingIncludes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @Nullable
    public final ClickListener filterClickCallback;
    @Nullable
    public final ClickListener resetClickCallback;
    @Nullable
    public final ClickListener searchClickCallback;
    @Nullable
    public final ClickListener backClickCallback;
    @Nullable
    public final ClickListener applyClickCallback;
    @NonNull
    public final TextView statusTextView;
    /**
     * U sets bits 0x1 to 0x200 for local ids 0 to 9. Bit 0x400 marks a new view model and 0x800 a
     * full invalidate. Higher bits are only ever set on the local copy inside executeBindings.
     */
    public long dirtyFlags;

    static {
        // The 14 matches the slot count the constructor passes to T.
        bindingIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Slot 10 holds the included layout's binding, which the superclass receives as a
        // SortItemBinding.
        bindingIncludes.setArrays(1, new String[] { "ux_view_map_search_ev_filter" }, new int[] { 10 }, new int[] { 2131558896 });
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131361945, 11);
        MapSearchDetailBinding.viewsWithIds.put(2131362935, 12);
        MapSearchDetailBinding.viewsWithIds.put(2131362906, 13);
    }

    public MapSearchDetailBinding(@NonNull final View view) {
        this(view, ViewDataBinding.T(view, 14, MapSearchDetailBinding.bindingIncludes, MapSearchDetailBinding.viewsWithIds));
    }

    private MapSearchDetailBinding(@NonNull final View view, @NonNull final Object[] array) {
        super(null, view, (PeldeZaChargeStationFilterView)array[5], (ImageView)array[2], (ImageView)array[7], (PeldeZaSearchDetailCustomViewPager)array[8], (View)array[9], (SortItemBinding)array[10], (TextView)array[3], (ImageView)array[4], (ConstraintLayout)array[1]);
        // invalidateAll at the end of the constructor replaces this and leaves only 0x800.
        this.dirtyFlags = -1L;
        final ConstraintLayout constraintLayout = (ConstraintLayout)array[11];
        final FrameLayout frameLayout = (FrameLayout)array[13];
        final ConstraintLayout constraintLayout2 = (ConstraintLayout)array[12];
        this.chargeStationFilter.setTag((Object)null);
        this.closeButton.setTag((Object)null);
        this.backButton.setTag((Object)null);
        this.detailPager.setTag((Object)null);
        this.overlayView.setTag((Object)null);
        final ViewDataBinding includedBinding = this.tabPager;
        if (includedBinding != null) {
            // Linking the include back to this binding routes its rebind requests through this
            // binding.
            includedBinding.mContainingBinding = this;
        }
        this.titleText.setTag((Object)null);
        ((ConstraintLayout)array[0]).setTag((Object)null);
        this.statusTextView = (TextView)array[6];
        this.statusTextView.setTag((Object)null);
        this.iconView.setTag((Object)null);
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        // The second argument picks the case in handleClick. resetClickCallback is id 1 and
        // applyClickCallback is id 5.
        this.filterClickCallback = new ClickListener(this, 2);
        this.searchClickCallback = new ClickListener(this, 3);
        this.backClickCallback = new ClickListener(this, 4);
        this.resetClickCallback = new ClickListener(this, 1);
        this.applyClickCallback = new ClickListener(this, 5);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final PeldeZaSearchDetailViewModel viewModel = this.viewModel;
        List list = null;
        boolean hasList = false;
        String title = null;
        boolean errorFlag = false;
        boolean statusEnabled = false;
        int color = 0;
        boolean statusVisible = false;
        String resultsText = null;
        boolean filterVisible = false;
        // 0xFFE covers every bit except 0x1. A change only in bit 0x1 skips every read and view
        // update and only flushes the include.
        if ((dirtyFlags & 0xFFEL) != 0x0L) {
            // Keep these steps in order. Each one sets higher bits on the local dirtyFlags that
            // later steps test.
            if ((dirtyFlags & 0xE02L) != 0x0L) {
                final LiveData searchResults = (viewModel != null) ? viewModel.getSearchResults() : null;
                this.updateLiveDataRegistration(1, searchResults);
                list = (searchResults != null) ? (List)searchResults.getValue() : null;
                hasList = list != null;
                // 0x8000 records a non-null list, 0x4000 a null one.
                if (hasList) {
                    dirtyFlags |= 32768L;
                }
                else {
                    dirtyFlags |= 16384L;
                }
            }
            if ((dirtyFlags & 0xC04L) != 0x0L) {
                final LiveData nextPageState = (viewModel != null) ? viewModel.nextPageState : null;
                this.updateLiveDataRegistration(2, nextPageState);
                title = (nextPageState != null) ? (String)nextPageState.getValue() : null;
            }
            if ((dirtyFlags & 0xC28L) != 0x0L) {
                final LiveData errorState = (viewModel != null) ? viewModel.getMainMapDelegate().getErrorFlag() : null;
                this.updateLiveDataRegistration(3, errorState);
                errorFlag = ViewDataBinding.safeUnbox((errorState != null) ? (Boolean)errorState.getValue() : null);
                // A true flag sets 0x80000 and 0x20000 (655360); a false or null flag sets 0x40000
                // and 0x10000 (327680).
                if (errorFlag) {
                    dirtyFlags |= 655360L;
                }
                else {
                    dirtyFlags |= 327680L;
                }
            }
            if ((dirtyFlags & 0xC10L) != 0x0L) {
                final LiveData showSeeMore = (viewModel != null) ? viewModel.getShowSeeMore() : null;
                this.updateLiveDataRegistration(4, showSeeMore);
                // statusEnabled is the inverse of showSeeMore. A null value counts as false, so
                // the text is enabled and takes the first color resource.
                statusEnabled = !ViewDataBinding.safeUnbox((showSeeMore != null) ? (Boolean)showSeeMore.getValue() : null);
                if (statusEnabled) {
                    dirtyFlags |= 33554432L;
                }
                else {
                    dirtyFlags |= 16777216L;
                }
                color = ViewDataBinding.getColorFromResource(this.statusTextView, statusEnabled ? 2131099916 : 2131100138);
            }
            if ((dirtyFlags & 0xC40L) != 0x0L) {
                final LiveData pagesMediator = (viewModel != null) ? viewModel.getPagesMediator() : null;
                this.updateLiveDataRegistration(6, pagesMediator);
                final DetailState detailState = (pagesMediator != null) ? (DetailState)pagesMediator.getValue() : null;
                // A null detail state is not DetailState.Off, so it counts as visible.
                statusVisible = detailState != DetailState.Off;
            }
            if ((dirtyFlags & 0xC80L) != 0x0L) {
                final LiveData resultsTextData = (viewModel != null) ? viewModel.getResultsText() : null;
                this.updateLiveDataRegistration(7, resultsTextData);
                resultsText = (resultsTextData != null) ? (String)resultsTextData.getValue() : null;
            }
            if ((dirtyFlags & 0xD00L) != 0x0L) {
                final LiveData filterTypeData = (viewModel != null) ? viewModel.getMainMapDelegate().getFilterType() : null;
                this.updateLiveDataRegistration(8, filterTypeData);
                final FilterType filterType = (filterTypeData != null) ? (FilterType)filterTypeData.getValue() : null;
                // A null filter type is not NONE, so the filter and overlay show.
                filterVisible = filterType != FilterType.NONE;
            }
        }
        boolean notEmpty = false;
        if ((dirtyFlags & 0x8000L) != 0x0L) {
            // A null list gives true here, but the !hasList step below forces it back to false.
            notEmpty = !(list != null ? list.isEmpty() : false);
        }
        // error code checks only run for the flag bits chosen by the error state above
        boolean iconAllowed = false;
        boolean tabPagerAllowed = false;
        if ((dirtyFlags & 0x60000L) != 0x0L) {
            final LiveData errorCode = (viewModel != null) ? viewModel.getMainMapDelegate().getErrorCode() : null;
            this.updateLiveDataRegistration(5, errorCode);
            final int code = ViewDataBinding.safeUnbox((errorCode != null) ? (Integer)errorCode.getValue() : null);
            // With no error, only code 401 allows the icon. With an error, only code 107 allows
            // the tab pager. A null code unboxes to 0 and matches neither.
            iconAllowed = (dirtyFlags & 0x40000L) != 0x0L && code == 401;
            tabPagerAllowed = (dirtyFlags & 0x20000L) != 0x0L && code == 107;
        }
        if ((dirtyFlags & 0xE02L) != 0x0L) {
            if (!hasList) {
                notEmpty = false;
            }
            if (notEmpty) {
                dirtyFlags |= 536870912L;
            }
            else {
                dirtyFlags |= 268435456L;
            }
        }
        else {
            notEmpty = false;
        }
        // Net result: iconAllowed is errorFlag or code 401, and tabPagerAllowed is errorFlag and
        // code 107. Example: errorFlag true with code 0 allows the icon but not the tab pager.
        if ((dirtyFlags & 0xC28L) != 0x0L) {
            if (!errorFlag) {
                tabPagerAllowed = false;
            }
            if (errorFlag) {
                iconAllowed = true;
            }
            if (tabPagerAllowed) {
                dirtyFlags |= 8388608L;
            }
            else {
                dirtyFlags |= 4194304L;
            }
            if (iconAllowed) {
                dirtyFlags |= 2097152L;
            }
            else {
                dirtyFlags |= 1048576L;
            }
        }
        else {
            tabPagerAllowed = false;
            iconAllowed = false;
        }
        boolean notPending = false;
        // pendingFlag is read only when the icon or the tab pager is allowed. Otherwise notPending
        // stays false, and both ANDs below are already false.
        if ((dirtyFlags & 0xA00000L) != 0x0L) {
            notPending = !(viewModel != null ? viewModel.getPendingFlag() : false);
        }
        boolean hasSelection = false;
        // The selected index is observed only while the list is non-empty (0x20000000). With an
        // empty or null list, its changes start no pass.
        if ((dirtyFlags & 0x20000000L) != 0x0L) {
            final LiveData selectedIndex = (viewModel != null) ? viewModel.selectedIndex : null;
            this.updateLiveDataRegistration(9, selectedIndex);
            // -1 means no selection. A null value unboxes to 0 and counts as selected.
            hasSelection = ViewDataBinding.safeUnbox((selectedIndex != null) ? (Integer)selectedIndex.getValue() : null) != -1;
        }
        boolean tabPagerNotPending = false;
        int iconVisibility = 0;
        if ((dirtyFlags & 0xC28L) != 0x0L) {
            final boolean showIcon = iconAllowed && notPending;
            tabPagerNotPending = tabPagerAllowed && notPending;
            if (showIcon) {
                dirtyFlags |= 8192L;
            }
            else {
                dirtyFlags |= 4096L;
            }
            if (tabPagerNotPending) {
                dirtyFlags |= 134217728L;
            }
            else {
                dirtyFlags |= 67108864L;
            }
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the hidden icon keeps its layout
            // space.
            iconVisibility = showIcon ? 0 : 4;
        }
        final boolean showPager = (dirtyFlags & 0xE02L) != 0x0L && notEmpty && hasSelection;
        // FeatureFlags.enabled is read only when the tab pager is allowed and not pending
        // (0x8000000).
        final boolean featureEnabled = (dirtyFlags & 0x8000000L) != 0x0L ? FeatureFlags.enabled : false;
        // Example: errorFlag true, code 107, pendingFlag false and FeatureFlags.enabled true show
        // the tab pager. Changing any one of these hides it.
        final boolean showTabPager = (dirtyFlags & 0xC28L) != 0x0L && tabPagerNotPending && featureEnabled;
        if ((dirtyFlags & 0xD00L) != 0x0L) {
            AppUtils.setVisibleOrGone(this.chargeStationFilter, filterVisible);
            AppUtils.setVisibleOrGone(this.overlayView, filterVisible);
        }
        // The listeners and the collapsed state are set only on a full invalidate, not on a new
        // view model. The callbacks read this.viewModel at click time.
        if ((0x800L & dirtyFlags) != 0x0L) {
            AppUtils.setClickListener(this.closeButton, this.resetClickCallback);
            AppUtils.setClickListener(this.backButton, this.backClickCallback);
            this.overlayView.setOnClickListener((View.OnClickListener)this.applyClickCallback);
            this.tabPager.setFilterEnabled(Boolean.FALSE);
            AppUtils.setClickListener(this.statusTextView, this.searchClickCallback);
            AppUtils.setClickListener(this.iconView, this.filterClickCallback);
        }
        if ((dirtyFlags & 0xE02L) != 0x0L) {
            AppUtils.setVisibleOrGone(this.detailPager, showPager);
        }
        if ((dirtyFlags & 0xC28L) != 0x0L) {
            AppUtils.setVisibleOrGone(this.tabPager.mRoot, showTabPager);
            this.iconView.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0xC00L) != 0x0L) {
            this.tabPager.setViewModel(viewModel != null ? viewModel.getMainMapDelegate() : null);
        }
        if ((dirtyFlags & 0xC04L) != 0x0L) {
            EvreZaSdkUtils.setTextIfChanged(this.titleText, title);
        }
        if ((dirtyFlags & 0xC80L) != 0x0L) {
            EvreZaSdkUtils.setTextIfChanged(this.statusTextView, resultsText);
        }
        if ((dirtyFlags & 0xC10L) != 0x0L) {
            this.statusTextView.setTextColor(color);
            this.statusTextView.setEnabled(statusEnabled);
        }
        if ((dirtyFlags & 0xC40L) != 0x0L) {
            AppUtils.setVisibleOrGone(this.statusTextView, statusVisible);
        }
        // The include is flushed on every pass, even when none of this binding's bits were set.
        this.tabPager.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0x0L) {
                return true;
            }
        }
        // Pending work in the include also counts as pending here.
        return this.tabPager.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2048L;
        }
        // The include is invalidated too, so both rebuild in the same pass.
        this.tabPager.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean U(final int n, final int n2, final Object o) {
        // Case n marks the bit of the source registered under local id n. 9 is the selected index
        // (0x200), 8 the filter type (0x100), 7 the results text (0x80), 6 the pages mediator
        // (0x40), 5 the error code (0x20), 4 showSeeMore (0x10), 3 the error flag (0x8) and 2 the
        // next page state (0x4). 1 is the search results (0x2) and 0 sets 0x1.
        switch (n) {
            default: {
                return false;
            }
            case 9: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 512L;
                        return true;
                    }
                }
                return false;
            }
            case 8: {
                return this.onDetailChanged(n2);
            }
            case 7: {
                return this.onVisibilityChanged(n2);
            }
            case 6: {
                return this.onSelectionChanged(n2);
            }
            case 5: {
                return this.onCountChanged(n2);
            }
            case 4: {
                return this.onErrorChanged(n2);
            }
            case 3: {
                return this.onStatusChanged(n2);
            }
            case 2: {
                return this.onPageChanged(n2);
            }
            case 1: {
                return this.onTitleChanged(n2);
            }
            case 0: {
                return this.onFilterViewChanged(n2);
            }
        }
    }

    @Override
    public final void handleClick(final int n) {
        // The ids come from the ClickListener constructors. With a null view model, every click is
        // ignored.
        switch (n) {
            case 1: {
                final PeldeZaSearchDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onResume();
                }
                return;
            }
            case 2: {
                final PeldeZaSearchDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    LiveDataBinder.emit(Unit.INSTANCE, viewModel.getFilterEvent());
                }
                return;
            }
            case 3: {
                final PeldeZaSearchDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    LiveDataBinder.emit(Unit.INSTANCE, viewModel.getSearchEvent());
                }
                return;
            }
            case 4: {
                final PeldeZaSearchDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.retry();
                }
                return;
            }
            case 5: {
                final PeldeZaSearchDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.refresh();
                }
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include shares this lifecycle owner, so its LiveData sources follow the same
        // lifecycle.
        this.tabPager.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Only variable id 160 is accepted, the same id that setViewModel reports.
        if (160 == n) {
            this.setViewModel((PeldeZaSearchDetailViewModel)o);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable final PeldeZaSearchDetailViewModel viewModel) {
        // Bit 0x400 is in every read mask, so all sources are re-read and the include receives the
        // new model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1024L;
        }
        this.notifyPropertyChanged(160);
        this.requestRebind();
    }

    /**
     * Each on*Changed handler marks its bit only for field id 0 and returns false for any other
     * id.
     */
    public final boolean onFilterViewChanged(final int n) {
        boolean b = true;
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return b;
            }
        }
        b = false;
        return b;
    }

    public final boolean onDetailChanged(final int n) {
        boolean b = true;
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
                return b;
            }
        }
        b = false;
        return b;
    }

    public final boolean onStatusChanged(final int n) {
        boolean b = true;
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return b;
            }
        }
        b = false;
        return b;
    }

    public final boolean onErrorChanged(final int n) {
        boolean b = true;
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return b;
            }
        }
        b = false;
        return b;
    }

    public final boolean onPageChanged(final int n) {
        boolean b = true;
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return b;
            }
        }
        b = false;
        return b;
    }

    public final boolean onCountChanged(final int n) {
        boolean b = true;
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return b;
            }
        }
        b = false;
        return b;
    }

    public final boolean onTitleChanged(final int n) {
        boolean b = true;
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return b;
            }
        }
        b = false;
        return b;
    }

    public final boolean onVisibilityChanged(final int n) {
        boolean b = true;
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
                return b;
            }
        }
        b = false;
        return b;
    }

    public final boolean onSelectionChanged(final int n) {
        boolean b = true;
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
                return b;
            }
        }
        b = false;
        return b;
    }
}
