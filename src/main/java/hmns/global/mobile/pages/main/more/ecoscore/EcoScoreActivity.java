/*
 * Hosts the eco score screen by passing a new EcoScoreFragment to the base constructor.
 */
package hmns.global.mobile.pages.main.more.ecoscore;

import hmns.global.mobile.common.BaseActivity;

public final class EcoScoreActivity extends BaseActivity {
    public EcoScoreActivity() {
        super(new EcoScoreFragment());
    }
}
