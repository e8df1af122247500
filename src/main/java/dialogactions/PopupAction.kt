package dialogactions

import android.content.SharedPreferences
import android.widget.CompoundButton
import app.settings.AppSettings
import app.vehicle.model.UserProfile2
import hmns.global.mobile.pages.main.more.fourscreen.FourScreenFragment

/**
 * The check box of the four screen popup (PageActionLambda 4). Kind 0: "do not show again" for
 * [profile], stored per profile under the key the offers load reads (OffersLoadCallback).
 */
class PopupAction(
    private val kind: Int,
    private val fragment: FourScreenFragment,
    private val profile: UserProfile2
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> (fragment.appSetting.preferences as SharedPreferences).edit()
                .putBoolean(AppSettings.encodeKeyPair("four_screen_popup_do_not_show", profile.email), isChecked)
                .apply()
            else -> throw IllegalArgumentException("Unknown PopupAction kind $kind")
        }
    }
}
