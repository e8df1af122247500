/*
 * Activity that supplies a newly created MainRemoteScheduleDepartureTimeSettingFragment to the
 * BaseActivity constructor.
 */
package hmns.global.mobile.pages.main.remote.schedule;

import hmns.global.mobile.common.BaseActivity;

public final class MainRemoteScheduleDepartureTimeSettingActivity extends BaseActivity {

    public MainRemoteScheduleDepartureTimeSettingActivity() {
        super(new MainRemoteScheduleDepartureTimeSettingFragment());
    }

}
