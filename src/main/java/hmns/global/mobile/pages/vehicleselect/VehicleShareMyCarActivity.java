/*
 * Opens the share settings for the user's own vehicle, handing the vehicle id from the intent to
 * VehicleShareMyCarFragment.
 */
package hmns.global.mobile.pages.vehicleselect;

import android.os.Bundle;

import hmns.global.mobile.common.BaseActivity;

/**
 *  내 차량 공유 설정 화면 activity
 *
 */

public final class VehicleShareMyCarActivity extends BaseActivity {

	public VehicleShareMyCarActivity() {
		super(null);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		boolean shouldInit = savedInstanceState == null;

		Bundle args = new Bundle();
		// The same EXTRA_STR_VEHICLE_ID key is used on both the intent and the argument bundle.
		args.putString("EXTRA_STR_VEHICLE_ID", getIntent().getStringExtra("EXTRA_STR_VEHICLE_ID"));

		initFragmentFromClass(VehicleShareMyCarFragment.class, shouldInit, args);
	}
}
