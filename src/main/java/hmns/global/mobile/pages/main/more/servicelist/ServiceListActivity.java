/*
 * Activity whose constructor hands BaseActivity a new ServiceListFragment.
 */
package hmns.global.mobile.pages.main.more.servicelist;

import hmns.global.mobile.common.BaseActivity;

public final class ServiceListActivity extends BaseActivity {

    public ServiceListActivity() {
        super(new ServiceListFragment());
    }

}
