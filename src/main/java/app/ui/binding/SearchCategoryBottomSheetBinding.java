package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.List;

import app.binding.AppUtils;
import app.ui.callback.ClickHandler;
import app.ui.callback.ClickListener;
import app.common.UnitValue;
import app.dispatch.LiveDataBinder;
import app.mainmap.MainMapViewModel;
import app.mainmap.PoiCategory;

/**
 * Binds a MainMapViewModel to the category bottom sheet: loading state, search results and up to
 * five category items. Dirty bits: field i sets 1 << i (0 isLoading, 3 searchResults, 6
 * categories), 0x100 model, 0x200 full invalidation; bits above 0x200 are derived inside
 * executeBindings.
 */
public final class SearchCategoryBottomSheetBinding extends ListPageBinding implements ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;
    public final ClickListener mCallback3;
    public final ClickListener mCallback4;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x200 before
     * any bind runs.
     */
    public long mDirtyFlags = -1L;

    static {
        // 27 must match the slot count passed in the constructor. The five included item layouts
        // take slots 8 to 12.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(27);
        final String[] items = {"ux_item_search_category_bottom_sheet", "ux_item_search_category_bottom_sheet", "ux_item_search_category_bottom_sheet", "ux_item_search_category_bottom_sheet", "ux_item_search_category_bottom_sheet"};
        final int[] indexes = {8, 9, 10, 11, 12};
        final int[] layoutIds = {R.layout.ux_item_search_category_bottom_sheet, R.layout.ux_item_search_category_bottom_sheet, R.layout.ux_item_search_category_bottom_sheet, R.layout.ux_item_search_category_bottom_sheet, R.layout.ux_item_search_category_bottom_sheet};
        sIncludes = includes;
        includes.setArrays(2, items, indexes, layoutIds);
        // Views that have ids but no expressions take slots 13 to 26, after the 0-7 tagged views
        // and the 8-12 includes.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.bottomSheet, 13);
        sparseIntArray.put(R.id.noCategoryLayout, 14);
        sparseIntArray.put(R.id.noCategorySubtitleView, 15);
        sparseIntArray.put(R.id.noCategoryTitleView, 16);
        sparseIntArray.put(R.id.noCategoryTitleView2, 17);
        sparseIntArray.put(R.id.noDataLayout, 18);
        sparseIntArray.put(R.id.searchCategoryLayout, 19);
        sparseIntArray.put(R.id.searchCategoryListView, 20);
        sparseIntArray.put(R.id.searchCategorySubtitleView, 21);
        sparseIntArray.put(R.id.searchCategoryTitleView, 22);
        sparseIntArray.put(R.id.suggestLayout, 23);
        sparseIntArray.put(R.id.suggestTitleView, 24);
        sparseIntArray.put(R.id.tvAddSuggest, 25);
        sparseIntArray.put(R.id.suggestListView, 26);
    }

    public SearchCategoryBottomSheetBinding(View view) {
        // 27 slots in total: 0-7 tagged views, 8-12 includes, 13-26 id-only views. Adding a view
        // means shifting these indexes and every bind[] cast below.
        this(view, ViewDataBinding.T(view, 27, sIncludes, sViewsWithIds));
    }

    // Receives the mapped views so they can be handed to the base binding.
    private SearchCategoryBottomSheetBinding(View view, Object[] bind) {
        super(null, view, (LinearLayout) bind[13], (LinearLayout) bind[19], (TextView) bind[4],
                (RecyclerView) bind[5], (CategorySearchHeaderBinding) bind[12], (CategorySearchHeaderBinding) bind[8],
                (CategorySearchHeaderBinding) bind[11], (LinearLayout) bind[14], (ConstraintLayout) bind[7],
                (TextView) bind[1], (LottieAnimationView) bind[6], (ConstraintLayout) bind[20],
                (TextView) bind[3], (RecyclerView) bind[22], (CategorySearchHeaderBinding) bind[9],
                (CategorySearchHeaderBinding) bind[10]);
        this.emptyLayout.setTag(null);
        this.titleView.setTag(null);
        this.itemList.setTag(null);
        ViewDataBinding firstBinding = this.firstSection;
        if (firstBinding != null) {
            firstBinding.mContainingBinding = this;
        }
        ViewDataBinding secondBinding = this.secondSection;
        if (secondBinding != null) {
            secondBinding.mContainingBinding = this;
        }
        ViewDataBinding thirdBinding = this.thirdSection;
        if (thirdBinding != null) {
            thirdBinding.mContainingBinding = this;
        }
        ((CoordinatorLayout) bind[0]).setTag(null);
        ((ConstraintLayout) bind[2]).setTag(null);
        this.lottieView.setTag(null);
        this.emptyTitle.setTag(null);
        this.bottomTitle.setTag(null);
        ViewDataBinding fourthBinding = this.fourthSection;
        if (fourthBinding != null) {
            fourthBinding.mContainingBinding = this;
        }
        ViewDataBinding fifthBinding = this.fifthSection;
        if (fifthBinding != null) {
            fifthBinding.mContainingBinding = this;
        }
        setRootTag(view);
        // The second argument is the id that handleCallback switches on, not the field suffix.
        // mCallback1 is 3 (searchTitleClicked), mCallback2 is 4 (emptyLayoutClicked), mCallback3
        // is 1 (emptySubtitleClicked) and mCallback4 is 2 (searchSubtitleClicked).
        this.mCallback2 = new ClickListener(this, 4);
        this.mCallback3 = new ClickListener(this, 1);
        this.mCallback4 = new ClickListener(this, 2);
        this.mCallback1 = new ClickListener(this, 3);
        // Sets only 0x200, so the first pass attaches listeners and recomputes every derived
        // value.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MainMapViewModel viewModel = this.model;
        PoiCategory noCategory = null;
        androidx.lifecycle.z_2 loadingData;
        Boolean loadingValue;
        boolean notLoading;
        boolean resultsEmpty;
        List categories;
        boolean hasItem0;
        boolean hasItem1;
        boolean hasItem2;
        boolean hasItem3;
        boolean hasItem4;
        boolean enabled;
        boolean loading;
        int visibility0;
        int visibility1;
        int visibility2;
        int visibility3;
        int visibility4;
        computed: {
            // 0x349 is isLoading (0x1), searchResults (0x8), categories (0x40), model (0x100) and
            // invalidation (0x200). Nothing is derived unless one of them is dirty.
            if ((0x349L & dirtyFlags) != 0L) {
                if ((dirtyFlags & 0x301L) != 0L) {
                    if (viewModel != null) {
                        loadingData = viewModel.getLoading();
                    } else {
                        loadingData = null;
                    }
                    // Registration id 0 sends later isLoading changes to onFieldChange case 0,
                    // which sets bit 0x1. Re-registering also swaps in the LiveData of a new
                    // model.
                    updateLiveDataRegistration(0, loadingData);
                    if (loadingData != null) {
                        loadingValue = (Boolean) loadingData.d();
                    } else {
                        loadingValue = null;
                    }
                    // A null model or an unset value unboxes to false, so the sheet is treated as
                    // not loading.
                    loading = ViewDataBinding.safeUnbox(loadingValue);
                    notLoading = !loading;
                    enabled = notLoading;
                } else {
                    loadingData = null;
                    loadingValue = null;
                    loading = false;
                    notLoading = false;
                    enabled = false;
                }
                long resultsFlags = dirtyFlags & 0x309L;
                if (resultsFlags != 0L) {
                    androidx.lifecycle.z_2 resultsData;
                    if (viewModel != null) {
                        resultsData = viewModel.getRouteState();
                    } else {
                        resultsData = null;
                    }
                    updateLiveDataRegistration(3, resultsData);
                    List results;
                    if (resultsData != null) {
                        results = (List) resultsData.d();
                    } else {
                        results = null;
                    }
                    // A null result list counts as empty.
                    resultsEmpty = (results != null ? results.size() : 0) == 0;
                    if (resultsFlags != 0L) {
                        dirtyFlags |= resultsEmpty ? 8589967360L : 4294983680L;
                    }
                } else {
                    resultsEmpty = false;
                }
                long categoryFlags = dirtyFlags & 0x340L;
                if (categoryFlags != 0L) {
                    androidx.lifecycle.z_2 categoriesData;
                    if (viewModel != null) {
                        categoriesData = viewModel.getCategories();
                    } else {
                        categoriesData = null;
                    }
                    updateLiveDataRegistration(6, categoriesData);
                    if (categoriesData != null) {
                        categories = (List) categoriesData.d();
                    } else {
                        categories = null;
                    }
                    int size;
                    if (categories != null) {
                        size = categories.size();
                    } else {
                        size = 0;
                    }
                    hasItem3 = size > 3;
                    hasItem2 = size > 2;
                    hasItem1 = size > 1;
                    hasItem4 = size > 4;
                    hasItem0 = size > 0;
                    if (categoryFlags != 0L) {
                        // Only the "present" value sets the bit that lets that item be read below.
                        // For example, size 3 sets 0x2000, 0x80000 and 0x2000000 but not 0x8000000
                        // or 0x20000000, so items 3 and 4 are never fetched.
                        dirtyFlags |= hasItem3 ? 134348800L : 67174400L;
                    }
                    if ((dirtyFlags & 0x340L) != 0L) {
                        dirtyFlags |= hasItem2 ? 35651584L : 17825792L;
                    }
                    if ((dirtyFlags & 0x340L) != 0L) {
                        dirtyFlags |= hasItem1 ? 8912896L : 4456448L;
                    }
                    if ((dirtyFlags & 0x340L) != 0L) {
                        dirtyFlags |= hasItem4 ? 2684354560L : 1342177280L;
                    }
                    if ((dirtyFlags & 0x340L) != 0L) {
                        dirtyFlags |= hasItem0 ? 10240L : 5120L;
                    }
                    // 0 is View.VISIBLE and 8 is View.GONE. Section N shows only when the list
                    // holds more than N items, so an empty or null list hides all five.
                    visibility0 = 8;
                    visibility3 = hasItem3 ? 0 : 8;
                    visibility2 = hasItem2 ? 0 : 8;
                    visibility1 = hasItem1 ? 0 : 8;
                    visibility4 = hasItem4 ? 0 : 8;
                    if (hasItem0) {
                        visibility0 = 0;
                    }
                    // Skips the zero defaults below, which would otherwise overwrite the
                    // visibilities just computed.
                    break computed;
                }
                categories = null;
                hasItem0 = false;
                visibility0 = 0;
                hasItem4 = false;
                hasItem3 = false;
                hasItem2 = false;
                hasItem1 = false;
            } else {
                loadingData = null;
                loadingValue = null;
                categories = null;
                hasItem0 = false;
                resultsEmpty = false;
                visibility0 = 0;
                hasItem4 = false;
                loading = false;
                notLoading = false;
                hasItem3 = false;
                hasItem2 = false;
                hasItem1 = false;
                enabled = false;
            }
            // These defaults never reach the views. sectionFlags is nonzero only when the
            // categories branch ran and broke out above.
            visibility3 = 0;
            visibility2 = 0;
            visibility1 = 0;
            visibility4 = 0;
        }
        // The item is read only when its derived bit is set and the list is non-null; otherwise it
        // stays null.
        PoiCategory item1 = (dirtyFlags & 0x80000L) != 0L && categories != null ? (PoiCategory) ViewDataBinding.N(1, categories) : null;
        if ((dirtyFlags & 0x100008000L) != 0L) {
            if (viewModel != null) {
                loadingData = viewModel.getLoading();
            }
            updateLiveDataRegistration(0, loadingData);
            // Falls back to the value read earlier when there is no LiveData.
            loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.d() : loadingValue);
            // Bit 0x8000 means empty results, and showEmpty below then needs a fresh notLoading
            // even if bit 0x1 was not dirty.
            if ((0x8000L & dirtyFlags) != 0L) {
                notLoading = !loading;
            }
        }
        PoiCategory item2 = (dirtyFlags & 0x2000000L) != 0L && categories != null ? (PoiCategory) ViewDataBinding.N(2, categories) : null;
        PoiCategory item3 = (dirtyFlags & 0x8000000L) != 0L && categories != null ? (PoiCategory) ViewDataBinding.N(3, categories) : null;
        PoiCategory item0 = (dirtyFlags & 0x2000L) != 0L && categories != null ? (PoiCategory) ViewDataBinding.N(0, categories) : null;
        PoiCategory item4 = (dirtyFlags & 0x20000000L) != 0L && categories != null ? (PoiCategory) ViewDataBinding.N(4, categories) : null;
        long sectionFlags = dirtyFlags & 0x340L;
        PoiCategory shown0;
        PoiCategory shown1;
        PoiCategory shown2;
        PoiCategory shown3;
        PoiCategory shown4;
        if (sectionFlags != 0L) {
            shown3 = !hasItem3 ? null : item3;
            // noCategory is always null, so this matches the other four branches.
            shown4 = hasItem4 ? item4 : noCategory;
            shown1 = !hasItem1 ? null : item1;
            shown2 = !hasItem2 ? null : item2;
            shown0 = !hasItem0 ? null : item0;
        } else {
            shown0 = null;
            shown1 = null;
            shown2 = null;
            shown3 = null;
            shown4 = null;
        }
        long resultFlags = dirtyFlags & 0x309L;
        boolean showList;
        boolean showEmpty;
        if (resultFlags != 0L) {
            // While loading, both flags are false. The list shows only when results are non-empty,
            // and the empty state only when results are empty.
            showList = !(resultsEmpty || loading);
            showEmpty = resultsEmpty && notLoading;
        } else {
            showList = false;
            showEmpty = false;
        }
        // Bit 0x200 comes only from invalidateAll, so listeners are attached once per full
        // invalidation rather than on every data change.
        if ((dirtyFlags & 0x200L) != 0L) {
            AppUtils.setClickListener(this.bottomTitle, this.mCallback1);
            this.emptyLayout.setOnClickListener(this.mCallback2);
            AppUtils.setClickListener(this.titleView, this.mCallback3);
            AppUtils.setClickListener(this.emptyTitle, this.mCallback4);
        }
        // The title stays disabled and the animation visible for exactly as long as isLoading is
        // true.
        if ((0x301L & dirtyFlags) != 0L) {
            this.bottomTitle.setEnabled(enabled);
            AppUtils.setVisibleOrGone(this.lottieView, loading);
        }
        if (resultFlags != 0L) {
            AppUtils.setVisibleOrGone(this.itemList, showList);
            AppUtils.setVisibleOrGone(this.emptyLayout, showEmpty);
        }
        // Section-to-index mapping: first shows item 4, second item 0, third item 3, fourth item 1
        // and fifth item 2. Swapping lines changes which view shows which category.
        if (sectionFlags != 0L) {
            this.firstSection.mRoot.setVisibility(visibility4);
            this.firstSection.setItem(shown4);
            this.secondSection.mRoot.setVisibility(visibility0);
            this.secondSection.setItem(shown0);
            this.thirdSection.mRoot.setVisibility(visibility3);
            this.thirdSection.setItem(shown3);
            this.fourthSection.mRoot.setVisibility(visibility1);
            this.fourthSection.setItem(shown1);
            this.fifthSection.mRoot.setVisibility(visibility2);
            this.fifthSection.setItem(shown2);
        }
        if ((dirtyFlags & 0x300L) != 0L) {
            this.firstSection.setViewModel(viewModel);
            this.secondSection.setViewModel(viewModel);
            this.thirdSection.setViewModel(viewModel);
            this.fourthSection.setViewModel(viewModel);
            this.fifthSection.setViewModel(viewModel);
        }
        // Runs on every pass whatever the flags, so pending changes in the included items are
        // flushed together with this binding.
        this.secondSection.executeBindingsInternal();
        this.fourthSection.executeBindingsInternal();
        this.fifthSection.executeBindingsInternal();
        this.thirdSection.executeBindingsInternal();
        this.firstSection.executeBindingsInternal();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or any included item still has unapplied changes.
        return this.secondSection.hasPendingBindings() || this.fourthSection.hasPendingBindings() || this.fifthSection.hasPendingBindings() || this.thirdSection.hasPendingBindings() || this.firstSection.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping derived bits. The included items are invalidated
            // too, so they rebind in full.
            this.mDirtyFlags = 512L;
        }
        this.secondSection.invalidateAll();
        this.fourthSection.invalidateAll();
        this.fifthSection.invalidateAll();
        this.thirdSection.invalidateAll();
        this.firstSection.invalidateAll();
        requestRebind();
    }

    /**
     * Only change id 0 marks the value dirty; any other id is ignored and reported as unhandled.
     */
    public boolean onChangeCountState(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public boolean onChangeHintText(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    public boolean onChangeIconState(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    public boolean onChangeListState(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public boolean onChangeSubtitleText(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public boolean onChangeTitleText(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public boolean onChangeVisibleState(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Emits a unit value on the matching click event. Does nothing when no model is set or the id
     * is unknown.
     */
    @Override
    public void handleCallback(int i) {
        androidx.lifecycle.C_2 clickEvent;
        MainMapViewModel viewModel;
        switch (i) {
            case 1:
                viewModel = this.model;
                if (viewModel == null) {
                    return;
                }
                clickEvent = viewModel.getEmptySubtitleClicked();
                break;
            case 2:
                viewModel = this.model;
                if (viewModel == null) {
                    return;
                }
                clickEvent = viewModel.getSearchSubtitleClicked();
                break;
            case 3:
                viewModel = this.model;
                if (viewModel == null) {
                    return;
                }
                clickEvent = viewModel.getSearchTitleClicked();
                break;
            case 4:
                viewModel = this.model;
                if (viewModel == null) {
                    return;
                }
                clickEvent = viewModel.getEmptyLayoutClicked();
                break;
            default:
                return;
        }
        LiveDataBinder.emit(UnitValue.INSTANCE, clickEvent);
    }

    @Override
    public boolean onFieldChange(int i, int i2, Object obj) {
        switch (i) {
            case 0:
                return onChangeVisibleState(i2);
            case 1:
                return onChangeTitleText(i2);
            case 2:
                return onChangeListState(i2);
            case 3:
                return onChangeCountState(i2);
            case 4:
                return onChangeSubtitleText(i2);
            case 5:
                return onChangeHintText(i2);
            case 6:
                return onChangeIconState(i2);
            case 7:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.t_2 lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.secondSection.setLifecycleOwner(lifecycleOwner);
        this.fourthSection.setLifecycleOwner(lifecycleOwner);
        this.fifthSection.setLifecycleOwner(lifecycleOwner);
        this.thirdSection.setLifecycleOwner(lifecycleOwner);
        this.firstSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setModel(MainMapViewModel mainMapViewModel) {
        this.model = mainMapViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(160);
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (160 != i) {
            return false;
        }
        setModel((MainMapViewModel) obj);
        return true;
    }
}
