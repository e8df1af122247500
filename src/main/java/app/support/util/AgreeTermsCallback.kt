/*
 * A function object whose behaviour is fixed by kind when it is built. Kind 0 closes the host
 * activity with RESULT_OK. Any other kind takes a Pair of URL and AccessToken and loads that URL
 * in the fragment with a Bearer Authorization header.
 */
package app.support.util

import android.app.Activity
import app.vehicle.model.AccessToken
import hmns.global.mobile.pages.vehicleselect.AgreeTermsFragment

class AgreeTermsCallback(
    val fragment: AgreeTermsFragment,
    val kind: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (this.kind) {
            0 -> {
                // When the fragment is detached its activity is null, so nothing is finished, but
                // Unit is still returned.
                this.fragment.activity?.run {
                    setResult(
                        Activity.RESULT_OK
                    )
                    finish()
                }
                return Unit
            }
            else -> {
                val pair = p1 as Pair<String, AccessToken>
                this.fragment.loadUrl(
                    pair.first, hashMapOf(
                        Pair<String, String>(
                            "Authorization", "Bearer ${pair.second.authorization()}"
                        )
                    )
                )
                return Unit
            }
        }
    }
}
