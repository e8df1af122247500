/*
 * Acts on a uri from a push dialog in one of three ways chosen by variant: a step gated by the
 * user profile, a web page built from the uri's query, or VehicleAcceptShareActivity opened with a
 * share id. The argument is never read.
 */
package app.lambda

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.actions.ActionDispatcher
import app.network.ApiUrls
import app.poi.NoOpAction
import hmns.global.mobile.pages.vehicleselect.VehicleAcceptShareActivity
import hmns.global.mobile.push.PushDialogFragment

class VehicleShareUriAction(val target: PushDialogFragment, val uri: Uri?, val variant: Int) : (Any?) -> Unit {

    /**
     * Fixes variant 1, the web-page path.
     */
    constructor(uri: Uri?, target: PushDialogFragment) : this(target, uri, 1)

    override fun invoke(p0: Any?) {
        when (variant) {
            0 -> {
                val appSetting = this.target.appSetting
                // Only a center user profile continues, handing the GIS setting and an
                // ActionDispatcher 10 on the same uri to c_2.i; any other profile just closes the
                // dialog.
                if (appSetting.isCenterUserProfile()) {
                    com.bumptech.glide.c_2.i(this.target, appSetting.isGisServiceEnabled(), ActionDispatcher(10, this.target, this.uri), NoOpAction)
                } else {
                    this.target.finishDialog(false)
                }
            }
            1 -> {
                val headerParams: String = ApiUrls.REDIRECT_URL
                // A null uri, or one without a query, yields an empty string and leaves the URL
                // ending in "?"; otherwise the query text replaces {query}. This branch does not
                // finish the dialog.
                val query: String = this.uri?.query ?: ""
                val url: String = "https://icp-eu.bluewalnut.net/mob/icp/init.do?{query}".replace("{query}", query, false)
                val buildSsoLoginUrl: String = ApiUrls.buildSsoLoginUrl(url)
                val bundle = Bundle()
                bundle.putString("WEB_URL", buildSsoLoginUrl)
                this.target.startMainActivity(bundle, "action.car.pay.push.link")
            }
            else -> {
                val intent = Intent(this.target.requireContext(), VehicleAcceptShareActivity::class.java)
                // For a path ending in "/share/ABC" the extra is "ABC"; a null uri puts a null
                // extra.
                intent.putExtra("EXTRA_STR_SHARE_ID", this.uri?.lastPathSegment)
                this.target.startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
                this.target.finishDialog(true)
            }
        }
    }
}
