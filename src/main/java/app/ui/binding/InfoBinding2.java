/*
 * Binds a SearchPoiItem header and a DetailPresenter to three text views, and routes taps on those
 * views to the presenter. Each setter stores its model, sets a dirty bit (1 for the header, 2 for
 * the presenter) and calls G and W. J reads and clears the flags, writes the POI's extra info and
 * name when bit 1 or bit 4 is set, and attaches the three click callbacks only on bit 4, which R
 * sets. Each OnClickCallback carries a source id that onClick uses to choose the action.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import textbinding.TextBindingAdapter;
import app.binding.AppUtils;
import app.mainmap.DetailPresenter;
import app.mainmap.SearchPoiItem;
import app.ui.listener.ClickHandler;
import app.ui.listener.OnClickCallback;

public final class InfoBinding2 extends InfoBinding implements ClickHandler {
    /**
     * Starts at -1, but the constructor's R call overwrites it with 4 before J can run.
     */
    public long mDirtyFlags = -1;
    public final OnClickCallback mCallback1;
    public final OnClickCallback mCallback2;
    public final OnClickCallback mCallback3;
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Slot 4 of the five-element array from T is the debug title view, which the constructor
        // does not read.
        VIEWS_WITH_IDS.put(R.id.title_debug, 4);
    }

    public InfoBinding2(View root) {
        this(root, ViewDataBinding.T(root, 5, null, VIEWS_WITH_IDS));
    }

    private InfoBinding2(View root, Object[] bindings) {
        // Slots 2, 3 and 1 become titleText, valueText and hintText; slot 0 is the root
        // ConstraintLayout.
        super(null, root, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.valueText.setTag(null);
        this.hintText.setTag(null);
        b0(root);
        // Ids 1 to 3 are the sourceId values onClick switches on; J gives hintText id 1, titleText
        // id 2 and valueText id 3.
        this.mCallback1 = new OnClickCallback(this, 1);
        this.mCallback2 = new OnClickCallback(this, 2);
        this.mCallback3 = new OnClickCallback(this, 3);
        R();
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int i, Object obj) {
        return false;
    }

    @Override
    public final void setHeaderModel(SearchPoiItem poiItem) {
        this.mHeaderModel = poiItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        G(82);
        W();
    }

    @Override
    public final void setItemModel(DetailPresenter presenter) {
        this.mItemModel = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        G(160);
        W();
    }

    @Override
    public final boolean c0(int variableId, Object variable) {
        // Id 82 carries a SearchPoiItem and id 160 a DetailPresenter; a value of the wrong type
        // makes the cast throw ClassCastException.
        if (82 != variableId) {
            if (160 != variableId) {
                return false;
            }
            setItemModel((DetailPresenter) variable);
            return true;
        }
        setHeaderModel((SearchPoiItem) variable);
        return true;
    }

    @Override
    public final void J() {
        long j;
        String str;
        String str2;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SearchPoiItem poiItem = this.mHeaderModel;
        // Mask 5 covers bit 1 (header set) and bit 4 (full refresh), so a presenter change alone
        // (bit 2) writes no text here.
        if ((5 & j) != 0) {
            if (poiItem != null) {
                String str3 = poiItem.getExtraInfo();
                str = poiItem.getName();
                str2 = str3;
            } else {
                str = null;
                str2 = null;
            }
        } else {
            str = null;
            str2 = null;
        }
        if ((5 & j) != 0) {
            // titleText shows getExtraInfo and hintText shows getName; valueText gets no text from
            // this binding.
            TextBindingAdapter.setText(this.titleText, str2);
            TextBindingAdapter.setText(this.hintText, str);
        }
        if ((4 & j) != 0) {
            AppUtils.setClickListener(this.titleText, this.mCallback2);
            AppUtils.setClickListener(this.valueText, this.mCallback3);
            AppUtils.setClickListener(this.hintText, this.mCallback1);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        // Source 1 (hintText) posts a OneShotEvent holding the header POI to poiActionEvent, while
        // sources 2 and 3 both call onPoiClicked. A null presenter makes every tap a no-op, but a
        // null POI is still passed on.
        if (sourceId != 1) {
            SearchPoiItem poiItem;
            DetailPresenter presenter;
            if (sourceId != 2) {
                if (sourceId != 3) {
                    return;
                }
                poiItem = this.mHeaderModel;
                presenter = this.mItemModel;
                if (presenter == null) {
                    return;
                }
            } else {
                poiItem = this.mHeaderModel;
                presenter = this.mItemModel;
                if (presenter == null) {
                    return;
                }
            }
            presenter.onPoiClicked(poiItem);
        } else {
            SearchPoiItem poiItem3 = this.mHeaderModel;
            DetailPresenter presenter3 = this.mItemModel;
            if (presenter3 != null) {
                presenter3.poiActionEvent().setValue(new app.base.OneShotEvent(poiItem3));
            }
        }
    }
}
