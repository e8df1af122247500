package app.schedule.ui

import hmns.global.ui.common.UxBaseFragment

/**
 * The schedule screens' password steps, by form:
 * (fragment, policy) listens to the password prompt as PasswordConfirmAction of that policy
 * (1: the PHEV schedule is verified and saved);
 * (action, kind) is the step after a verified password: it runs [action] (the screen closes with
 * its result), whatever the verification gave back.
 */
internal class ActivityIntentFactory private constructor(
    private val confirm: PasswordConfirmAction?,
    private val action: (() -> Any)?,
    val kind: Int
) : com.bumptech.glide.e_2(), (Any?) -> Unit {

    constructor(fragment: UxBaseFragment, policy: Int) : this(PasswordConfirmAction(fragment, policy), null, policy)

    constructor(action: () -> Any, kind: Int) : this(null, action, kind)

    override fun L() {
        confirm?.L()
    }

    override fun W(password: String, flag: Boolean) {
        confirm?.W(password, flag)
    }

    override fun Y() {
        confirm?.Y()
    }

    override fun invoke(result: Any?) {
        action?.invoke()
    }
}
