/*
 * Binds a HomeViewModel to a detail screen made of a toolbar, a title text, an action button and
 * two included child bindings, header and body. setPageData or a change in the cards live data
 * sets bits in mDirtyFlags. J later takes and clears those bits, reads one FourScreenDetailInfo
 * from the cards live data and spreads its fields, and those of its advertisement, over the
 * children and the title. U turns change reports into bits, and a tap on the action button posts a
 * one-shot event to the banners live data. Dirty-flag reads and writes in the methods take the
 * binding's own lock.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import app.base.OneShotEvent;
import app.binding.AppUtils;
import app.binding2.EvreZaSdkUtils;
import kotlin.Unit;
import app.dashboard.adapter.AdvertisementInfo;
import app.dashboard.adapter.FourScreenDetailInfo;
import app.dashboard.adapter.HomeViewModel;
import app.ui.callback.OnClickCallback;
import app.ui.callback.OnClickListener;

public final class FourScreenDetailBinding extends ToolbarButtonBinding implements OnClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending work as bits: 1 means the cards live data changed, 2 and 4 are the change reports U
     * maps from slots 1 and 2, 8 means new page data, and 16 means a full rebind. It starts with
     * every bit set until R() in the constructor replaces it with exactly 16.
     */
    public long mDirtyFlags = -1L;
    /**
     * The one listener for the action button, built with id 1; onClick ignores the id.
     */
    public final OnClickListener mCallback;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Eight slots in all: slot 1, the ConstraintLayout, holds the two includes at slots 4 and
        // 5, each paired with its layout resource.
        sIncludes.setArrays(1, new String[]{"ux_item_four_screen_detail_image", "ux_item_four_screen_detail"}, new int[]{4, 5}, new int[]{2131558740, 2131558738});
        sViewsWithIds = new SparseIntArray();
        // Two views found by id fill slot 6, the toolbar, and slot 7, the scroll view, matching
        // the constructor's casts.
        sViewsWithIds.put(2131363660, 6);
        sViewsWithIds.put(2131363314, 7);
    }

    public FourScreenDetailBinding(View root) {
        // The array from x_2.T is indexed by the slot numbers set in the static block: 0
        // coordinator root, 1 constraint layout, 2 title, 3 button, 4 and 5 includes, 6 toolbar
        // and 7 scroll view.
        this(root, androidx.databinding.x_2.T(root, 8, sIncludes, sViewsWithIds));
    }

    private FourScreenDetailBinding(View root, Object[] bindings) {
        super(null, root, (SelectorTitlesBinding) bindings[5], (StatusTextBinding2) bindings[4], (Button) bindings[3],
                (TextView) bindings[2], (Toolbar) bindings[6]);
        NestedScrollView scrollView = (NestedScrollView) bindings[7];
        androidx.databinding.x_2 headerBinding = this.header;
        // An include can be absent from the array, so each child is null-checked before this
        // binding is stored in its m field.
        if (headerBinding != null) {
            headerBinding.m = this;
        }
        androidx.databinding.x_2 bodyBinding = this.body;
        if (bodyBinding != null) {
            bodyBinding.m = this;
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.actionButton.setTag(null);
        this.titleView.setTag(null);
        b0(root);
        // Built before R() so it already exists when a pass carrying bit 16 hands it to the
        // button.
        this.mCallback = new OnClickListener(this, 1);
        // Leaves the dirty state at exactly 16. Since 16 is inside mask 25, the first J pass both
        // reads the cards data and sets the click listener.
        R();
    }

    @Override
    public final void J() {
        String title;
        String subTitle;
        String unit;
        String bottomValue;
        String bottomText;
        String detailTitle;
        String advertisementTitle;
        String advertisementContent;
        long dirtyFlags;
        FourScreenDetailInfo data;
        synchronized (this) {
            // Flags are copied and cleared in one locked step, so a change that arrives while J
            // runs sets fresh bits for a later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HomeViewModel pageData = this.pageData;
        // Every output starts null. If pageData, its cards live data, the held value or its
        // advertisement is null, the matching setters receive null.
        data = null;
        title = null;
        subTitle = null;
        unit = null;
        bottomValue = null;
        bottomText = null;
        detailTitle = null;
        advertisementTitle = null;
        advertisementContent = null;
        // Mask 25 is bits 16, 8 and 1: a full rebind, new page data or a cards change. Bits 2 or 4
        // alone skip both blocks, and only the children's K calls run.
        if ((25 & dirtyFlags) != 0) {
            androidx.lifecycle.z_2 liveData;
            if (pageData != null) {
                liveData = pageData.getCards();
            } else {
                liveData = null;
            }
            // Slot 0 is the number that U's case 0 turns into bit 1, so a later change to this
            // live data brings J back into this block.
            d0(0, liveData);
            if (liveData != null) {
                data = (FourScreenDetailInfo) liveData.d();
            }
            AdvertisementInfo advertisementInfo = null;
            // Worked case: if data has a null advertisement, the header's setTitle and setSubtitle
            // get null while the other setters still get data's fields.
            if (data != null) {
                title = data.title;
                subTitle = data.subTitle;
                unit = data.unit;
                bottomValue = data.bottomValue;
                bottomText = data.bottomText;
                detailTitle = data.detailTitle;
                advertisementInfo = data.advertisement;
            }
            if (advertisementInfo != null) {
                advertisementTitle = advertisementInfo.title;
                advertisementContent = advertisementInfo.content;
            }
        }
        // Uses the same mask as the read above, so the values only reach the views on a pass that
        // recomputed them.
        if ((dirtyFlags & 25) != 0) {
            this.header.setButtonText(title);
            this.header.setDescription(bottomText);
            this.header.setTitle(advertisementContent);
            this.header.setSubtitle(advertisementTitle);
            this.header.setMessage(subTitle);
            this.body.setDescription(unit);
            this.body.setItem(data);
            this.body.setLabel(bottomValue);
            EvreZaSdkUtils.setTextIfChanged(this.titleView, detailTitle);
        }
        // Bit 16 comes only from R(), so the listener is attached once per full rebind and not
        // again on data changes.
        if ((dirtyFlags & 16) != 0) {
            AppUtils.setClickListener(this.actionButton, this.mCallback);
        }
        // The children run their own K on every pass, whatever bits this binding had set.
        this.body.K();
        this.header.K();
    }

    @Override
    public final boolean O() {
        // Reports pending work if this binding has any bit set; otherwise it asks body first and
        // then header.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.body.O()) {
            return true;
        }
        if (this.header.O()) {
            return true;
        }
        return false;
    }

    @Override
    public final void R() {
        synchronized (this) {
            // Assigns 16 rather than ORing it in, because 16 alone already selects every block in
            // J. It then resets both children.
            this.mDirtyFlags = 16;
        }
        this.body.R();
        this.header.R();
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        SelectorTitlesBinding selectorTitlesBinding;
        StatusTextBinding statusTextBinding;
        androidx.lifecycle.C_2 liveData;
        switch (localFieldId) {
            case 0:
                liveData = (androidx.lifecycle.C_2) object;
                return onChangeViewModelFlags(fieldId);
            case 1:
                statusTextBinding = (StatusTextBinding) object;
                return onChangeStatusFlags(fieldId);
            case 2:
                selectorTitlesBinding = (SelectorTitlesBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void onClick(int i) {
        HomeViewModel pageData = this.pageData;
        if (pageData != null) {
            pageData.getBanners().j(new OneShotEvent(Unit.INSTANCE));
        }
    }

    @Override
    public final void a0(androidx.lifecycle.t_2 owner) {
        super.a0(owner);
        this.body.a0(owner);
        this.header.a0(owner);
    }

    @Override
    public final boolean c0(int variableId, Object variable) {
        if (160 != variableId) {
            return false;
        }
        setPageData((HomeViewModel) variable);
        return true;
    }

    @Override
    public final void setPageData(HomeViewModel pageData) {
        this.pageData = pageData;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        G(160);
        W();
    }

    /**
     * Sets bit 2 for slot 1's field-id-0 report; no block in J tests this bit.
     */
    public final boolean onChangeStatusFlags(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Sets bit 1 for the cards live data; this bit is inside mask 25.
     */
    public final boolean onChangeViewModelFlags(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
