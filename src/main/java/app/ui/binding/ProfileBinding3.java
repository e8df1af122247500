/*
 * Concrete header binding that fills a place card from a SearchPoiItem and a DetailPresenter and
 * routes three click targets back to the presenter. setItem, setViewModel and the detail-mode
 * LiveData callback in U each set a bit in dirtyFlags and request a rebind. executeBindings
 * snapshots and clears the bits, derives the text and visibility values, then writes only the
 * views whose inputs changed. Item fields drive the texts, the icon's selected state and the
 * footer; the presenter decides whether the action button shows and hides the icon and thumbnail
 * while detail mode is on.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.AppUtils;
import callback.ClickHandler;
import callback.ClickListener;
import app.mainmap.DetailPresenter;
import app.mainmap.SearchPoiItem;
import app.binding2.EvreZaSdkUtils;

import hmns.global.ui.pages.common.UxAlwaysFocusTextView;

public final class ProfileBinding3 extends DetailHeaderBinding2 implements ClickHandler {
    public static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();

    static {
        SPARSE_VIEW_IDS.put(2131362133, 9);
        SPARSE_VIEW_IDS.put(2131363187, 10);
        SPARSE_VIEW_IDS.put(2131363653, 11);
        SPARSE_VIEW_IDS.put(2131362398, 12);
        SPARSE_VIEW_IDS.put(2131361896, 13);
        SPARSE_VIEW_IDS.put(2131363174, 14);
        SPARSE_VIEW_IDS.put(2131363176, 15);
        SPARSE_VIEW_IDS.put(2131363153, 16);
        SPARSE_VIEW_IDS.put(2131362219, 17);
        SPARSE_VIEW_IDS.put(2131362218, 18);
    }

    /**
     * Bits: 1 means the detail-mode LiveData changed, 2 the item was set, 4 the presenter was set
     * and 8 a full invalidation; 16 and 32 are added only to the local copy inside
     * executeBindings.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout actionRow;
    public final ClickListener clickCallback3;
    public final ClickListener clickCallback1;
    public final ClickListener clickCallback2;

    public ProfileBinding3(View root) {
        this(root, ViewDataBinding.T(root, 19, null, SPARSE_VIEW_IDS));
    }

    private ProfileBinding3(View root, Object[] bindings) {
        // The bindings array is read by fixed index: 0 container, 2 icon, 4 title, 7 subtitle, 1
        // description, 8 button, 3 thumbnail and 5 footer, with 6 kept here as actionRow.
        super(null, root, (ConstraintLayout) bindings[0], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[7], (UxAlwaysFocusTextView) bindings[1], (Button) bindings[8], (ImageView) bindings[3], (ConstraintLayout) bindings[5]);
        this.container.setTag(null);
        this.icon.setTag(null);
        this.actionRow = (ConstraintLayout) bindings[6];
        this.actionRow.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.description.setTag(null);
        this.actionButton.setTag(null);
        this.thumbnail.setTag(null);
        this.footer.setTag(null);

        setRootTag(root);
        // Ids 1, 2 and 3 are the sourceId values onClick switches on; the thumbnail, actionRow and
        // actionButton receive callbacks 1, 2 and 3 respectively.
        this.clickCallback3 = new ClickListener(this, 3);
        this.clickCallback1 = new ClickListener(this, 1);
        this.clickCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        SearchPoiItem poiItem;
        String address;
        String subTitle;
        String description;
        boolean isChargeable;
        boolean show;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        poiItem = this.item;

        DetailPresenter detailPresenter = this.viewModel;
        boolean actionVisible = false;
        // Mask 10 is item or full invalidation; with neither, every item-derived value falls back
        // to null or false and none is written.
        if ((j & 10) != 0) {
            if (poiItem != null) {
                address = poiItem.getAddress();
                subTitle = poiItem.getSubName();
                description = poiItem.getName();
                isChargeable = poiItem.isChargeable();
            } else {
                isChargeable = false;
                address = null;
                subTitle = null;
                description = null;
            }
            show = subTitle != null;
            // Bits 0x20/0x10 record whether the sub name is present.
            if (show) {
                j |= 32;
            } else {
                j |= 16;
            }
        } else {
            isChargeable = false;
            address = null;
            subTitle = null;
            description = null;
            show = false;
        }

        boolean imageVisible;
        if ((j & 13) != 0) {
            // Mask 13 is detail mode, presenter or full. Within it, button visibility is computed
            // only when mask 12 (presenter or full) is set, which is also the only case where it
            // is applied, so a LiveData-only change leaves the button alone.
            actionVisible = (j & 12) != 0 && detailPresenter != null ? detailPresenter.isNavigationSupported() : false;

            androidx.lifecycle.z_2<Boolean> detailPresenterEnabledLive = null;
            if (detailPresenter != null) {
                detailPresenterEnabledLive = detailPresenter.detailModeEnabled();
            }

            this.updateLiveDataRegistration(0, detailPresenterEnabledLive);

            Boolean detailPresenterEnabled2 = null;
            if (detailPresenterEnabledLive != null) {
                detailPresenterEnabled2 = detailPresenterEnabledLive.d();
            }

            // safeUnbox turns a missing or null Boolean into false, so the icon and thumbnail stay
            // visible until the LiveData reports true.
            boolean detailPresenterEnabled = safeUnbox(detailPresenterEnabled2);
            imageVisible = !detailPresenterEnabled;
        } else {
            imageVisible = false;
        }

        boolean subTitleNotEmpty = false;
        // Works out whether the sub name has text: for a non-null value, an empty string gives
        // false and "Cafe" gives true.
        if ((j & 32) != 0) {
            boolean subTitleEmpty;
            if (subTitle != null) {
                subTitleEmpty = subTitle.isEmpty();
            } else {
                subTitleEmpty = false;
            }
            subTitleNotEmpty = !subTitleEmpty;
        }
        if ((j & 10) != 0) {
            // The footer shows only for a non-null, non-empty sub name. A null value gives show
            // false, and "" gives show true but subTitleNotEmpty false, so both hide it.
            boolean footerVisible = show ? subTitleNotEmpty : false;
            AppUtils.setSelectedState(this.icon, isChargeable);
            // The title receives the address and the description receives the name.
            EvreZaSdkUtils.setTextIfChanged(this.title, address);
            EvreZaSdkUtils.setTextIfChanged(this.subtitle, subTitle);
            EvreZaSdkUtils.setTextIfChanged(this.description, description);
            AppUtils.setVisibleOrGone(this.footer, footerVisible);
        }

        if ((j & 13) != 0) {
            AppUtils.setVisibleOrGone(this.icon, imageVisible);
            AppUtils.setVisibleOrGone(this.thumbnail, imageVisible);
        }
        // Listeners are set only on a full invalidation; they read the item and presenter at click
        // time, so later changes need no new listener.
        if ((j & 8) != 0) {
            AppUtils.setClickListener(this.actionRow, this.clickCallback2);
            AppUtils.setUnderlinedText(this.subtitle, null);
            AppUtils.setClickListener(this.actionButton, this.clickCallback3);
            AppUtils.setClickListener(this.thumbnail, this.clickCallback1);
        }
        if ((j & 12) != 0) {
            AppUtils.setVisibleOrGone(this.actionButton, actionVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(SearchPoiItem item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }

    @Override
    public final void setViewModel(DetailPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(160);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (82 == variableId) {
            setItem((SearchPoiItem) variable);
        }
        else if (160 == variableId) {
            setViewModel((DetailPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId) {
        // Item and presenter are read at click time, so a click uses the latest values; without a
        // presenter nothing happens, while a null item is passed through as it is.
        SearchPoiItem item = this.item;
        DetailPresenter viewModel = this.viewModel;

        switch (sourceId) {
            case 3: {
                if (viewModel != null) {
                    viewModel.addRecentItem(item);
                }
                break;
            }
            case 1: {
                if (viewModel != null) {
                    viewModel.removeRecentItem(item);
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.postFavorite(item);
                }
                break;
            }
        }
    }
}
