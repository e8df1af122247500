/*
 * Advertising screen that forwards two launch extras into a Bundle used to build an
 * AdvertisingFragment. One extra says whether the screen was opened from the add-vehicle flow; the
 * other is an add-type code.
 */
package hmns.global.mobile.special.salesforce;

import android.content.Intent;
import android.os.Bundle;

import hmns.global.mobile.common.BaseActivity;

import app.model.AddVehicleType;

/**
 * Advertising Activity
 */
public final class AdvertisingActivity extends BaseActivity
{
    // CONSTRUCTORS

    public AdvertisingActivity() {
        super(null);
    }

    // PUBLIC METHODS
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set Fragment
        final Bundle bundle = new Bundle();
        // Defaults to false when the caller set no such extra.
        bundle.putBoolean("EXTRA_IS_FROM_ADD_VEHICLE", this.getIntent().getBooleanExtra("EXTRA_IS_FROM_ADD_VEHICLE", false));
        final Intent intent = this.getIntent();
        final AddVehicleType defaultAddType = AddVehicleType.MyVehicle;
        // The add type travels as a plain int code taken straight from the intent; an absent extra
        // becomes 0.
        bundle.putInt("EXTRA_ADD_TYPE", intent.getIntExtra("EXTRA_ADD_TYPE", 0));
        // The last argument is true only when there is no saved state, that is, on first creation.
        this.initFragmentFromClass(AdvertisingFragment.class, savedInstanceState == null, bundle);
    }
}
