/*
 * Starts the vehicle add flow and tells VehicleAddFragment which add type to use.
 */
package hmns.global.mobile.pages.vehicleselect;

import android.os.Bundle;

import hmns.global.mobile.common.BaseActivity;

public final class VehicleAddActivity extends BaseActivity
{
	public VehicleAddActivity()
	{
		super(null);
	}
	
	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		final boolean shouldInit = savedInstanceState == null;
		final Bundle args= new Bundle();
		// Without EXTRA_ADD_TYPE in the intent, the type defaults to 0, so a plain launch still
		// passes a value.
		args.putInt("EXTRA_ADD_TYPE", getIntent().getIntExtra("EXTRA_ADD_TYPE", 0));
		initFragmentFromClass(VehicleAddFragment.class, shouldInit, args);
	}

}
