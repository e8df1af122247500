package app.poi

import android.content.Context
import android.content.Intent
import hmns.global.mobile.pages.splash.SplashFragment
import hmns.global.mobile.pages.vehicleselect.VehicleAddFragment
import hmns.global.mobile.pages.vehicleselect.VehicleInfoFragment
import hmns.global.mobile.pages.widget.RemoteWidget
import hmns.global.mobile.pages.widget.WidgetAuthFragment
import hmns.global.server.model.profile.TermsAgreement
import kotlin.jvm.internal.Lambda

/**
 * One-argument callback of dialogs and requests; [kind] picks what runs with the value:
 * 1: a result goes to the success function (second), a missing one to the failure function
 * (first); 9 and 16: the terms dialog's agree button opens the terms screen; 11: the optional
 * update notice is dismissed and the splash checks go on; 15: the web-auth page loads the URL it
 * was given with the prepared headers; 25: a failed widget command is reported to the widget and
 * the activity closes. Kind 13 (the input dialog's cancel button) only closes the dialog.
 */
class FragmentCallback(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : Lambda<Unit>(1), (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            1 -> if (value != null) (second as (Any?) -> Unit).invoke(value) else (first as () -> Unit).invoke()
            9 -> (first as SplashFragment).openAgreeTerms(second as TermsAgreement)
            11 -> (second as SplashFragment).checkUserInfo()
            15 -> (first as VehicleAddFragment).loadUrl(value as String, second as Map<String, String>)
            16 -> (first as VehicleInfoFragment).openAgreeTerms(second as TermsAgreement)
            25 -> {
                val fragment = first as WidgetAuthFragment
                val context = second as Context
                val intent = Intent(context, RemoteWidget::class.java)
                intent.action = "ACTION_WIDGET_ERROR"
                intent.putExtra("error", (value as? Throwable)?.message ?: "")
                context.sendBroadcast(intent)
                fragment.activity?.finish()
            }
            else -> {}
        }
    }
}
