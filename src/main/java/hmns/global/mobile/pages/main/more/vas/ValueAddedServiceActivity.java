/*
 * Activity that passes a new ValueAddedServiceFragment to the BaseActivity constructor.
 */
package hmns.global.mobile.pages.main.more.vas;

import hmns.global.mobile.common.BaseActivity;

public final class ValueAddedServiceActivity extends BaseActivity {

    public ValueAddedServiceActivity() {
        super(new ValueAddedServiceFragment());
    }
}
