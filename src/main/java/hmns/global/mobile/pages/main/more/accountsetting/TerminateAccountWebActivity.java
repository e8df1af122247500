/*
 * Hosts the account-termination web screen by passing a new TerminateAccountWebFragment to the
 * base constructor.
 */
package hmns.global.mobile.pages.main.more.accountsetting;

import hmns.global.mobile.common.BaseActivity;

public final class TerminateAccountWebActivity extends BaseActivity {
    public TerminateAccountWebActivity() {
        super(new TerminateAccountWebFragment());
    }
}
