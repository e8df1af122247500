/*
 * Shows the user's vehicle info, passing VehicleInfoFragment the vehicle item parcelable and a
 * move-to action string from the intent.
 */
package hmns.global.mobile.pages.vehicleselect;

import android.os.Bundle;

import hmns.global.mobile.common.BaseActivity;

/**
 * 사용자 차량 정보 확인 화면 
 */
public final class VehicleInfoActivity extends BaseActivity
{
	public VehicleInfoActivity()
	{
		super(null);
	}
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final boolean shouldInit = savedInstanceState == null;
		final Bundle args= new Bundle();
		args.putParcelable("EXTRA_PARCELABLE_VEHICLE_ITEM", getIntent().getParcelableExtra("EXTRA_PARCELABLE_VEHICLE_ITEM"));
		// When the intent carries no action string, the fragment receives null under this key.
		args.putString("EXTRA_STR_MOVE_TO_ACTION", getIntent().getStringExtra("EXTRA_STR_MOVE_TO_ACTION"));

		initFragmentFromClass(VehicleInfoFragment.class, shouldInit, args);
	}

}
