/*
 * Toggles the rows and the version card of a settings list by whether the list held by the bound
 * MainMoreViewModel contains each row's SettingsItemType, and forwards taps back to that model. J
 * reads the list through getSettingsItems and passes one membership flag per row to
 * AppUtils.setVisibleOrGone. When bit 8 is set, J also gives each row a ClickListener built with
 * an int that matches a case of handleListenerCall. That method turns the int into an item type
 * for onItemClicked. The setters, U and R share dirtyFlags, and J consumes it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.AppUtils;
import app.main.AlertListEvent;
import app.main.MainMoreViewModel;
import app.main.SettingsItemType;
import app.ui.callback.ClickListener;
import app.ui.callback.ListenerCallback;
import app.ui.callback.LongClickCallback;
import app.ui.callback.ViewLongClickListener;

import com.google.android.material.card.MaterialCardView;

import java.util.List;

public final class SettingsListBinding extends ImageTextBinding6 implements ListenerCallback, LongClickCallback {
    
    /**
     * Three layout ids map to slots 11 to 13 of the 14-slot views array. Slots 12 and 13 go to the
     * base as a TextView and an ImageView, and slot 11 is read as a TextView.
     */
    public static final SparseIntArray VIEW_ID_TO_INDEX = new SparseIntArray();
    
    static {
        VIEW_ID_TO_INDEX.put(2131363777, 11);
        VIEW_ID_TO_INDEX.put(2131363778, 12);
        VIEW_ID_TO_INDEX.put(2131363776, 13);
    }
    
    /**
     * Bit 1 marks a change reported by U for the settings-items holder, bit 4 a new view model
     * from setImageState, and bit 8 a full rebind from R.
     */
    public long dirtyFlags;
    
    public final LinearLayout appGuideRoot;
    
    public final ConstraintLayout cardLayout;
    
    public final LinearLayout noticeRoot;
    
    public final LinearLayout faqRoot;
    
    public final LinearLayout legalRoot;
    
    public final LinearLayout imprintRoot;
    
    public final LinearLayout supportRoot;
    
    public final LinearLayout callRoot;
    
    public final LinearLayout aboutRow;
    
    public final LinearLayout infoRow;
    
    /**
     * Each ClickListener below is built with this binding and an int that handleListenerCall
     * switches on. The values used are 1 to 9 and 11, and no listener uses 10.
     */
    public final ClickListener legalClickListener;
    
    public final ClickListener noticeClickListener;
    
    public final ViewLongClickListener cardLongClickListener;
    
    public final ClickListener aboutClickListener;
    
    public final ClickListener supportClickListener;
    
    public final ClickListener faqClickListener;
    
    public final ClickListener appGuideClickListener;
    
    public final ClickListener cardClickListener;
    
    public final ClickListener callClickListener;
    
    public final ClickListener callSupportClickListener;
    
    public final ClickListener imprintClickListener;
    
    public SettingsListBinding(View root) {
        this(root, androidx.databinding.x_2.T(root, 14, null, VIEW_ID_TO_INDEX));
    }

    private SettingsListBinding(View root, Object[] views) {
        super(null, root, (ImageView) views[13], (TextView) views[12]);
        // R at the end of the constructor replaces this -1 with exactly 8. That single bit makes J
        // both compute visibility and attach listeners.
        this.dirtyFlags = -1L;
        TextView versionLabel = (TextView) views[11];
        ((MaterialCardView) views[0]).setTag(null);
        this.appGuideRoot = (LinearLayout) views[1];
        this.appGuideRoot.setTag(null);
        this.cardLayout = (ConstraintLayout) views[10];
        this.cardLayout.setTag(null);
        this.noticeRoot = (LinearLayout) views[2];
        this.noticeRoot.setTag(null);
        this.faqRoot = (LinearLayout) views[3];
        this.faqRoot.setTag(null);
        this.legalRoot = (LinearLayout) views[4];
        this.legalRoot.setTag(null);
        this.imprintRoot = (LinearLayout) views[5];
        this.imprintRoot.setTag(null);
        this.supportRoot = (LinearLayout) views[6];
        this.supportRoot.setTag(null);
        this.callRoot = (LinearLayout) views[7];
        this.callRoot.setTag(null);
        this.aboutRow = (LinearLayout) views[8];
        this.aboutRow.setTag(null);
        this.infoRow = (LinearLayout) views[9];
        this.infoRow.setTag(null);
        b0(root);
        this.legalClickListener = new ClickListener(this, 4);
        this.noticeClickListener = new ClickListener(this, 2);
        this.cardLongClickListener = new ViewLongClickListener(this);
        this.aboutClickListener = new ClickListener(this, 8);
        this.supportClickListener = new ClickListener(this, 6);
        this.faqClickListener = new ClickListener(this, 3);
        this.appGuideClickListener = new ClickListener(this, 1);
        this.cardClickListener = new ClickListener(this, 11);
        this.callClickListener = new ClickListener(this, 9);
        this.callSupportClickListener = new ClickListener(this, 7);
        this.imprintClickListener = new ClickListener(this, 5);
        R();
    }

    @Override
    public final void J() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MainMoreViewModel imageState = this.imageState;
        // 0xd is 1 + 4 + 8, so a new list, a new view model or a full rebind each recompute every
        // row.
        long visibleItemsDirty = dirtyFlags & (0xdL);
        boolean versionVisible;
        boolean appGuideVisible;
        boolean noticeVisible;
        boolean infoVisible;
        boolean faqVisible;
        boolean imprintVisible;
        boolean supportVisible;
        boolean callVisible;
        boolean aboutVisible;
        boolean legalVisible;
        List<SettingsItemType> visibleItems = null;
        if (visibleItemsDirty != 0) {
            androidx.lifecycle.z_2 visibleItemsLive;
            if (imageState != null) {
                visibleItemsLive = imageState.getSettingsItems();
            } else {
                visibleItemsLive = null;
            }
            // Slot 0 is the local field id that U checks, and U sets bit 1 for it. The call is
            // made even when the holder is null.
            d0(0, visibleItemsLive);
            if (visibleItemsLive != null) {
                visibleItems = (List<SettingsItemType>) visibleItemsLive.d();
            }
        }
        // A null view model, a null holder or a null value leaves visibleItems null, so every flag
        // below is false. For example, a list of [Faq, Version] yields true only for faqVisible
        // and versionVisible.
        if (visibleItems != null) {
            versionVisible = visibleItems.contains(SettingsItemType.Version);
            appGuideVisible = visibleItems.contains(SettingsItemType.AppGuide);
            noticeVisible = visibleItems.contains(SettingsItemType.Notice);
            infoVisible = visibleItems.contains(SettingsItemType.ProvideInformation);
            faqVisible = visibleItems.contains(SettingsItemType.Faq);
            imprintVisible = visibleItems.contains(SettingsItemType.Imprint);
            supportVisible = visibleItems.contains(SettingsItemType.CustomerSupport);
            callVisible = visibleItems.contains(SettingsItemType.CustomerCall);
            aboutVisible = visibleItems.contains(SettingsItemType.AboutBrand);
            // legalRoot follows SettingsItemType.BravoVio, and cardLayout follows Version.
            legalVisible = visibleItems.contains(SettingsItemType.BravoVio);
        } else {
            versionVisible = false;
            legalVisible = false;
            appGuideVisible = false;
            aboutVisible = false;
            noticeVisible = false;
            infoVisible = false;
            faqVisible = false;
            imprintVisible = false;
            supportVisible = false;
            callVisible = false;
        }

        // The flags reach the views only when one of the 0xd bits was set. Otherwise the false
        // defaults computed above are discarded.
        if (visibleItemsDirty != 0) {
            AppUtils.setVisibleOrGone(this.appGuideRoot, appGuideVisible);
            AppUtils.setVisibleOrGone(this.cardLayout, versionVisible);
            AppUtils.setVisibleOrGone(this.noticeRoot, noticeVisible);
            AppUtils.setVisibleOrGone(this.faqRoot, faqVisible);
            AppUtils.setVisibleOrGone(this.legalRoot, legalVisible);
            AppUtils.setVisibleOrGone(this.imprintRoot, imprintVisible);
            AppUtils.setVisibleOrGone(this.supportRoot, supportVisible);
            AppUtils.setVisibleOrGone(this.callRoot, callVisible);
            AppUtils.setVisibleOrGone(this.aboutRow, aboutVisible);
            AppUtils.setVisibleOrGone(this.infoRow, infoVisible);
        }

        // Listeners are only attached on the initial full bind.
        if ((dirtyFlags & (0x8L)) != 0) {
            AppUtils.setClickListener(this.appGuideRoot, this.appGuideClickListener);
            AppUtils.setClickListener(this.cardLayout, this.cardClickListener);
            View cardLayout = this.cardLayout;
            cardLayout.setOnLongClickListener(this.cardLongClickListener);
            cardLayout.setLongClickable(false);
            AppUtils.setClickListener(this.noticeRoot, this.noticeClickListener);
            AppUtils.setClickListener(this.faqRoot, this.faqClickListener);
            AppUtils.setClickListener(this.legalRoot, this.legalClickListener);
            AppUtils.setClickListener(this.imprintRoot, this.imprintClickListener);
            AppUtils.setClickListener(this.supportRoot, this.supportClickListener);
            // callRoot gets the listener built with 7, which maps to CustomerCall, and infoRow
            // gets the one built with 9, which maps to ProvideInformation. Each row's tap
            // therefore reports the same item type that decides its visibility.
            AppUtils.setClickListener(this.callRoot, this.callSupportClickListener);
            AppUtils.setClickListener(this.aboutRow, this.aboutClickListener);
            AppUtils.setClickListener(this.infoRow, this.callClickListener);
        }
    }

    /** The version card's long click (the More tab's hidden action): asks the page to open the debug menu (refreshContent). */
    @Override
    public final boolean onLongClick(int sourceId) {
        // With no view model bound, the method returns false. Otherwise it passes kotlin Unit to
        // the model's refreshContent holder through j and returns true.
        MainMoreViewModel viewModel = this.imageState;
        if (viewModel == null) {
            return false;
        }
        viewModel.getRefreshContent().j(kotlin.Unit.INSTANCE);
        return true;
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            // This assigns rather than ORs, so pending bits 1 and 4 are dropped. Bit 8 alone
            // already makes J redo all visibility and all listeners.
            this.dirtyFlags = 8L;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        // Only local field 0, the settings-items holder registered in J, is handled. A report with
        // fieldId 0 sets bit 1 and returns true. Any other fieldId or local field returns false.
        switch (localFieldId) {
            case 0:
                androidx.lifecycle.C_2 liveData = (androidx.lifecycle.C_2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void handleListenerCall(int sourceId) {
        MainMoreViewModel imageState;
        SettingsItemType itemType;
        // Example: a tap on faqRoot arrives as 3 and, if a view model is bound, ends as
        // onItemClicked(Faq). Every case returns early when imageState is null. Any value not
        // listed, such as 10, returns without calling anything.
        switch (sourceId) {
            case 1:
                imageState = this.imageState;
                if (imageState != null) {
                    itemType = SettingsItemType.AppGuide;
                    break;
                }
                return;
            case 2:
                imageState = this.imageState;
                if (imageState != null) {
                    itemType = SettingsItemType.Notice;
                    break;
                }
                return;
            case 3:
                imageState = this.imageState;
                if (imageState != null) {
                    itemType = SettingsItemType.Faq;
                    break;
                }
                return;
            case 4:
                imageState = this.imageState;
                if (imageState != null) {
                    itemType = SettingsItemType.BravoVio;
                    break;
                }
                return;
            case 5:
                imageState = this.imageState;
                if (imageState != null) {
                    itemType = SettingsItemType.Imprint;
                    break;
                }
                return;
            case 6:
                imageState = this.imageState;
                if (imageState != null) {
                    itemType = SettingsItemType.CustomerSupport;
                    break;
                }
                return;
            case 7:
                imageState = this.imageState;
                if (imageState != null) {
                    itemType = SettingsItemType.CustomerCall;
                    break;
                }
                return;
            case 8:
                imageState = this.imageState;
                if (imageState != null) {
                    itemType = SettingsItemType.AboutBrand;
                    break;
                }
                return;
            case 9:
                imageState = this.imageState;
                if (imageState != null) {
                    itemType = SettingsItemType.ProvideInformation;
                    break;
                }
                return;
            case 11:
                imageState = this.imageState;
                if (imageState != null) {
                    itemType = SettingsItemType.Version;
                    break;
                }
                return;
            default:
                return;
        }
        // Reached only through a break, so imageState is non-null and itemType has been set.
        imageState.onItemClicked(itemType);
    }

    @Override
    public final boolean c0(int variableId, Object variable) {
        // Id 160 carries the view model. Id 69 also returns true but changes no state, and every
        // other id returns false.
        if (69 == variableId) {
            AlertListEvent alertEvent = (AlertListEvent) variable;
            return true;
        } else {
            if (160 == variableId) {
                setImageState((MainMoreViewModel) variable);
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void setImageState(MainMoreViewModel imageState) {
        // The field is assigned before the lock, then bit 4 is ORed in so that the next J reads
        // the settings-items list from the new model.
        this.imageState = imageState;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags | (4L);
        }
        G(160);
        W();
    }
}
