/*
 * Activity that supplies a new MainRemoteOemAvntAirPurifierFragment instance to the BaseActivity
 * constructor.
 */
package hmns.global.mobile.pages.main.remote.airpurifier;

import hmns.global.mobile.common.BaseActivity;

public final class MainRemoteOemAvntAirPurifierActivity extends BaseActivity {

    public MainRemoteOemAvntAirPurifierActivity() {
        super(new MainRemoteOemAvntAirPurifierFragment());
    }
}
