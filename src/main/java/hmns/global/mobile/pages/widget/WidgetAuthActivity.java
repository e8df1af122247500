/*
 * Shell activity whose whole content is a fresh WidgetAuthFragment handed to BaseActivity.
 */
package hmns.global.mobile.pages.widget;

import hmns.global.mobile.common.BaseActivity;

public final class WidgetAuthActivity extends BaseActivity {

    public WidgetAuthActivity() {
        super(new WidgetAuthFragment());
    }
}
