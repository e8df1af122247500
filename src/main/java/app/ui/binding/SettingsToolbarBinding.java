/*
 * Binds a view model's live setting state to a toolbar screen with two included switch rows. J
 * shows the rows' container only while the state holds a UxZalvoNoSettingInfo, and checks the
 * switches from getRcdDrvMode and getRcdDrvEvtMode. On a bit-4 pass it also gives each switch its
 * title, handler, icon and listeners. User input returns through onCheckedChanged and onClick,
 * which post OneShotEvent values to eventsLiveData for the first switch and to messageLiveData for
 * the second. Bit 1 comes from U, bit 2 from setViewModel and bit 4 from R; O, R and a0 also reach
 * into both switch bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.x_2;
import androidx.lifecycle.t_2;
import androidx.lifecycle.z_2;

import app.base.OneShotEvent;
import app.binding.AppUtils;
import app.zalvono.events.ZalvoNoViewModel;
import app.zalvono.events.CameraViewModel;
import app.zalvono.events.UxZalvoNoSettingInfo;
import layout.LayoutIncludes;
import listener.ChangeListener;
import listener.CheckedChangeListener;
import listener.ClickCallback;
import listener.ClickListener;

public final class SettingsToolbarBinding extends ToolbarBinding implements CheckedChangeListener, ClickCallback {
    /**
     * Five slots. Slot 1, the container, includes layout ux_view_list_single_line_08 twice, at
     * slots 2 and 3, which the constructor casts to the two SwitchItemBinding fields.
     */
    public static final LayoutIncludes includedLayouts = new LayoutIncludes(5);
    public static final SparseIntArray viewIdMap;
    /**
     * The last handlers given to x_2.Z. They are null until the first bit-4 pass of J and are the
     * same objects as the final handlers afterwards.
     */
    public FilterStateListener oldFirstHandler;
    public FilterStateListener oldSecondHandler;
    public final FilterStateListener firstHandler = new FilterStateListener(this, 0);
    public final FilterStateListener secondHandler = new FilterStateListener(this, 1);
    public long dirtyFlags = -1L;
    public final LinearLayout container;
    public final SwitchItemBinding firstSwitch;
    public final SwitchItemBinding secondSwitch;
    public final ChangeListener firstCheckListener;
    public final ClickListener firstClickListener;
    public final ClickListener secondClickListener;
    public final ChangeListener secondCheckListener;

    static {
        includedLayouts.setIncludes(1, new String[]{"ux_view_list_single_line_08", "ux_view_list_single_line_08"}, new int[]{2, 3}, new int[]{2131558885, 2131558885});
        // Only the toolbar, slot 4, is looked up by id.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131363660, 4);
    }

    public SettingsToolbarBinding(View view) {
        this(view, x_2.T(view, 5, includedLayouts, viewIdMap));
    }

    /**
     * Only index 0 (the live state J hands to d0) with change id 0 marks bit 1.
     */
    @Override
    public final boolean U(int i, int i1, Object obj) {
        boolean z = false;
        if (i != 0) {
            return false;
        }
        if (i1 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                z = true;
            }
        }
        return z;
    }

    // Receives the views and included bindings resolved from the layout by T().
    private SettingsToolbarBinding(View view, Object[] bindings) {
        super(null, view, (Toolbar) bindings[4]);
        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag((Object) null);
        this.firstSwitch = (SwitchItemBinding) bindings[2];
        if (this.firstSwitch != null) {
            this.firstSwitch.m = this;
        }
        this.secondSwitch = (SwitchItemBinding) bindings[3];
        if (this.secondSwitch != null) {
            this.secondSwitch.m = this;
        }
        b0(view);
        // Ids 1 and 3 are the check listeners and ids 2 and 4 the click listeners, matching the
        // ids onCheckedChanged and onClick switch on. The first switch uses 1 and 2, the second 3
        // and 4.
        this.firstCheckListener = new ChangeListener(this, 1);
        this.firstClickListener = new ClickListener(this, 2);
        this.secondClickListener = new ClickListener(this, 4);
        this.secondCheckListener = new ChangeListener(this, 3);
        R();
    }

    /**
     * Bit 4 drives the one-time setup: title resource ids, handlers, icon and listeners. Bits 1, 2
     * and 4 all refresh visibility and checked state. The zero title ids from the else branch are
     * never used, because setTitleResId runs only under bit 4.
     */
    @Override
    public final void J() {
        boolean z;
        z_2 liveData;
        int i;
        int i1;
        boolean z3;
        long j2;
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ZalvoNoViewModel zalvoNoViewModel = this.viewModel;
        boolean z4 = false;
        long initialFlags = j2 & 4;
        if (initialFlags != 0) {
            i = 2131886591;
            i1 = 2131886588;
        } else {
            i = 0;
            i1 = 0;
        }
        long stateFlags = j2 & 7;
        if (stateFlags != 0) {
            UxZalvoNoSettingInfo uxZalvoNoSettingInfo = null;
            if (zalvoNoViewModel != null) {
                liveData = zalvoNoViewModel.getLiveState();
            } else {
                liveData = null;
            }
            d0(0, liveData);
            if (liveData != null) {
                uxZalvoNoSettingInfo = (UxZalvoNoSettingInfo) liveData.d();
            }
            // A missing state, or a null state value, hides the container and unchecks both
            // switches. For example, getRcdDrvMode true with getRcdDrvEvtMode false shows the rows
            // with only the first switch checked.
            if (uxZalvoNoSettingInfo != null) {
                z = uxZalvoNoSettingInfo.getRcdDrvMode();
                z3 = uxZalvoNoSettingInfo.getRcdDrvEvtMode();
            } else {
                z3 = false;
                z = false;
            }
            if (uxZalvoNoSettingInfo != null) {
                z4 = true;
            }
        } else {
            z3 = false;
            z = false;
        }
        if (stateFlags != 0) {
            AppUtils.setVisibleOrGone(this.container, z4);
            this.firstSwitch.setChecked(z);
            this.secondSwitch.setChecked(z3);
        }
        if (initialFlags != 0) {
            x_2.Z(this.firstSwitch, this.oldFirstHandler, this.firstHandler);
            this.firstSwitch.setIconResId(1);
            this.firstSwitch.setCheckedChangeListener(this.firstCheckListener);
            this.firstSwitch.setClickListener(this.firstClickListener);
            this.firstSwitch.setTitleResId(i);
            x_2.Z(this.secondSwitch, this.oldSecondHandler, this.secondHandler);
            this.secondSwitch.setIconResId(1);
            this.secondSwitch.setCheckedChangeListener(this.secondCheckListener);
            this.secondSwitch.setClickListener(this.secondClickListener);
            this.secondSwitch.setTitleResId(i1);
        }
        if (initialFlags != 0) {
            this.oldFirstHandler = this.firstHandler;
            this.oldSecondHandler = this.secondHandler;
        }
        // Both included bindings get K on every pass, whatever bits are set.
        this.firstSwitch.K();
        this.secondSwitch.K();
    }

    /**
     * Pending work in either switch also counts, so the screen reports dirty until both included
     * bindings are clean.
     */
    @Override
    public final boolean O() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.firstSwitch.O()) {
            return true;
        }
        if (this.secondSwitch.O()) {
            return true;
        }
        return false;
    }

    /**
     * Overwrites its own flags with 4 and calls R on both switches before W.
     */
    @Override
    public final void R() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        this.firstSwitch.R();
        this.secondSwitch.R();
        W();
    }

    /**
     * Passes the lifecycle owner on to both included bindings after this one.
     */
    @Override
    public final void a0(t_2 lifecycleOwner) {
        super.a0(lifecycleOwner);
        this.firstSwitch.a0(lifecycleOwner);
        this.secondSwitch.a0(lifecycleOwner);
    }

    /**
     * Variable id 160 is cast to CameraViewModel; an object of another type under that id throws
     * ClassCastException.
     */
    @Override
    public final boolean c0(int i, Object obj) {
        if (160 != i) {
            return false;
        }
        setViewModel((CameraViewModel) obj);
        return true;
    }

    @Override
    public final void setViewModel(@Nullable CameraViewModel cameraViewModel) {
        this.viewModel = cameraViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        G(160);
        W();
    }

    /**
     * Posts the new checked value unchanged: id 1 to eventsLiveData, id 3 to messageLiveData.
     * Nothing is posted without a view model.
     */
    @Override
    public final void onCheckedChanged(int i, CompoundButton compoundButton, boolean z) {
        if (i != 1) {
            if (i == 3) {
                CameraViewModel cameraViewModel = this.viewModel;
                if (cameraViewModel != null) {
                    cameraViewModel.messageLiveData.j(new OneShotEvent(z));
                }
            }
        } else {
            CameraViewModel cameraViewModel2 = this.viewModel;
            if (cameraViewModel2 != null) {
                cameraViewModel2.eventsLiveData.j(new OneShotEvent(z));
            }
        }
    }

    /**
     * A row tap posts the inverse of the current state rather than a checked value. With
     * getRcdDrvMode true, id 2 posts OneShotEvent(false) to eventsLiveData; id 4 does the same for
     * getRcdDrvEvtMode on messageLiveData. A null view model, state or state value posts nothing.
     */
    @Override
    public final void onClick(int i) {
        if (i != 2) {
            if (i == 4) {
                CameraViewModel cameraViewModel = this.viewModel;
                if (cameraViewModel != null) {
                    z_2 liveData = cameraViewModel.getLiveState();
                    if (liveData != null) {
                        UxZalvoNoSettingInfo uxZalvoNoSettingInfo = (UxZalvoNoSettingInfo) liveData.d();
                        if (uxZalvoNoSettingInfo != null) {
                            boolean z = !uxZalvoNoSettingInfo.getRcdDrvEvtMode();
                            cameraViewModel.messageLiveData.j(new OneShotEvent(z));
                        }
                    }
                }
            }
        } else {
            CameraViewModel cameraViewModel2 = this.viewModel;
            if (cameraViewModel2 != null) {
                z_2 liveData2 = cameraViewModel2.getLiveState();
                if (liveData2 != null) {
                    UxZalvoNoSettingInfo uxZalvoNoSettingInfo2 = (UxZalvoNoSettingInfo) liveData2.d();
                    if (uxZalvoNoSettingInfo2 != null) {
                        boolean z = !uxZalvoNoSettingInfo2.getRcdDrvMode();
                        cameraViewModel2.eventsLiveData.j(new OneShotEvent(z));
                    }
                }
            }
        }
    }
}
