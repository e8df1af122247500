/*
 * Binds a search panel layout to a MainMapExtendedViewModel. The visibility of the result,
 * suggestion, history and tag lists, a divider, empty-state texts and a clear icon is derived from
 * view model holders and from the text in queryInput, and six click targets forward to the view
 * model. U maps a slot and fieldId 0 to an input dirty bit. executeBindings snapshots and clears
 * the bits under the lock, derives each visibility in dependency order while adding local branch
 * bits, and writes only the views whose masks are hit. invalidateAll sets 0x80, which every
 * view-update mask includes.
 */
package app.ui.binding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.AppUtils;
import app.binding2.EvreZaSdkUtils;
import kotlin.Unit;
import app.dispatch.LiveDataBinder;
import app.map.viewmodel.MainMapExtendedViewModel;
import app.ui.click.ClickCallback;
import app.ui.click.ClickListener;
import app.ui.text.TextChangeListener;

public final class UxFragmentMapRouteEditBinding extends SearchBinding3 implements ClickCallback {
    public static final SparseIntArray viewIds;
    /**
     * Created with this binding and the number 19; it is attached to queryInput only when
     * executeBindings sees bit 0x80.
     */
    public final TextChangeListener textChangeListener = new TextChangeListener(19, this);
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x80 before
     * the first bind.
     */
    public long dirtyFlags = -1L;
    public final TextView emptyListText;
    /**
     * The six click listeners are built in the constructor with callback numbers 1 to 6, which
     * onClick switches on.
     */
    public final ClickListener countTextClickListener;
    public final ClickListener emptyTextClickListener;
    public final ClickListener searchIconClickListener;
    public final ClickListener subtitleTextClickListener;
    public final ClickListener clearIconClickListener;
    public final ClickListener hintTextClickListener;

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        // Each case number is a slot number also passed to updateLiveDataRegistration in
        // executeBindings. Slot 0 (filtered items) sets 0x1, slot 1 (default items) 0x2, slot 2
        // (results visible) 0x4, slot 3 (divider visible) 0x8 and slot 4 (filter active) 0x10.
        // Only fieldId 0 counts as a change; any other fieldId or slot returns false and leaves
        // the bits untouched.
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.C_2 observable = (androidx.lifecycle.C_2) object;
                return onChangeFilteredItems(fieldId);
            }
            case 1: {
                androidx.lifecycle.C_2 observable = (androidx.lifecycle.C_2) object;
                return onChangeDefaultItems(fieldId);
            }
            case 2: {
                androidx.lifecycle.C_2 observable = (androidx.lifecycle.C_2) object;
                return onChangeResultsVisible(fieldId);
            }
            case 3: {
                androidx.lifecycle.C_2 observable = (androidx.lifecycle.C_2) object;
                return onChangeDividerVisible(fieldId);
            }
            case 4: {
                androidx.lifecycle.C_2 observable = (androidx.lifecycle.C_2) object;
                boolean changed = true;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            default:
                return false;
        }
    }

    @Override
    public final void onClick(int _internalCallbackNumber) {
        MainMapExtendedViewModel mViewModel;
        Unit unitValue = Unit.INSTANCE;
        // Callback numbers match the listeners made in the constructor: 1 search icon, 2 clear
        // icon, 3 hint text, 4 count text, 5 empty text, 6 subtitle text. While no view model is
        // bound, a click does nothing.
        switch (_internalCallbackNumber) {
            case 1:
                mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.onSearchIconClick();
                    return;
                }
                return;
            case 2:
                mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.onClearClick();
                    return;
                }
                return;
            case 3:
                MainMapExtendedViewModel mViewModel2 = this.mViewModel;
                if (mViewModel2 != null) {
                    // Cases 3 to 6 pass Unit.INSTANCE to LiveDataBinder.dispatch together with the
                    // matching holder from the view model, instead of calling a view model method
                    // directly.
                    LiveDataBinder.dispatch(unitValue, mViewModel2.getHintClicked());
                    return;
                }
                return;
            case 4:
                MainMapExtendedViewModel mViewModel3 = this.mViewModel;
                if (mViewModel3 != null) {
                    LiveDataBinder.dispatch(unitValue, mViewModel3.getCountClicked());
                    return;
                }
                return;
            case 5:
                MainMapExtendedViewModel mViewModel4 = this.mViewModel;
                if (mViewModel4 != null) {
                    LiveDataBinder.dispatch(unitValue, mViewModel4.getEmptyTextClicked());
                    return;
                }
                return;
            case 6:
                MainMapExtendedViewModel mViewModel5 = this.mViewModel;
                if (mViewModel5 != null) {
                    LiveDataBinder.dispatch(unitValue, mViewModel5.getSubtitleClicked());
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // Bits used below: 0x1 filtered items, 0x2 default items, 0x4 results visible, 0x8 divider
        // visible, 0x10 filter active, 0x20 view model and 0x80 full rebind, while 0x40 together
        // with 0x80 guards the query text read. Bits from 0x100 up exist only in the local copy
        // and record which branch a derived value took.
        synchronized (this) {
            mDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MainMapExtendedViewModel mViewModel = this.mViewModel;
        boolean showDefaultEmpty = false;
        androidx.lifecycle.z_2 resultsVisibleData;
        Boolean resultsVisibleValue;
        boolean showDivider;
        boolean filterActive;
        boolean filterInactive;
        boolean showSuggestions;
        boolean showResults;
        boolean showDefaultList;
        // 0xbf is every input bit except 0x40, so a change that touches only 0x40 skips all view
        // model reads.
        if ((0xbfL & mDirtyFlags) != 0L) {
            // Results visibility drives two views in opposite ways: resultList shows when it is
            // true and suggestionScroll when it is false. A null holder or null value counts as
            // false.
            if ((mDirtyFlags & 0xa4L) != 0L) {
                if (mViewModel != null) {
                    resultsVisibleData = mViewModel.getResultsVisible();
                } else {
                    resultsVisibleData = null;
                }
                // Slot 2 is the same number that U handles in case 2, which sets bit 0x4.
                updateLiveDataRegistration(2, resultsVisibleData);
                if (resultsVisibleData != null) {
                    resultsVisibleValue = (Boolean) resultsVisibleData.d();
                } else {
                    resultsVisibleValue = null;
                }
                showResults = ViewDataBinding.safeUnbox(resultsVisibleValue);
                showDefaultList = !showResults;
                showSuggestions = showDefaultList;
            } else {
                resultsVisibleData = null;
                resultsVisibleValue = null;
                showResults = false;
                showDefaultList = false;
                showSuggestions = false;
            }
            if ((mDirtyFlags & 0xa8L) != 0L) {
                androidx.lifecycle.z_2 dividerVisibleData;
                if (mViewModel != null) {
                    dividerVisibleData = mViewModel.getDividerVisible();
                } else {
                    dividerVisibleData = null;
                }
                updateLiveDataRegistration(3, dividerVisibleData);
                showDivider = ViewDataBinding.safeUnbox(dividerVisibleData != null ? (Boolean) dividerVisibleData.d() : null);
            } else {
                showDivider = false;
            }
            // 0xb7 covers every input that can affect the filter-dependent views. The
            // filter-active value is read once here and then picks the filtered-items branch
            // (0x8000 when active, else 0x4000) and the default-list branch (0x2000 when inactive,
            // else 0x1000).
            if ((mDirtyFlags & 0xb7L) != 0L) {
                androidx.lifecycle.z_2 filterActiveData;
                if (mViewModel != null) {
                    filterActiveData = mViewModel.getFilterActive();
                } else {
                    filterActiveData = null;
                }
                updateLiveDataRegistration(4, filterActiveData);
                filterActive = ViewDataBinding.safeUnbox(filterActiveData != null ? (Boolean) filterActiveData.d() : null);
                // Example: with the filter active and only bit 0x1 dirty, 0x8000 is added, so the
                // filtered list is read further down and emptyListText can be shown.
                if ((mDirtyFlags & 0xb1L) != 0L) {
                    if (filterActive) {
                        mDirtyFlags |= 0x8000L;
                    } else {
                        mDirtyFlags |= 0x4000L;
                    }
                }
                long filterDirty = mDirtyFlags & 0xb6L;
                if (filterDirty != 0L) {
                    filterInactive = !filterActive;
                    if (filterDirty != 0L) {
                        if (filterInactive) {
                            mDirtyFlags |= 0x2000L;
                        } else {
                            mDirtyFlags |= 0x1000L;
                        }
                    }
                } else {
                    filterInactive = false;
                }
            } else {
                filterActive = false;
                filterInactive = false;
            }
        } else {
            resultsVisibleData = null;
            resultsVisibleValue = null;
            filterActive = false;
            showDivider = false;
            showSuggestions = false;
            showResults = false;
            showDefaultList = false;
            filterInactive = false;
        }
        long queryDirty = mDirtyFlags & 0xc0L;
        Editable queryText;
        boolean hasQueryText;
        // The query is read from queryInput itself, not from the view model; 0x200 marks a
        // non-null text.
        if (queryDirty != 0L) {
            queryText = this.queryInput.getText();
            hasQueryText = queryText != null;
            if (queryDirty != 0L) {
                if (hasQueryText) {
                    mDirtyFlags |= 0x200L;
                } else {
                    mDirtyFlags |= 0x100L;
                }
            }
        } else {
            queryText = null;
            hasQueryText = false;
        }
        boolean filteredEmpty;
        // Only reached when the filter is active. A null list leaves filteredEmpty false, so
        // emptyListText stays hidden until a list, even an empty one, arrives.
        if ((0x8000L & mDirtyFlags) != 0L) {
            androidx.lifecycle.z_2 filteredItemsData;
            if (mViewModel != null) {
                filteredItemsData = mViewModel.getFilteredItems();
            } else {
                filteredItemsData = null;
            }
            updateLiveDataRegistration(0, filteredItemsData);
            List filteredItems;
            if (filteredItemsData != null) {
                filteredItems = (List) filteredItemsData.d();
            } else {
                filteredItems = null;
            }
            if (filteredItems != null) {
                filteredEmpty = filteredItems.isEmpty();
            } else {
                filteredEmpty = false;
            }
        } else {
            filteredEmpty = false;
        }
        boolean showClear;
        if ((mDirtyFlags & 0x200L) != 0L) {
            String query;
            if (queryText != null) {
                query = queryText.toString();
            } else {
                query = null;
            }
            // A non-empty query shows the clear icon; an empty one hides it.
            showClear = !(query != null ? query.isEmpty() : false);
        } else {
            showClear = false;
        }
        // When only the default items or the filter changed, the 0xa4 branch did not run and
        // showDefaultList is still false, so the results holder is read again here. Example: with
        // the filter inactive, results hidden and only bit 0x2 dirty, 0x2000 is set, showResults
        // is false and showDefaultList becomes true.
        if ((0x2000L & mDirtyFlags) != 0L) {
            if (mViewModel != null) {
                resultsVisibleData = mViewModel.getResultsVisible();
            }
            updateLiveDataRegistration(2, resultsVisibleData);
            // Without a holder, the earlier value (possibly null) is unboxed instead, and null
            // gives false.
            showResults = ViewDataBinding.safeUnbox(resultsVisibleData != null ? (Boolean) resultsVisibleData.d() : resultsVisibleValue);
            showDefaultList = !showResults;
        }
        // Hides the clear icon whenever the query bits are clear or the text was null, overriding
        // the value computed above.
        if ((mDirtyFlags & 0xc0L) == 0L || !hasQueryText) {
            showClear = false;
        }
        long defaultListDirty = mDirtyFlags & 0xb6L;
        if (defaultListDirty != 0L) {
            // An active filter always hides the default list, whatever results visibility says.
            if (!filterInactive) {
                showDefaultList = false;
            }
            if (defaultListDirty != 0L) {
                if (showDefaultList) {
                    mDirtyFlags |= 0x800L;
                } else {
                    mDirtyFlags |= 0x400L;
                }
            }
        } else {
            showDefaultList = false;
        }
        long emptyListTextDirty = 0xb1L & mDirtyFlags;
        // emptyListText can only become visible while the filter is active.
        if (emptyListTextDirty == 0L || !filterActive) {
            filteredEmpty = false;
        }
        boolean defaultEmpty;
        // The default items are read only when the default list will be shown; their emptiness
        // then decides whether titleText appears.
        if ((mDirtyFlags & 0x800L) != 0L) {
            androidx.lifecycle.z_2 defaultItemsData;
            if (mViewModel != null) {
                defaultItemsData = mViewModel.getDefaultItems();
            } else {
                defaultItemsData = null;
            }
            updateLiveDataRegistration(1, defaultItemsData);
            List defaultItems;
            if (defaultItemsData != null) {
                defaultItems = (List) defaultItemsData.d();
            } else {
                defaultItems = null;
            }
            if (defaultItems != null) {
                defaultEmpty = defaultItems.isEmpty();
            } else {
                defaultEmpty = false;
            }
        } else {
            defaultEmpty = false;
        }
        long titleTextDirty = mDirtyFlags & 0xb6L;
        // titleText shows only when the default list is visible and its list is non-null and
        // empty; in every other case it is hidden.
        if (titleTextDirty != 0L && showDefaultList) {
            showDefaultEmpty = defaultEmpty;
        }
        // Listeners and the text watcher are attached only when 0x80 is set, as after the
        // constructor's invalidateAll. The handlers read mViewModel at click time, so a view model
        // bound later needs no re-attachment.
        if ((0x80L & mDirtyFlags) != 0L) {
            AppUtils.setOnClick(this.searchIcon, this.searchIconClickListener);
            this.clearIcon.setOnClickListener(this.clearIconClickListener);
            AppUtils.setOnClick(this.subtitleText, this.subtitleTextClickListener);
            AppUtils.setOnClick(this.emptyText, this.emptyTextClickListener);
            AppUtils.setOnClick(this.countText, this.countTextClickListener);
            AppUtils.setOnClick(this.hintText, this.hintTextClickListener);
            EvreZaSdkUtils.bindTextWatcher(this.queryInput, this.textChangeListener);
        }
        if ((mDirtyFlags & 0xc0L) != 0L) {
            AppUtils.setVisible(this.clearIcon, showClear);
        }
        if ((0xa8L & mDirtyFlags) != 0L) {
            AppUtils.setVisible(this.bottomDivider, showDivider);
            AppUtils.setVisible(this.subtitleText, showDivider);
        }
        if (titleTextDirty != 0L) {
            AppUtils.setVisible(this.titleText, showDefaultEmpty);
        }
        if ((mDirtyFlags & 0xa4L) != 0L) {
            AppUtils.setVisible(this.resultList, showResults);
            AppUtils.setVisible(this.suggestionScroll, showSuggestions);
        }
        if (emptyListTextDirty != 0L) {
            AppUtils.setVisible(this.emptyListText, filteredEmpty);
        }
        // tagList follows the filter-active value directly, while historyList (mask 0xb4) follows
        // the combined default-list decision.
        if ((0xb0L & mDirtyFlags) != 0L) {
            AppUtils.setVisible(this.tagList, filterActive);
        }
        if ((mDirtyFlags & 0xb4L) != 0L) {
            AppUtils.setVisible(this.historyList, showDefaultList);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (82 == variableId) {
            setViewModel((MainMapExtendedViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Bit 0x20 is in all view model masks, so binding a new view model re-reads and re-registers
     * the results, divider and filter holders, and also the two list holders when their branches
     * are taken.
     */
    @Override
    public final void setViewModel(MainMapExtendedViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }

    /**
     * The four onChange handlers share one rule: only fieldId 0 counts, and it sets the bit
     * matching the handler's slot so the next executeBindings rebuilds the dependent views.
     */
    public final boolean onChangeResultsVisible(int mIndex) {
        if (mIndex != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeDividerVisible(int mIndex) {
        if (mIndex != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeFilteredItems(int mIndex) {
        if (mIndex != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeDefaultItems(int mIndex) {
        if (mIndex != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Six layout view ids map to slots 14 to 19 of the bindings array that the constructor
        // reads.
        sparseIntArray.put(2131363671, 14);
        sparseIntArray.put(2131362927, 15);
        sparseIntArray.put(2131362921, 16);
        sparseIntArray.put(2131362918, 17);
        sparseIntArray.put(2131362395, 18);
        sparseIntArray.put(2131362396, 19);
    }

    public UxFragmentMapRouteEditBinding(View view) {
        // T is called with 20 and viewIds, and the private constructor reads indexes 0 to 19 of
        // its result.
        this(view, ViewDataBinding.T(view, 20, null, viewIds));
    }

    private UxFragmentMapRouteEditBinding(View view, Object[] bindings) {
        // Index 0 is the ConstraintLayout root; the remaining views go to the superclass fields
        // that executeBindings uses.
        super(null, view, (ImageView) bindings[1], (ImageView) bindings[2], (View) bindings[18], (View) bindings[7],
                (TextView) bindings[12], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[5],
                (TextView) bindings[4], (RecyclerView) bindings[11], (HorizontalScrollView) bindings[3],
                (EditText) bindings[16], (RecyclerView) bindings[10], (RecyclerView) bindings[9],
                (ConstraintLayout) bindings[0]);
        View shadowView = (View) bindings[19];
        ConstraintLayout elevatedLayout = (ConstraintLayout) bindings[17];
        ConstraintLayout tagLayout = (ConstraintLayout) bindings[15];
        ConstraintLayout queryBarLayout = (ConstraintLayout) bindings[14];
        this.searchIcon.setTag(null);
        this.clearIcon.setTag(null);
        this.bottomDivider.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.emptyText.setTag(null);
        this.countText.setTag(null);
        this.hintText.setTag(null);
        this.resultList.setTag(null);
        this.suggestionScroll.setTag(null);
        this.emptyListText = (TextView) bindings[13];
        this.emptyListText.setTag(null);
        this.tagList.setTag(null);
        this.historyList.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(view);
        this.countTextClickListener = new ClickListener(this, 4);
        this.emptyTextClickListener = new ClickListener(this, 5);
        this.searchIconClickListener = new ClickListener(this, 1);
        this.subtitleTextClickListener = new ClickListener(this, 6);
        this.clearIconClickListener = new ClickListener(this, 2);
        this.hintTextClickListener = new ClickListener(this, 3);
        // invalidateAll runs last, after every listener exists, and sets 0x80 so the first
        // executeBindings attaches them and computes every visibility.
        invalidateAll();
    }
}
