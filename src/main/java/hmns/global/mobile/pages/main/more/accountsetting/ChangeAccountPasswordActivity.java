/*
 * Hosts the password-change screen through the keyboard-control base, which gets its fragment at
 * construction and a list of view ids from getIgnoredViewIds.
 */
package hmns.global.mobile.pages.main.more.accountsetting;

import hmns.global.mobile.R;
import hmns.global.mobile.common.BaseKeyboardControlActivity;

import java.util.List;

import collections.CollectionUtils2;

public final class ChangeAccountPasswordActivity extends BaseKeyboardControlActivity {
    public ChangeAccountPasswordActivity() {
        super(new ChangeAccountPasswordFragment());
    }

    @Override
    public final List<Integer> getIgnoredViewIds() {
        // Three ids: the confirm-password field, the login-password layout and the marketing
        // checkbox.
        return CollectionUtils2.listOf(new Integer[]{R.id.passwordConfirmEditText, R.id.loginPasswordLayout, R.id.agreeMarketingCheckBox});
    }
}
