/*
 * Screen that hosts one ConsentAdvertisingFragment, created with the activity and handed to
 * BaseActivity.
 */
package hmns.global.mobile.special.salesforce;

import hmns.global.mobile.common.BaseActivity;

/**
 * ConsentAdvertisingActivity
 */
public final class ConsentAdvertisingActivity extends BaseActivity
{

    public ConsentAdvertisingActivity() {
        super(new ConsentAdvertisingFragment());
    }
}
