/*
 * Serves as a callback for the account-termination web page, with the branch fixed by caseIndex.
 * Case 0 calls c_2.K on the fragment only while it is attached to an activity. Any other index
 * loads the sign-out address with the token as the Authorization header.
 */
package app.account

import app.network.ApiUrls
import app.vehicle.model.AccessToken
import com.bumptech.glide.c_2
import hmns.global.mobile.pages.main.more.accountsetting.TerminateAccountWebFragment

internal class SignOutLambda(
    private val fragment: TerminateAccountWebFragment,
    private val caseIndex: Int
) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        when (caseIndex) {
            0 -> {
                if (fragment.activity != null) {
                    c_2.K(fragment)
                }
                return Unit
            }
            else -> {
                // Any argument that is not an AccessToken throws ClassCastException here.
                val accessToken = arg as AccessToken
                val headers = hashMapOf("Authorization" to accessToken.authorization())
                val terminateUrl = ApiUrls.appendLanguage("https://prd.eu-ccapi.example:8080/api/v1/user/signout")
                fragment.loadUrl(terminateUrl, headers)
                return Unit
            }
        }
    }
}
