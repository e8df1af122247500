/*
 * Opens a URL in an outside app from the splash screen and then closes the splash activity, or,
 * for action 0, hands the URL to the vehicle check. Action 1 is the default from the short
 * constructor, and it needs a non-null URL. Codes other than 0 and 1 treat a null URL as nothing
 * to open.
 */
package app.splash

import android.content.Intent
import android.net.Uri
import app.AppUtils
import hmns.global.mobile.pages.splash.SplashFragment

class ExternalLinkLambda (private val fragment: SplashFragment,private val url : String?, private val action : Int): (Any?) -> (Any) {
    constructor(fragment: SplashFragment, url: String?):this(fragment,url,1)
    override fun invoke(it: Any?): Any = when (action) {
        1 -> {
            // An empty URL skips the launch, but the activity is still finished below.
            if (url!!.isNotEmpty()) {
                val context = fragment.requireContext()
                val uri = Uri.parse(url)
                if (uri != null) {
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    // FLAG_ACTIVITY_NEW_TASK starts the viewer in its own task, apart from the
                    // splash activity's stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    try {
                        // A null resolveActivity result means no installed app handles the URI, so
                        // nothing starts. Launch exceptions are only logged, so finish() below
                        // still runs.
                        if (intent.resolveActivity(context.packageManager) != null) {
                            context.startActivity(intent)
                        }
                    } catch (e: Exception) {
                        AppUtils.logInfoException("startExternalActivity Exception", e)
                    }
                }
            }
            // The activity finishes whether or not a viewer opened. If the fragment is detached,
            // activity is null and this does nothing.
            fragment.activity?.finish()
            Unit
        }
        // Returns whatever checkVehicle returns, and the activity is not finished here.
        0 -> fragment.checkVehicle(url!!)
        else -> {
            val context = fragment.requireContext()
            val uri = if (url != null) Uri.parse(url) else null
            if (uri != null) {
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    if (intent.resolveActivity(context.packageManager) != null) {
                        context.startActivity(intent)
                    }
                } catch (e: Exception) {
                    AppUtils.logInfoException("startExternalActivity Exception", e)
                }
            }
            fragment.activity?.finish()
            Unit
        }
    }
}
