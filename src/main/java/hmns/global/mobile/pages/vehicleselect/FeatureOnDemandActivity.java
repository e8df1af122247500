/*
 * Shows the Feature on Demand screen by handing a new FeatureOnDemandFragment to BaseActivity at
 * construction.
 */
package hmns.global.mobile.pages.vehicleselect;

import hmns.global.mobile.common.BaseActivity;

/**
 *  Feature on Demand 화면 Activity
 *
 */
public final class FeatureOnDemandActivity extends BaseActivity
{
	public FeatureOnDemandActivity() {
		super(new FeatureOnDemandFragment());
	}
}
