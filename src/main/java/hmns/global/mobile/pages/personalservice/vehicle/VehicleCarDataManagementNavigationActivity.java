/*
 * Hosts the navigation screen of vehicle data management by building an argument bundle from the
 * launching intent and handing VehicleCarDataManagementNavigationFragment to
 * initFragmentFromClass.
 */
package hmns.global.mobile.pages.personalservice.vehicle;

import android.os.Bundle;

import hmns.global.mobile.common.BaseActivity;

/**
 *  차량 데이터 관리 - navigation 보여주는 화면 Activity
 */

public final class VehicleCarDataManagementNavigationActivity extends BaseActivity {

	public VehicleCarDataManagementNavigationActivity() {
		super(null);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The fragment is built only on a fresh start. After recreation with saved state, this
		// call is skipped entirely.
		if (savedInstanceState == null) {
			Bundle args = new Bundle();
			args.putString("EXTRA_STR_BACKUP_ID", getIntent().getStringExtra("EXTRA_STR_BACKUP_ID"));

			initFragmentFromClass(VehicleCarDataManagementNavigationFragment.class, true,args);
		}
	}
}
