/*
 * Hosts VehicleProfileImageEditFragment, passing it the vehicle id, the editable flag and a backup
 * id from the launching intent.
 */
package hmns.global.mobile.pages.personalservice.vehicle;

import android.os.Bundle;

import hmns.global.mobile.common.BaseActivity;

/**
 * 차량 프로파일 이미지 변경 / 편집 Activity
 */

public final class VehicleProfileImageEditActivity extends BaseActivity {

	public VehicleProfileImageEditActivity() {
		super(null);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		boolean shouldInit = savedInstanceState == null;

		Bundle args = new Bundle();
		args.putString("EXTRA_STR_VEHICLE_ID", getIntent().getStringExtra("EXTRA_STR_VEHICLE_ID"));
		// An intent without EXTRA_IS_EDITABLE counts as editable, because the default is true. The
		// string extras become null when absent.
		args.putBoolean("EXTRA_IS_EDITABLE", getIntent().getBooleanExtra("EXTRA_IS_EDITABLE", true));
		args.putString("EXTRA_STR_BACKUP_ID", getIntent().getStringExtra("EXTRA_STR_BACKUP_ID"));

		initFragmentFromClass(VehicleProfileImageEditFragment.class, shouldInit,args);
	}

}
