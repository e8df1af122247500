package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.AppUtils;
import app.binding2.EvreZaSdkUtils;
import app.format.TextFormatter;
import app.mainmap.SearchPoiItem;
import app.mainmap.UxSearchNaviSyncFavoriteSectionItem;

/**
 * Shows a favorite item's sub name, address and formatted extra info, and switches between two
 * containers based on needToRegister.
 */
public final class InfoPanelBinding extends StatsBinding2 {
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131363181, 6);
        VIEWS_WITH_IDS.put(2131363043, 7);
        VIEWS_WITH_IDS.put(2131363044, 8);
        VIEWS_WITH_IDS.put(2131362571, 9);
        VIEWS_WITH_IDS.put(2131363183, 10);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView1;
    public final ConstraintLayout mboundView2;

    public InfoPanelBinding(View root) {
        this(root, ViewDataBinding.T(root, 11, null, VIEWS_WITH_IDS));
    }
    private InfoPanelBinding(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.extraText.setTag(null);
        this.distanceText.setTag(null);
        this.stopsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UxSearchNaviSyncFavoriteSectionItem routeSummary = this.routeSummary;
        // Stays false without a summary, so mboundView1 hides and mboundView2 shows.
        boolean needToRegister = false;
        String text = null;
        // Bits: 0x1 summary replaced, 0x2 full rebind.
        long summaryFlags = dirtyFlags & 0x3L;
        String address;
        boolean notRegistered;
        String extraInfoText;
        if (summaryFlags != 0L) {
            SearchPoiItem favoriteItem;
            if (routeSummary != null) {
                favoriteItem = routeSummary.getFavoriteItem();
                needToRegister = routeSummary.getNeedToRegister();
            } else {
                favoriteItem = null;
            }
            String subName;
            if (favoriteItem != null) {
                text = TextFormatter.format(favoriteItem.getExtraInfo());
                address = favoriteItem.getAddress();
                subName = favoriteItem.getSubName();
            } else {
                subName = null;
                address = null;
            }
            notRegistered = !needToRegister;
            // text first holds the formatted extra info, then is reused for subName.
            extraInfoText = text;
            text = subName;
        } else {
            extraInfoText = null;
            address = null;
            notRegistered = false;
        }
        if (summaryFlags != 0L) {
            AppUtils.setVisible(this.mboundView1, needToRegister);
            AppUtils.setVisible(this.mboundView2, notRegistered);
            // View names do not match their content: time shows subName, mode shows the address
            // and stops shows the extra info.
            EvreZaSdkUtils.setTextIfChanged(this.extraText, text);
            EvreZaSdkUtils.setTextIfChanged(this.distanceText, address);
            EvreZaSdkUtils.setTextIfChanged(this.stopsText, extraInfoText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (82 == variableId) {
                setRouteSummary((UxSearchNaviSyncFavoriteSectionItem) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setRouteSummary(UxSearchNaviSyncFavoriteSectionItem RouteSummary) {
        this.routeSummary = RouteSummary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
}
