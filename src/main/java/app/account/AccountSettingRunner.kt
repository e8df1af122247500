/*
 * Rx Action that ends AccountSettingAction's two request chains: kind 0 hands kind 1 to h_2.H, and
 * any other kind hands kind 13.
 */
package app.account

import android.support.v4.media.session.h_2
import hmns.global.mobile.pages.main.more.accountsetting.AccountSettingFragment
import io.reactivex.rxjava3.functions.Action

class AccountSettingRunner(
    val fragment: AccountSettingFragment,
    val kind: Int,
) : Action {

    override fun run() {
        when (kind) {
            0 -> h_2.H(fragment, AccountSettingAction(fragment, 1))
            else -> h_2.H(fragment, AccountSettingAction(fragment, 13))
        }
    }
}
