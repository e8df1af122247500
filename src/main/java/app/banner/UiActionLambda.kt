/*
 * Runs one of several fragment UI actions, chosen by actionId, on the single argument it is
 * invoked with. Each branch casts that argument to the type its case expects, so the wrong type
 * throws ClassCastException. Some branches chain to others: case 8 fills a dialog whose positive
 * button is a case-7 instance, case 9 passes a case-8 instance to h_2.H, and case 11 fills a
 * dialog whose retry button is a case-10 instance.
 */
package app.banner

import android.content.DialogInterface
import android.support.v4.media.session.h_2
import androidx.activity.OnBackPressedCallback
import app.AppUtils
import app.poi.PopupActionLambda
import app.popup.AlertDialogHelper
import app.support.util.CommonUtils
import app.vehicle.model.AccessToken
import com.bumptech.glide.c_2
import hmns.global.mobile.pages.evservice.ChargeFinishNotificationSettingActivity
import hmns.global.server.model.charge.ChargeAlarm
import hmns.global.ui.common.UxBaseFragment
import kotlin.jvm.internal.Lambda

class UiActionLambda(
    val fragment: UxBaseFragment,
    val actionId: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when(actionId){
            0 -> {
                // A null argument counts as not visible, so it hides the banner.
                fragment.setPrivacyBannerVisible((p1 as V2LType?) == V2LType.Visible)
            }
            1 -> {
                val callback = p1 as OnBackPressedCallback
                // The callback stays enabled only while the fragment is full screen.
                callback.isEnabled = fragment.isFullScreen()
                // When the callback is disabled, the back press goes to the activity. Because the
                // callback was disabled first, the dispatcher skips it instead of calling this
                // branch again.
                if (!callback.isEnabled){
                    fragment.activity?.onBackPressed()
                }
            }
            2 -> {
                // A Boolean argument of true opens the charge-finish notification settings. False
                // does nothing beyond the debug log.
                val showNavigation = p1 as Boolean
                AppUtils.logDebug("Mira. onNext value is $showNavigation")
                if (showNavigation) {
                    CommonUtils.startActivityWithParams(fragment.requireActivity(), ChargeFinishNotificationSettingActivity::class.java)
                }
            }
            3 -> {
                c_2.i0(fragment, p1 as Throwable, null)
            }
            4 -> {
                // The alarm is passed as an extra even when it is null.
                val chargeAlarm = p1 as ChargeAlarm?
                CommonUtils.startActivityWithParams(fragment.requireActivity(), ChargeFinishNotificationSettingActivity::class.java,
                    Pair("EXTRA_SERIALIZE_ALARM_TYPE", chargeAlarm))
            }
            5 -> {
                c_2.i0(fragment, p1 as Throwable, null)
            }
            6 -> {
                val accessToken = p1 as AccessToken?
                c_2.a(fragment, false, 3)
            }
            7 -> {
                val dialogInterface : DialogInterface = p1 as DialogInterface
                c_2.t(fragment, false)
            }
            8 -> {
                val helper = p1 as AlertDialogHelper
                // Fills the found-logout dialog. Its neutral button dismisses it, and logout runs
                // a case-7 action on the same fragment.
                helper.setMessage(R.string.mk_msg_found_app_logout_on_server)
                helper.setNeutralButton(R.string.mk_btn_ok, PopupActionLambda.DISMISS_THIRD)
                helper.setPositiveButton(R.string.mk_btn_logout, UiActionLambda(fragment, 7))
            }
            9 -> {
                val throwable = p1 as Throwable?
                h_2.H(fragment, UiActionLambda(fragment, 8))
            }
            10 -> {
                val dialogInterface: DialogInterface = p1 as DialogInterface
                c_2.K(fragment)
            }
            11 -> {
                val helper = p1 as AlertDialogHelper
                // Fills the logout-on-server dialog. Retry runs a case-10 action, and later
                // dismisses.
                helper.setMessage(R.string.mk_msg_logout_on_server)
                helper.setPositiveButton(R.string.mk_btn_retry, UiActionLambda(fragment, 10))
                helper.setNeutralButton(R.string.mk_btn_later, PopupActionLambda.DISMISS_FOURTH)
            }
            12 -> {
                c_2.i0(fragment, p1 as Throwable, null)
            }
            else -> {
                // Any id not listed above ends up here and needs a non-null Throwable.
                c_2.i0(fragment, p1 as Throwable, null)
            }
        }
    }
}
