/*
 * Shows vehicle and account info. VehicleAccountInfoFragment receives a parcelable account-info
 * object and the vehicle id, both copied from the intent under their own keys.
 */
package hmns.global.mobile.pages.vehicleselect;

import android.os.Bundle;

import hmns.global.mobile.common.BaseActivity;

/**
 *  차량 및 계정 정보 Activity
 */

public final class VehicleAccountInfoActivity extends BaseActivity {

	public VehicleAccountInfoActivity() {
		super(null);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		boolean shouldInit = savedInstanceState == null;

		Bundle args = new Bundle();
		// The parcelable is forwarded as it is; if the extra is missing, it becomes null.
		args.putParcelable("EXTRA_PARCELABLE_VEHICLE_ACCOUNT_INFO", getIntent().getParcelableExtra("EXTRA_PARCELABLE_VEHICLE_ACCOUNT_INFO"));
		args.putString("EXTRA_STR_VEHICLE_ID", getIntent().getStringExtra("EXTRA_STR_VEHICLE_ID"));

		initFragmentFromClass(VehicleAccountInfoFragment.class, shouldInit,args);
	}
}
