/*
 * Notice detail screen that reads one integer sequence number from its launching intent. It
 * forwards that number in a Bundle used to build a NoticeDetailFragment through BaseActivity.
 */
package hmns.global.mobile.special.notice;

import android.os.Bundle;

import hmns.global.mobile.common.BaseActivity;

/**
 * Notice Detail Activity
 */
public final class NoticeDetailActivity extends BaseActivity
{
    // CONSTRUCTORS

    public NoticeDetailActivity()
    {
        super(null);
    }

    // PUBLIC METHODS
    @Override
    public final void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Set Fragment
        final Bundle bundle = new Bundle();
        // An absent NOTICE_SEQ extra is stored as 0, so the bundle always carries an int under
        // this key.
        bundle.putInt("NOTICE_SEQ", this.getIntent().getIntExtra("NOTICE_SEQ", 0));
        initFragmentFromClass(NoticeDetailFragment.class, savedInstanceState == null, bundle);

    }
}
