/*
 * Customer support screen that chooses one of two fragment classes at creation time from a global
 * feature flag. Either way it passes no arguments bundle to BaseActivity's initFragmentFromClass.
 */
package hmns.global.mobile.special.customersupport;

import android.os.Bundle;

import hmns.global.mobile.common.BaseActivity;

import app.locale.FeatureFlags;

/**
 * Customer Support Activity
 */
public final class CustomerSupportActivity extends BaseActivity
{

    // CONSTRUCTORS

    public CustomerSupportActivity()
    {
        super(null);
    }

    // PUBLIC METHODS

    @Override
    public final void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The flag is read on every onCreate, recreation included, so its value at that moment
        // decides which fragment class is requested.
        if (FeatureFlags.customerSupportWeb)
        {
            initFragmentFromClass(CustomerSupportWebFragment.class, savedInstanceState == null, null);
        }
        else
        {
            initFragmentFromClass(CustomerSupportFragment.class, savedInstanceState == null, null);
        }
    }
}
