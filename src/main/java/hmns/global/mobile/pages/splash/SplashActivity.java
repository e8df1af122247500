/*
 * Entry splash screen. It exits at once unless it is the root of its task; otherwise it draws edge
 * to edge and starts SplashFragment with the intent's release-vehicle flag and notification
 * bundle.
 */
package hmns.global.mobile.pages.splash;

import android.os.Bundle;
import android.view.View;

import util.AppUtils;

import hmns.global.mobile.common.BaseActivity;

/**
 * Splash Activity
 */

public final class SplashActivity extends BaseActivity {

	public SplashActivity() {
		super(null);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// When launched on top of an existing task, the activity closes itself before any window
		// or fragment setup runs.
		if(!isTaskRoot())
		{
			finish();
			return;
		}

		{
			int mUIFlag = getWindow().getDecorView().getSystemUiVisibility();
			// OR-ing keeps the existing flags while letting the layout extend under the status
			// bar.
			mUIFlag |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
			getWindow().getDecorView().setSystemUiVisibility(mUIFlag);
		}

		boolean shouldInit = savedInstanceState == null;

		Bundle args = new Bundle();
		args.putString("EXTRA_IS_NEED_RELEASE_VEHICLE", getIntent().getStringExtra("EXTRA_IS_NEED_RELEASE_VEHICLE"));
		args.putBundle("extra.notification.BUNDLE", getIntent().getBundleExtra("extra.notification.BUNDLE"));

		initFragmentFromClass(SplashFragment.class, shouldInit,args);
	}

	@Override
	public final void onBackPressed() {
		// Runs before the inherited back handling.
		AppUtils.scheduleDelayedTask();
		super.onBackPressed();
	}
}
