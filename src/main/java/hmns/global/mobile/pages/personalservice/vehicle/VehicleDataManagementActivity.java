/*
 * Shows vehicle data management by giving a new VehicleDataManagementFragment to BaseActivity at
 * construction, with no onCreate of its own.
 */
package hmns.global.mobile.pages.personalservice.vehicle;

import hmns.global.mobile.common.BaseActivity;

/**
 * 차량 데이터 관리
 */
public final class VehicleDataManagementActivity extends BaseActivity 
{
	public VehicleDataManagementActivity() {
		super(new VehicleDataManagementFragment());
	}
}
