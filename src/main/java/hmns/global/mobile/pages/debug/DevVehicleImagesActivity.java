/*
 * Screen that hosts a DevVehicleImagesFragment, which it hands to the base activity when
 * constructed.
 */
package hmns.global.mobile.pages.debug;

import hmns.global.mobile.common.BaseActivity;

public final class DevVehicleImagesActivity extends BaseActivity {

    public DevVehicleImagesActivity() {
        super(new DevVehicleImagesFragment());
    }
}
