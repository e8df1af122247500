/*
 * Registers a vehicle profile for the vehicle id taken from the intent.
 */
package hmns.global.mobile.pages.vehicleselect;

import android.os.Bundle;

import hmns.global.mobile.common.BaseActivity;

/**
 * Vehicle Profile 등록 Activity
 */
public final class VehicleProfileRegistrationActivity extends BaseActivity 
{
	public VehicleProfileRegistrationActivity() {
		// A new VehicleProfileRegistrationFragment is also given to BaseActivity here. Separately,
		// onCreate passes the fragment class with arguments to initFragmentFromClass.
		super(new VehicleProfileRegistrationFragment());
	}
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		boolean shouldInit = savedInstanceState == null;

		Bundle args = new Bundle();
		args.putString("EXTRA_STR_VEHICLE_ID", getIntent().getStringExtra("EXTRA_STR_VEHICLE_ID"));

		initFragmentFromClass(VehicleProfileRegistrationFragment.class, shouldInit,args);
	}

}
