/*
 * Handles two stages of the four-screen fragment's loading. Stage 0 logs a load error and shows
 * it, passing FragmentActionHandler 0 as the follow-up, which finishes the activity. Any other
 * stage receives a user profile and opens the four-screen popup unless that profile has turned it
 * off.
 */
package app.ui.listeners

import android.content.SharedPreferences
import android.support.v4.media.session.showPopup
import com.bumptech.glide.showError
import app.evreza.PageActionLambda
import hmns.global.mobile.pages.main.more.fourscreen.FourScreenFragment
import app.AppUtils
import app.vehicle.model.UserProfile2
import app.settings.AppSettings

class OffersLoadCallback(
    private val stage: Int,
    private val fragment: FourScreenFragment
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (stage) {
            0 -> {
                val throwable = p1 as Throwable
                AppUtils.logInfoException("fourScreen load failed", throwable)
                fragment.showError(throwable, FragmentActionHandler(0, fragment))
            }

            else -> {
                val profile = p1 as UserProfile2
                val appSettings = fragment.appSetting
                // The "do not show" flag is stored per profile
                val getNotShow = (appSettings.preferences as SharedPreferences)
                    .getBoolean(AppSettings.encodeKeyPair("four_screen_popup_do_not_show", profile.email), false)
                // The flag defaults to false, so a profile with no stored value sees the popup.
                if (!getNotShow) {
                    fragment.showPopup(PageActionLambda(4, fragment, profile))
                }
            }
        }
    }
}
