/*
 * Binds one row of a search section. Two text views are filled from the section's recent item, a
 * row view is shown or hidden by the section's isShowDivider flag, and three click targets forward
 * the item to a presenter. State and model live in superclass fields; setState sets bit 1,
 * setModel sets bit 2 and invalidateAll sets bit 4. executeBindings reads the item when bit 1 or
 * bit 4 is dirty, and attaches the listeners only on a full rebind (bit 4). A click reaches
 * _internalCallbackOnClick with its listener's id and does nothing unless both model and state are
 * set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.AppUtils;
import app.binding2.EvreZaSdkUtils;
import app.mainmap.DetailPresenter;
import app.mainmap.SearchNaviSyncSectionItem;
import app.mainmap.SearchPoiItem;

public final class ItemHeaderBinding2 extends TextTripleBinding implements callback.ClickHandler {
    public final View rowView;
    public final callback.ClickListener callbackTwo;
    
    public final callback.ClickListener callbackThree;
    
    public final callback.ClickListener callbackOne;
    
    public long dirtyFlags;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // This id maps to index 5, a layout that is looked up but not otherwise bound.
        sViewsWithIds.put(2131363653, 5);
    }
    public ItemHeaderBinding2(View root) {
        this(root, androidx.databinding.ViewDataBinding.T(root, 6, null, sViewsWithIds));
    }

    private ItemHeaderBinding2(View root, Object[] views) {
        // The views at indices 2, 3 and 1 are handed to the superclass in that order.
        super(null, root, (TextView) views[2], (TextView) views[3], (TextView) views[1]);

        // Initialize dirty flags (track which fields changed)
        dirtyFlags = -1L;

        ConstraintLayout layout = (ConstraintLayout) views[5];
        this.titleView.setTag(null);
        ConstraintLayout layout_details = (ConstraintLayout) views[0];
        layout_details.setTag(null);
        this.rowView = (View) views[4];
        this.rowView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);

        setRootTag(root);
        // Create click listeners
        this.callbackTwo = new callback.ClickListener(this, 2);
        this.callbackThree = new callback.ClickListener(this, 3);
        this.callbackOne = new callback.ClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        String titleText = null;
        String infoText = null;
        // With no state or no item, both texts stay null and showExtra stays false, so the texts
        // are cleared and the row view is hidden.
        boolean showExtra = false;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        SearchNaviSyncSectionItem data = this.state;
        // Read the item shown in this row
        if ((dirty & 5L) != 0L) {
            SearchPoiItem item = null;
            if (data != null) {
                // The divider flag is read even when the section has no recent item.
                item = data.getRecentItem();
                showExtra = data.isShowDivider();
            }
            if (item != null) {
                // Get item name for display
                titleText = item.getName();
                // Get item info/address for display
                infoText = item.getExtraInfo();
            }
        }
        // Update UI text and visibility
        if ((dirty & 5L) != 0L) {
            // The item's extra info is shown in titleView and its name in valueView.
            EvreZaSdkUtils.setTextIfChanged(this.titleView, infoText);
            AppUtils.setVisibleOrGone(this.rowView, showExtra);
            EvreZaSdkUtils.setTextIfChanged(this.valueView, titleText);
        }
        // Listeners do not depend on state, so they are attached only on a full rebind; bit 2 from
        // setModel is never tested, because the click handler reads model at click time.
        if ((dirty & 4L) != 0L) {
            // Attach click listeners
            AppUtils.setClickListener(this.titleView, this.callbackTwo);
            AppUtils.setClickListener(this.subtitleView, this.callbackThree);
            AppUtils.setClickListener(this.valueView, this.callbackOne);
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is also part of mask 5, so a full rebind refreshes the text as well as the
            // listeners.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object observable) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // An id outside 1 to 3 falls through and does nothing.
        switch(sourceId) {
            // Case 1 calls onPoiClicked directly; cases 2 and 3 both post the same item, wrapped
            // in a OneShotEvent, to poiActionEvent.
            case 1: {
                SearchNaviSyncSectionItem state = this.state;
                // Call handler when state and model exist
                DetailPresenter model = this.model;

                // A null model, or a null state in the check below, drops the click.
                if (model == null) {
                    break;
                }

                if (state != null) {
                    model.onPoiClicked(state.getRecentItem());
                }
                break;
            }
            case 2: {
                SearchNaviSyncSectionItem state = this.state;
                // Call handler when state and model exist
                DetailPresenter model = this.model;

                if (model == null) {
                    break;
                }

                if (state != null) {
                    model.poiActionEvent().setValue(new app.base.OneShotEvent(state.getRecentItem()));
                }
                break;
            }
            case 3: {
                SearchNaviSyncSectionItem state = this.state;
                // Call handler when state and model exist
                DetailPresenter model = this.model;

                if (model == null) {
                    break;
                }

                if (state != null) {
                    model.poiActionEvent().setValue(new app.base.OneShotEvent(state.getRecentItem()));
                }
                break;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 82 is the state and 160 the model; any other id returns false.
        if (82 == variableId) {
            setState((SearchNaviSyncSectionItem) variable);
        }
        else if (160 == variableId) {
            setModel((DetailPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setState(SearchNaviSyncSectionItem State) {
        this.state = State;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }


    @Override
    public final void setModel(DetailPresenter model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(160);
        requestRebind();
    }
}
