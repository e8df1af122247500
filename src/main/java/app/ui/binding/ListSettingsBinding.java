/*
 * Binds a settings screen to a SettingsViewModel and turns clicks back into events on that model.
 * The screen has six SwitchItemBinding rows, an OK button, two logo images and two text views.
 * Each clickable view gets a ClickListener with an id from 1 to 9, and onClick maps that id to one
 * event field that LiveDataBinder.bind receives with UnitValue.UNIT. dirtyFlags bit 0 marks a
 * startTime change, bit 1 a chargeStatus change, bit 2 a new model and bit 3 a full rebind. J
 * refreshes the two texts from the observed values and does the static setup only on bit 3. Each
 * pass then calls K on all six rows.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.binding.AppUtils;
import callback.ClickHandler;
import callback.ClickListener;
import app.locale.FeatureFlags;
import app.dispatch.LiveDataBinder;
import app.viewmodel3.SettingsViewModel;
import app.binding2.EvreZaSdkUtils;
import unit.UnitValue;

public final class ListSettingsBinding extends ToolbarBinding10 implements ClickHandler {
    /**
     * Lists six copies of the ux_view_list_single_line_08 layout for binding slots 8 to 13, which
     * the constructor casts to updateOne through updateSix; 17 is the same slot count passed to T.
     */
    public static final ViewDataBinding.IncludedLayouts SHARED_HELPER;
    /**
     * Maps three view ids to slots 14, 15 and 16; slots 14 and 16 go to the superclass as the
     * Toolbar and ConstraintLayout, and slot 15 gets no field.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts at -1, but the constructor's final R call replaces it with exactly bit 3.
     */
    public long dirtyFlags = -1L;
    /**
     * Shadows a superclass field of the same name, so code that means the inherited view must
     * write super.logoView, as the constructor and J do.
     */
    public final ImageView logoView;
    /**
     * Each listener carries a fixed id (okButtonClick 1, logoImageClick 2, logoViewClick 3, rows 4
     * to 9) that onClick switches on.
     */
    public final ClickListener logoViewClick;
    public final ClickListener logoImageClick;
    public final ClickListener okButtonClick;
    public final TextView titleText;
    /**
     * Also shadows an inherited field; J hides or shows this view, but writes the chargeStatus
     * text to super.titleView.
     */
    public final View titleView;

    /**
     * The constructor checks the rows for null, but J, O, R and a0 call into all six without
     * checks, so each included layout must exist in the inflated view.
     */
    public final SwitchItemBinding updateFive;
    public final ClickListener updateFiveClick;
    public final SwitchItemBinding updateFour;
    public final ClickListener updateFourClick;
    public final SwitchItemBinding updateOne;
    public final ClickListener updateOneClick;
    public final SwitchItemBinding updateSix;
    public final ClickListener updateSixClick;
    public final SwitchItemBinding updateThree;
    public final ClickListener updateThreeClick;
    public final SwitchItemBinding updateTwo;
    public final ClickListener updateTwoClick;

    public ListSettingsBinding(View root) {
        // The private constructor casts slots by fixed index, so the slot numbers in SHARED_HELPER
        // and VIEW_IDS must match those casts.
        this(root, androidx.databinding.x_2.T(root, 17, SHARED_HELPER, VIEW_IDS));
    }

    private ListSettingsBinding(View root, Object[] bindings) {
        // Slots 1, 3, 16, 14 and 5 go to the superclass in that order; okButton is used on the
        // next line, so the superclass must have set it.
        super(null, root, (Button) bindings[1], (ImageView) bindings[3], (ConstraintLayout) bindings[16], (Toolbar) bindings[14], (TextView) bindings[5]);
        okButton.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        updateOne = (SwitchItemBinding) bindings[8];
        if (updateOne != null) {
            updateOne.m = this;
        }
        updateTwo = (SwitchItemBinding) bindings[9];
        if (updateTwo != null) {
            updateTwo.m = this;
        }
        updateThree = (SwitchItemBinding) bindings[10];
        if (updateThree != null) {
            updateThree.m = this;
        }
        updateFour = (SwitchItemBinding) bindings[11];
        if (updateFour != null) {
            updateFour.m = this;
        }
        updateFive = (SwitchItemBinding) bindings[12];
        if (updateFive != null) {
            updateFive.m = this;
        }
        updateSix = (SwitchItemBinding) bindings[13];
        if (updateSix != null) {
            updateSix.m = this;
        }
        logoView = (ImageView) bindings[4];
        logoView.setTag(null);
        titleText = (TextView) bindings[6];
        titleText.setTag(null);
        titleView = (View) bindings[7];
        titleView.setTag(null);
        // These are the inherited views, separate from the same-named fields whose tags were
        // cleared just above.
        super.logoView.setTag(null);
        super.titleView.setTag(null);
        b0(root);
        // The listeners are created before R, so when J installs them on bit 3 they are never
        // null.
        okButtonClick = new ClickListener(this, 1);
        logoImageClick = new ClickListener(this, 2);
        logoViewClick = new ClickListener(this, 3);
        updateOneClick = new ClickListener(this, 4);
        updateTwoClick = new ClickListener(this, 5);
        updateThreeClick = new ClickListener(this, 6);
        updateFourClick = new ClickListener(this, 7);
        updateFiveClick = new ClickListener(this, 8);
        updateSixClick = new ClickListener(this, 9);
        R();
    }

    @Override
    public final void J() {
        long dirtyMask;
        synchronized (this) {
            dirtyMask = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SettingsViewModel viewModel = this.viewModel;
        // Bit 3 is set by a full rebind
        long panelFlagBits = 8L & dirtyMask;
        // Both flags need bit 3 plus the matching FeatureFlags switch; on other passes they are
        // false, but they are read only inside the bit-3 block.
        boolean sixthItemVisible = panelFlagBits != 0L && FeatureFlags.showExtraItem;
        boolean logoVisible = panelFlagBits != 0L && FeatureFlags.showLogo;
        String updatePanelValueText = null;
        String updatePanelTitleText;
        if ((0xfL & dirtyMask) != 0L) {
            // 0xd covers bits 0, 2 and 3, so startTime is re-read when it changed, when the model
            // changed, or on a full rebind. Example: setViewModel alone gives mask 4, which passes
            // both this test and the 0xe test, so both values are re-registered and re-read.
            if ((dirtyMask & 0xdL) != 0L) {
                androidx.lifecycle.z_2 updatePanelBinding;
                if (viewModel != null) {
                    updatePanelBinding = viewModel.startTime;
                } else {
                    updatePanelBinding = null;
                }
                // Slot 0 is handed whatever the model holds, null included, before the text is
                // read.
                d0(0, updatePanelBinding);
                if (updatePanelBinding != null) {
                    // The cast requires d() to yield a String or null.
                    updatePanelTitleText = (String) updatePanelBinding.d();
                } else {
                    updatePanelTitleText = null;
                }
            } else {
                updatePanelTitleText = null;
            }
            // 0xe covers bits 1, 2 and 3: the same pattern for chargeStatus, in slot 1.
            if ((dirtyMask & 0xeL) != 0L) {
                androidx.lifecycle.z_2 updatePanelBindingTwo;
                if (viewModel != null) {
                    updatePanelBindingTwo = viewModel.chargeStatus;
                } else {
                    updatePanelBindingTwo = null;
                }
                d0(1, updatePanelBindingTwo);
                if (updatePanelBindingTwo != null) {
                    updatePanelValueText = (String) updatePanelBindingTwo.d();
                }
            }
        } else {
            updatePanelValueText = null;
            updatePanelTitleText = null;
        }
        // Listeners, row subtitles and visibility depend only on resources and FeatureFlags, never
        // on the view model, so they are set on a full rebind alone.
        if (panelFlagBits != 0L) {
            AppUtils.setClickListener(this.okButton, this.okButtonClick);
            this.updateOne.setClickListener(this.updateOneClick);
            this.updateOne.setSubtitle(h.getResources().getString(2131887576));
            this.updateTwo.setClickListener(this.updateTwoClick);
            this.updateTwo.setSubtitle(h.getResources().getString(2131887578));
            this.updateThree.setClickListener(this.updateThreeClick);
            this.updateThree.setSubtitle(h.getResources().getString(2131887575));
            this.updateFour.setClickListener(this.updateFourClick);
            this.updateFour.setSubtitle(h.getResources().getString(2131887577));
            this.updateFive.setClickListener(this.updateFiveClick);
            this.updateFive.setSubtitle(h.getResources().getString(2131888074));
            // The sixth row's h view and titleView share sixthItemVisible, while both logo images
            // share logoVisible.
            AppUtils.setVisibleOrGone(this.updateSix.h, sixthItemVisible);
            this.updateSix.setClickListener(this.updateSixClick);
            this.updateSix.setSubtitle(h.getResources().getString(2131886918));
            AppUtils.setVisibleOrGone(this.logoView, logoVisible);
            AppUtils.setClickListener(this.logoView, this.logoViewClick);
            AppUtils.setVisibleOrGone(this.titleView, sixthItemVisible);
            AppUtils.setVisibleOrGone(super.logoView, logoVisible);
            AppUtils.setClickListener(super.logoView, this.logoImageClick);
        }
        if ((dirtyMask & 0xdL) != 0L) {
            // Receives null when there is no model or no value.
            EvreZaSdkUtils.setTextIfChanged(this.titleText, updatePanelTitleText);
        }
        if ((dirtyMask & 0xeL) != 0L) {
            EvreZaSdkUtils.setTextIfChanged(super.titleView, updatePanelValueText);
        }
        // These calls run on every J pass, whatever the mask.
        this.updateOne.K();
        this.updateTwo.K();
        this.updateThree.K();
        this.updateFour.K();
        this.updateFive.K();
        this.updateSix.K();
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.updateOne.O()) {
            return true;
        }
        if (this.updateTwo.O()) {
            return true;
        }
        if (this.updateThree.O()) {
            return true;
        }
        if (this.updateFour.O()) {
            return true;
        }
        if (this.updateFive.O()) {
            return true;
        }
        if (this.updateSix.O()) {
            return true;
        }
        return false;
    }

    @Override
    public final void R() {
        synchronized (this) {
            // Assigns rather than ORs, dropping bits 0 to 2, but bit 3 alone passes the 0xd and
            // 0xe tests in J, so both texts are still refreshed.
            this.dirtyFlags = 8L;
        }
        // Every row's R runs before this binding's W.
        this.updateOne.R();
        this.updateTwo.R();
        this.updateThree.R();
        this.updateFour.R();
        this.updateFive.R();
        this.updateSix.R();
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object obj) {
        // localFieldId 0 and 1 are the slots J passes to d0 for startTime and chargeStatus; only
        // fieldId 0 marks bit 0 or bit 1, and any other combination returns false.
        switch (localFieldId) {
            case 0:
                androidx.lifecycle.C_2 startTimeData = (androidx.lifecycle.C_2) obj;
                return onLiveDataChanged(fieldId);
            case 1:
                androidx.lifecycle.C_2 chargeStatusData = (androidx.lifecycle.C_2) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Ids 2 and 3 both lead to logoClickEvent, so the two logo images raise the same event. A null
     * view model or an unknown id makes the click a no-op.
     */
    @Override
    public final void onClick(int id) {
        kotlin.Unit unitValue = UnitValue.UNIT;
        androidx.lifecycle.C_2 clickEvent;
        SettingsViewModel viewModel;
        switch (id) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    clickEvent = viewModel.okClickEvent;
                    break;
                }
                return;
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    clickEvent = viewModel.logoClickEvent;
                    break;
                }
                return;
            case 3:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    clickEvent = viewModel.logoClickEvent;
                    break;
                }
                return;
            case 4:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    clickEvent = viewModel.itemOneClickEvent;
                    break;
                }
                return;
            case 5:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    clickEvent = viewModel.itemTwoClickEvent;
                    break;
                }
                return;
            case 6:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    clickEvent = viewModel.itemThreeClickEvent;
                    break;
                }
                return;
            case 7:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    clickEvent = viewModel.itemFourClickEvent;
                    break;
                }
                return;
            case 8:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    clickEvent = viewModel.itemFiveClickEvent;
                    break;
                }
                return;
            case 9:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    clickEvent = viewModel.itemSixClickEvent;
                    break;
                }
                return;
            default:
                return;
        }
        LiveDataBinder.bind(unitValue, clickEvent);
    }

    @Override
    public final boolean c0(int variableId, Object obj) {
        boolean handled = true;
        // Only variable id 160 is accepted; for that id, anything other than a SettingsViewModel
        // fails the cast with ClassCastException.
        if (160 == variableId) {
            setViewModel((SettingsViewModel) obj);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void a0(androidx.lifecycle.t_2 lifecycleOwner) {
        // The same owner is then passed on to each of the six rows.
        super.a0(lifecycleOwner);
        this.updateOne.a0(lifecycleOwner);
        this.updateTwo.a0(lifecycleOwner);
        this.updateThree.a0(lifecycleOwner);
        this.updateFour.a0(lifecycleOwner);
        this.updateFive.a0(lifecycleOwner);
        this.updateSix.a0(lifecycleOwner);
    }

    @Override
    public final void setViewModel(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 passes both the 0xd and 0xe tests in J, so a new model refreshes both texts
            // but not the bit-3 setup.
            this.dirtyFlags |= 4L;
        }
        G(160);
        W();
    }

    /**
     * Called from U's case 0 for startTime; it mirrors case 1, which marks bit 1 inline for
     * chargeStatus.
     */
    public final boolean onLiveDataChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    static {
        SHARED_HELPER = new ViewDataBinding.IncludedLayouts(17);
        SHARED_HELPER.setArrays(2, new String[]{"ux_view_list_single_line_08", "ux_view_list_single_line_08", "ux_view_list_single_line_08", "ux_view_list_single_line_08", "ux_view_list_single_line_08", "ux_view_list_single_line_08"}, new int[]{8, 9, 10, 11, 12, 13}, new int[]{2131558885, 2131558885, 2131558885, 2131558885, 2131558885, 2131558885});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131363660, 14);
        VIEW_IDS.put(2131363200, 15);
        VIEW_IDS.put(2131363201, 16);
    }
}
