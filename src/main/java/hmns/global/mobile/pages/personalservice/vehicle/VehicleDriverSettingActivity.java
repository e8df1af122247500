/*
 * Hosts VehicleDriverSettingFragment for one vehicle id. The id comes from the launching intent in
 * onCreate and from any later intent in onNewIntent, so a running instance can switch to another
 * vehicle.
 */
package hmns.global.mobile.pages.personalservice.vehicle;

import android.content.Intent;
import android.os.Bundle;

import hmns.global.mobile.R;
import hmns.global.mobile.common.BaseActivity;

/**
 *  운전자 설정 화면 Activity
 *
 */

public final class VehicleDriverSettingActivity extends BaseActivity {

	public VehicleDriverSettingActivity() {
		super(null);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vehicle_driver_setting);

		boolean shouldInit = savedInstanceState == null;
		Bundle args = new Bundle();
		args.putString("EXTRA_STR_VEHICLE_ID", getIntent().getStringExtra("EXTRA_STR_VEHICLE_ID"));

		initFragmentFromClass(VehicleDriverSettingFragment.class, shouldInit,args);
	}

	@Override
	public final void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		if(null != intent)
		{
			// 새 차량 ID가 전달되면 프래그먼트를 다시 생성
			String vehicleId = intent.getStringExtra("EXTRA_STR_VEHICLE_ID");
			// An intent without the vehicle id leaves the current fragment in place. A present id
			// forces a new fragment with the init flag set to true, whatever the saved state.
			if(null != vehicleId)
			{
				Bundle args = new Bundle();
				args.putString("EXTRA_STR_VEHICLE_ID", vehicleId);
				initFragmentFromClass(VehicleDriverSettingFragment.class, true,args);
			}
		}
	}
}
