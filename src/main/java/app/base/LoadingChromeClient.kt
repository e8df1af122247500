/*
 * Tracks a WebView's page loading and closes a progress dialog once progress reaches 100. The
 * constructor fixes the mode. Mode 0 works with any fragment and gets its dialog from
 * showLoadingDialog, while mode 1 takes the login fragment and an existing dialog. Both modes skip
 * the dismiss when the activity is gone or finishing.
 */
package app.base

import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import alerts.ActionLambda
import hmns.global.ui.pages.login.UxLoginFragment

open class LoadingChromeClient : WebChromeClient
{
    val mode: Int
    val fragment: Fragment
    var progressDialog: AlertDialog? = null

    constructor(fragment: Fragment) {
        mode = 0
        this.fragment = fragment
    }

    constructor(fragment: UxLoginFragment, dialog: AlertDialog?) {
        mode = 1
        this.fragment = fragment
        progressDialog = dialog
    }

    open fun showLoadingDialog() {
        fragment.activity?.run {
            if (!isFinishing) {
                val action = ActionLambda(4, this@LoadingChromeClient)
                // Replaces any earlier dialog reference, with this client passed inside an
                // ActionLambda of kind 4.
                progressDialog = com.bumptech.glide.d_2.N(fragment, R.string.dp_setting_alert_processing, false, action, 6)
            }
        }
    }

    final override fun onProgressChanged(view: WebView?, newProgress: Int) {
        when (mode) {
            0 -> {
                super.onProgressChanged(view, newProgress)
                if (newProgress == 100) {
                    fragment.activity?.run {
                        // progressDialog stays null until showLoadingDialog has run, and in that
                        // case nothing is dismissed.
                        if (!isFinishing) progressDialog?.dismiss()
                    }
                }
            }
            else -> {
                super.onProgressChanged(view, newProgress)
                if (newProgress == 100) {
                    val activity = (fragment as UxLoginFragment).activity
                    if (activity != null && !activity.isFinishing)
                        progressDialog!!.dismiss()
                }
            }
        }
    }
}
