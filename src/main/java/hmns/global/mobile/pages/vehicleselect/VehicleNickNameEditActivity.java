/*
 * Edits a vehicle nickname in a keyboard-controlling base activity, forwarding the vehicle id and
 * current nickname from the intent to VehicleNickNameEditFragment.
 */
package hmns.global.mobile.pages.vehicleselect;

import android.os.Bundle;

import hmns.global.mobile.common.BaseKeyboardControlActivity;

import java.util.List;

/**
 * 차량 닉네임 변경 화면
 *
 */

public final class VehicleNickNameEditActivity extends BaseKeyboardControlActivity {

	public VehicleNickNameEditActivity() {
		super(null);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Lets initFragmentFromClass tell a first launch apart from a recreation with saved state.
		boolean shouldInit = savedInstanceState == null;

		Bundle args = new Bundle();
		args.putString("EXTRA_STR_VEHICLE_ID", getIntent().getStringExtra("EXTRA_STR_VEHICLE_ID"));
		args.putString("EXTRA_STR_VEHICLE_NICK_NAME", getIntent().getStringExtra("EXTRA_STR_VEHICLE_NICK_NAME"));

		initFragmentFromClass(VehicleNickNameEditFragment.class, shouldInit,args);
	}

	/**
	 * Gives BaseKeyboardControlActivity null rather than a list of view ids.
	 */
	@Override
	public final List<Integer> getIgnoredViewIds() {
		return null;
	}
}
