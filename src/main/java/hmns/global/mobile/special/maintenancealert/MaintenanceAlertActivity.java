/*
 * Maintenance alert screen that sets its own content layout after BaseActivity's creation step. On
 * first creation only, it then passes a new MaintenanceAlertFragment to e_2.e0.
 */
package hmns.global.mobile.special.maintenancealert;

import android.os.Bundle;

import com.bumptech.glide.e_2;

import hmns.global.mobile.common.BaseActivity;

/**
 * Maintenance Alert Activity
 */
public final class MaintenanceAlertActivity extends BaseActivity
{

    // CONSTRUCTORS

    public MaintenanceAlertActivity()
    {
        super(null);
    }

    // PUBLIC METHODS

    @Override
    public final void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Fragment container layout
        this.setContentView(2131558428);

        // Skipped when restoring from saved state, so no new fragment object is created or passed
        // on recreation.
        if (savedInstanceState == null)
        {
            e_2.e0(this, new MaintenanceAlertFragment());
        }
    }
}
