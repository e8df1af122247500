/*
 * Opens the backup info screen and forwards the intent's backup id to
 * VehicleDataManagementBackupInfoFragment.
 */
package hmns.global.mobile.pages.personalservice.vehicle;

import android.os.Bundle;

import hmns.global.mobile.common.BaseActivity;

/**
 * 차량 데이터 관리 - 백업 정보 Activity
 *
 */

public final class VehicleDataManagementBackupInfoActivity extends BaseActivity {

	public VehicleDataManagementBackupInfoActivity() {
		super(null);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		boolean shouldInit = savedInstanceState == null;

		Bundle args = new Bundle();
		// The key here is EXTRA_BACKUP_ID, not the EXTRA_STR_BACKUP_ID used by the sibling
		// screens. If the extra is missing, null is stored.
		args.putString("EXTRA_BACKUP_ID", getIntent().getStringExtra("EXTRA_BACKUP_ID"));

		initFragmentFromClass(VehicleDataManagementBackupInfoFragment.class, shouldInit,args);
	}
}
