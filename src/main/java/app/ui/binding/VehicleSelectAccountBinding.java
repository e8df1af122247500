/*
 * Shows a vehicle's account details from a UxProfileViewModel. The first live data decides whether
 * the scroll area is visible. The second supplies a UxVehicleAccountInfo whose car name, SIM
 * dates, VIN and mobile number fill five text views. setViewModel and the change callbacks in U
 * set bits in mDirtyFlags, and J takes and clears them, recomputes only the parts whose bits are
 * set and writes those to the views. The constructor calls R, so the first pass runs every branch.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import adapter.TextAdapters;
import app.binding.AppUtils;
import app.model.UxProfileViewModel;
import hmns.global.ui.pages.vehicleselect.UxVehicleAccountInfo;

public final class VehicleSelectAccountBinding extends VehicleAccountInfoBinding {

    /**
     * Maps three view ids to binding indexes 7 to 9, the last slots of the ten-entry array the
     * constructor reads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363660, 7);
        sViewsWithIds.put(2131362128, 8);
        sViewsWithIds.put(2131362125, 9);
    }

    /**
     * Bits: 0x1 means the first live data changed, 0x2 the second live data changed, 0x4 a new
     * view model was set, and 0x8 a full rebind was requested by R.
     */
    public long mDirtyFlags = -1L;
    public final NestedScrollView mboundView1;

    public VehicleSelectAccountBinding(View root) {
        this(root, androidx.databinding.x_2.T(root, 10, null, sViewsWithIds));
    }

    private VehicleSelectAccountBinding(View root, Object[] bindings) {
        super(null, root
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (Toolbar) bindings[7]
            , (TextView) bindings[6]
            );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.bodyView.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView1 = (NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.footerView.setTag(null);
        this.statusView.setTag(null);
        b0(root);
        R();
    }

    @Override
    public final void R() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        W();
    }

    @Override
    public final boolean O() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean c0(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 160 is accepted, cast to UxProfileViewModel; other ids return false.
        if (160 == variableId) {
            setViewModel((UxProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(UxProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        G(160);
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        // Local field 0 is the first live data and local field 1 the second, matching the indexes
        // J passes to d0; both react only to field id 0.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstLiveData(fieldId);
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    public final boolean onChangeViewModelFirstLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void J() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UxProfileViewModel viewModel = mViewModel;
        boolean scrollVisible;
        String carModel;
        String simStartDate;
        String simEndDateText;
        String vinText;
        String mobileNumberText;
        boolean simStartDateNull;
        boolean simEndDateTextNull;
        boolean vinTextNull;
        boolean mobileNumberTextNull;
        int simEndDateVisibility;
        int vinVisibility;
        int mobileNumberVisibility;
        // The labeled block lets the account branch break out once it has computed every value;
        // all other paths fall through to the defaults at the end of the block.
        values: {
            if ((dirtyFlags & 0xfL) != 0L) {
                // Mask 0xd holds the first live data, view model and rebind bits, and mask 0xe
                // swaps the first live data for the second. So a change to one live data never
                // recomputes the other's views.
                if ((dirtyFlags & 0xdL) != 0L) {
                    androidx.lifecycle.z_2 firstLiveData;
                    if (viewModel != null) {
                        firstLiveData = viewModel.getFirstLiveData();
                    } else {
                        firstLiveData = null;
                    }
                    // The first live data is passed under index 0, which U routes to
                    // onChangeViewModelFirstLiveData.
                    d0(0, firstLiveData);
                    scrollVisible = androidx.databinding.x_2.Y(firstLiveData != null ? (Boolean) firstLiveData.d() : null);
                } else {
                    scrollVisible = false;
                }
                long accountDirty = dirtyFlags & 0xeL;
                if (accountDirty != 0L) {
                    androidx.lifecycle.z_2 secondLiveData;
                    if (viewModel != null) {
                        secondLiveData = viewModel.getSecondLiveData();
                    } else {
                        secondLiveData = null;
                    }
                    d0(1, secondLiveData);
                    UxVehicleAccountInfo info;
                    if (secondLiveData != null) {
                        info = (UxVehicleAccountInfo) secondLiveData.d();
                    } else {
                        info = null;
                    }
                    String simEndDate;
                    String vin;
                    String mobileNumber;
                    // A null info leaves all five values null.
                    if (info != null) {
                        simEndDate = info.getSimEndDate();
                        vin = info.getVin();
                        mobileNumber = info.getMobileNumber();
                        carModel = info.getCarName();
                        simStartDate = info.getSimStartDate();
                    } else {
                        simStartDate = null;
                        mobileNumber = null;
                        carModel = null;
                        vin = null;
                        simEndDate = null;
                    }
                    // Each field gets a visibility from TextUtils.isEmpty and a text made of a
                    // resource label, " : " and the raw value. For a VIN of ABC123 the status view
                    // shows the label followed by " : ABC123" and is visible (0); an empty or null
                    // VIN gives 8, View.GONE.
                    boolean simEndDateEmpty = TextUtils.isEmpty(simEndDate);
                    simEndDateText = subtitleView.getResources().getString(2131886671) + " : " + simEndDate;
                    boolean vinEmpty = TextUtils.isEmpty(vin);
                    vinText = statusView.getResources().getString(2131888863) + " : " + vin;
                    boolean mobileNumberEmpty = TextUtils.isEmpty(mobileNumber);
                    mobileNumberText = footerView.getResources().getString(2131887638) + " : " + mobileNumber;
                    simStartDateNull = simStartDate == null;
                    if (accountDirty != 0L) {
                        dirtyFlags |= simStartDateNull ? 128L : 64L;
                    }
                    simEndDateTextNull = simEndDateText == null;
                    vinTextNull = vinText == null;
                    mobileNumberTextNull = mobileNumberText == null;
                    if ((dirtyFlags & 0xeL) != 0L) {
                        dirtyFlags |= !simEndDateEmpty ? 2048L : 1024L;
                    }
                    if ((dirtyFlags & 0xeL) != 0L) {
                        dirtyFlags |= simEndDateTextNull ? 8192L : 4096L;
                    }
                    if ((dirtyFlags & 0xeL) != 0L) {
                        dirtyFlags |= !vinEmpty ? 512L : 256L;
                    }
                    if ((dirtyFlags & 0xeL) != 0L) {
                        dirtyFlags |= vinTextNull ? 131072L : 65536L;
                    }
                    if ((dirtyFlags & 0xeL) != 0L) {
                        dirtyFlags |= !mobileNumberEmpty ? 32768L : 16384L;
                    }
                    if ((dirtyFlags & 0xeL) != 0L) {
                        dirtyFlags |= mobileNumberTextNull ? 32L : 16L;
                    }
                    simEndDateVisibility = !simEndDateEmpty ? 0 : 8;
                    vinVisibility = !vinEmpty ? 0 : 8;
                    mobileNumberVisibility = !mobileNumberEmpty ? 0 : 8;
                    break values;
                }
                // Reached when only the first live data changed: the account values get defaults,
                // but they are not written, because the account bits are clear.
                simEndDateText = null;
                vinVisibility = 0;
                vinText = null;
                simStartDate = null;
            } else {
                simEndDateText = null;
                vinVisibility = 0;
                vinText = null;
                simStartDate = null;
                scrollVisible = false;
            }
            simEndDateVisibility = 0;
            mobileNumberText = null;
            carModel = null;
            mobileNumberVisibility = 0;
            simStartDateNull = false;
            simEndDateTextNull = false;
            vinTextNull = false;
            mobileNumberTextNull = false;
        }
        long accountDirty = dirtyFlags & 0xeL;
        String simEndDateValue;
        String vinValue;
        String bodyText;
        if (accountDirty != 0L) {
            // Null texts become empty strings before they are written, and the start date is
            // formatted into the body resource string, using an empty string when the date is
            // missing.
            if (mobileNumberTextNull) {
                mobileNumberText = "";
            }
            String startDate = simStartDateNull ? "" : simStartDate;
            simEndDateValue = simEndDateTextNull ? "" : simEndDateText;
            vinValue = vinTextNull ? "" : vinText;
            bodyText = this.bodyView.getResources().getString(2131886708, startDate);
        } else {
            bodyText = null;
            vinValue = null;
            mobileNumberText = null;
            simEndDateValue = null;
        }
        if (accountDirty != 0L) {
            // All account views, both texts and visibilities, are written together, and only when
            // bit 0x2, 0x4 or 0x8 was set.
            TextAdapters.setText(this.titleView, carModel);
            TextAdapters.setText(this.subtitleView, simEndDateValue);
            this.subtitleView.setVisibility(simEndDateVisibility);
            TextAdapters.setText(this.bodyView, bodyText);
            TextAdapters.setText(this.footerView, mobileNumberText);
            this.footerView.setVisibility(mobileNumberVisibility);
            TextAdapters.setText(this.statusView, vinValue);
            this.statusView.setVisibility(vinVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            // The scroll area is shown or hidden from scrollVisible, and only when bit 0x1, 0x4 or
            // 0x8 was set.
            AppUtils.setVisibleOrGone(this.mboundView1, scrollVisible);
        }
    }


}
