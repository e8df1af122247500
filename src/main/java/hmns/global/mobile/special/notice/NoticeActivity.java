/*
 * Notice list screen that hosts one NoticeFragment, given to BaseActivity at construction.
 */
package hmns.global.mobile.special.notice;

import hmns.global.mobile.common.BaseActivity;

/**
 * Notice Activity
 */
public final class NoticeActivity extends BaseActivity
{
    // CONSTRUCTORS

    public NoticeActivity()
    {
        super(new NoticeFragment());
    }
}
