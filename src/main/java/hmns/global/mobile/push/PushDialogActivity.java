package hmns.global.mobile.push;

import android.os.Bundle;

import hmns.global.mobile.common.BaseActivity;

/**
 * Shows a push message as a dialog over whatever screen is open; the intent's extras are the
 * message and go to the fragment as its arguments.
 */
public final class PushDialogActivity extends BaseActivity {
    public PushDialogActivity() {
        super(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFragmentFromClass(PushDialogFragment.class, savedInstanceState == null, getIntent().getExtras());
    }
}
