/*
 * Consent screen that copies the add-vehicle origin flag and the add-type code from its launching
 * intent into a Bundle. It builds a ConsentFragment from that bundle; ConsentFragment comes from
 * the main-page service list package rather than this one.
 */
package hmns.global.mobile.special.salesforce;

import android.content.Intent;
import android.os.Bundle;

import hmns.global.mobile.common.BaseActivity;
import hmns.global.mobile.pages.main.more.servicelist.ConsentFragment;

import app.model.AddVehicleType;

/**
 * Consent Activity
 */
public final class ConsentActivity extends BaseActivity
{
    // CONSTRUCTORS

    public ConsentActivity() {
        super(null);
    }

    // PUBLIC METHODS
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set Fragment
        final Bundle bundle = new Bundle();
        // Defaults to false when the caller set no such extra, so screens opened from elsewhere
        // read false.
        bundle.putBoolean("EXTRA_IS_FROM_ADD_VEHICLE", this.getIntent().getBooleanExtra("EXTRA_IS_FROM_ADD_VEHICLE", false));
        final Intent intent = this.getIntent();
        final AddVehicleType defaultAddType = AddVehicleType.MyVehicle;
        // The int code is copied as-is; an absent extra yields 0 rather than any value worked out
        // here.
        bundle.putInt("EXTRA_ADD_TYPE", intent.getIntExtra("EXTRA_ADD_TYPE", 0));
        // The last argument is true only on first creation and false after recreation with saved
        // state.
        this.initFragmentFromClass(ConsentFragment.class, savedInstanceState == null, bundle);
    }
}
