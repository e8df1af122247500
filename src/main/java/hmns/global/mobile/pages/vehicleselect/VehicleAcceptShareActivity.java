/*
 * Opens the vehicle share acceptance screen and forwards the share id from the intent to
 * VehicleAcceptShareFragment.
 */
package hmns.global.mobile.pages.vehicleselect;

import android.os.Bundle;

import hmns.global.mobile.common.BaseActivity;

/**
 *  차량 공유 수락 화면 Activity
 *
 */

public final class VehicleAcceptShareActivity extends BaseActivity {

	public VehicleAcceptShareActivity() {
		super(null);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// True only when there is no saved state, that is, not after recreation.
		boolean shouldInit = savedInstanceState == null;

		Bundle args = new Bundle();
		args.putString("EXTRA_STR_SHARE_ID", getIntent().getStringExtra("EXTRA_STR_SHARE_ID"));

		initFragmentFromClass(VehicleAcceptShareFragment.class, shouldInit, args);
	}
}
