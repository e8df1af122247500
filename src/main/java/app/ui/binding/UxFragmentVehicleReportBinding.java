/*
 * Drives a vehicle report screen with two tabs, each backed by an included child binding and
 * selected by a header text view. A tap on either header posts a OneShotEvent with the matching
 * ReportTab to the view model's tab event. J reads the current tab from the view model's
 * report-tab live data, shows only the matching child's view and marks the matching header
 * selected. Changes to observed fields reach U, which sets dirty bits; R, O and a0 also forward to
 * both child bindings, and J ends by calling K on each.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.t_2;
import androidx.lifecycle.z_2;
import app.base.OneShotEvent;
import app.binding.AppUtils;
import app.calendar3.ReportTab;
import app.calendar3.VehicleReportViewModel;
import app.ui.listener.ClickHandler;
import app.ui.listener.OnClickCallback;

public final class UxFragmentVehicleReportBinding extends ToolbarBinding6 implements ClickHandler {
    public long mDirtyFlags;
    public final OnClickCallback mCallback1;
    public final OnClickCallback mCallback2;
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    public static final SparseIntArray VIEWS_WITH_IDS;

    @Override
    public final void onClick(int i) {
        // Source 1 is the titleText callback and selects DrivingInfo, and source 2 is the
        // subtitleText callback and selects FaultDiagnosis; with no view model set, a tap does
        // nothing.
        if (i != 1) {
            if (i == 2) {
                VehicleReportViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.getTabEvent().j(new OneShotEvent(ReportTab.FaultDiagnosis));
                }
            }
        } else {
            VehicleReportViewModel viewModel2 = this.mViewModel;
            if (viewModel2 != null) {
                viewModel2.getTabEvent().j(new OneShotEvent(ReportTab.DrivingInfo));
            }
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending changes in either included binding also count as pending for this binding.
        if (this.appBarLayout.O()) {
            return true;
        }
        if (this.appBarContent.O()) {
            return true;
        }
        return false;
    }

    @Override
    public final void R() {
        synchronized (this) {
            // Only bit 16 is set, and J's masks 25, 24 and 16 all include it, so a refresh rebinds
            // every view and listener.
            this.mDirtyFlags = 16;
        }
        this.appBarLayout.R();
        this.appBarContent.R();
        W();
    }

    @Override
    public final boolean U(int i, int i2, Object obj) {
        // Local field 0 is the report-tab live data registered in J and sets bit 1, field 1 sets
        // bit 2, and field 2 sets bit 4. Each reacts only when the change id is 0, and returns
        // whether it set a bit.
        if (i != 0) {
            boolean z = true;
            if (i != 1) {
                if (i == 2) {
                    if (i2 == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 4;
                        }
                    } else {
                        z = false;
                    }
                    return z;
                }
                return false;
            }
            return onChangeFaultDiagnosis(i2);
        }
        return onChangeDrivingInfo(i2);
    }

    @Override
    public final void a0(t_2 lifecycleOwner) {
        super.a0(lifecycleOwner);
        this.appBarLayout.a0(lifecycleOwner);
        this.appBarContent.a0(lifecycleOwner);
    }

    @Override
    public final boolean c0(int i, Object obj) {
        if (160 != i) {
            return false;
        }
        setViewModel((VehicleReportViewModel) obj);
        return true;
    }

    @Override
    public final void setViewModel(VehicleReportViewModel vehicleReportViewModel) {
        this.mViewModel = vehicleReportViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        G(160);
        W();
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        INCLUDED_LAYOUTS = includedLayouts;
        // The two included layouts are read into slots 4 and 5, and the toolbar and navigation
        // container take slots 6 and 7.
        includedLayouts.setArrays(1, new String[]{"ux_view_vehicle_report_driving_info", "ux_view_vehicle_report_fault_diagnosis"}, new int[]{4, 5}, new int[]{R.layout.ux_view_vehicle_report_driving_info, R.layout.ux_view_vehicle_report_fault_diagnosis});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 6);
        sparseIntArray.put(R.id.navigation_container, 7);
    }

    public UxFragmentVehicleReportBinding(View view) {
        this(view, ViewDataBinding.T(view, 8, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private UxFragmentVehicleReportBinding(View view, Object[] bindings) {
        // Slot 4 becomes appBarLayout (the child shown for DrivingInfo), slot 5 becomes
        // appBarContent (shown for FaultDiagnosis), slots 2 and 3 become the two tab header texts,
        // and slot 6 becomes the toolbar.
        super(null, view, (AbstractHeaderBinding) bindings[4], (TextView) bindings[2], (ListDetailBinding) bindings[5], (TextView) bindings[3], (Toolbar) bindings[6]);
        this.mDirtyFlags = -1L;
        ViewDataBinding drivingInfoBinding = this.appBarLayout;
        if (drivingInfoBinding != null) {
            // Stores this binding in each child's m field, skipping a child that is null.
            drivingInfoBinding.m = this;
        }
        TextView textView = this.titleText;
        textView.setTag(null);
        ViewDataBinding faultDiagnosisBinding = this.appBarContent;
        if (faultDiagnosisBinding != null) {
            faultDiagnosisBinding.m = this;
        }
        TextView textView2 = this.subtitleText;
        textView2.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        b0(view);
        this.mCallback1 = new OnClickCallback(this, 1);
        this.mCallback2 = new OnClickCallback(this, 2);
        R();
    }

    public final boolean onChangeFaultDiagnosis(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeDrivingInfo(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void J() {
        long j;
        boolean z = false;
        boolean z2;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VehicleReportViewModel viewModel = this.mViewModel;
        // flags: 1 = current tab changed, 8 = view model set, 16 = full rebind
        long j2 = j & 25;
        if (j2 != 0) {
            ReportTab reportTab = null;
            z_2 liveData;
            if (viewModel != null) {
                liveData = viewModel.getReportTabLiveData();
            } else {
                liveData = null;
            }
            // d0 is called even when liveData is null; a null view model or tab leaves both flags
            // false, so both children and both headers receive false.
            d0(0, liveData);
            if (liveData != null) {
                reportTab = (ReportTab) liveData.d();
            }
            z2 = reportTab == ReportTab.FaultDiagnosis;
            z = reportTab == ReportTab.DrivingInfo;
        } else {
            z2 = false;
        }
        if (j2 != 0) {
            AppUtils.setVisibleOrGone(this.appBarLayout.h, z);
            AppUtils.setSelectedState(this.titleText, z);
            AppUtils.setVisibleOrGone(this.appBarContent.h, z2);
            AppUtils.setSelectedState(this.subtitleText, z2);
        }
        // Mask 24 matches a view model set (8) or a full refresh (16), so a change in the live
        // data alone does not pass the view model to the children again.
        if ((j & 24) != 0) {
            this.appBarLayout.setViewModel(viewModel);
            this.appBarContent.setSummary(viewModel);
        }
        if ((16 & j) != 0) {
            AppUtils.setClickListener(this.titleText, this.mCallback1);
            AppUtils.setClickListener(this.subtitleText, this.mCallback2);
        }
        // K runs on both children on every pass, whatever bits were set.
        this.appBarLayout.K();
        this.appBarContent.K();
    }
}
