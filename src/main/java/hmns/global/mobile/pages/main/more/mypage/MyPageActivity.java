/*
 * Activity whose constructor passes a new MyPageFragment instance to BaseActivity.
 */
package hmns.global.mobile.pages.main.more.mypage;

import hmns.global.mobile.common.BaseActivity;

public final class MyPageActivity extends BaseActivity {

    public MyPageActivity() {
        super(new MyPageFragment());
    }

}
