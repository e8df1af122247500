/*
 * Routes a settings row event to the fragment, with the action index fixed at construction
 * choosing the row.
 */
package app.settings2

import hmns.global.ui.pages.appsetting.UxAppSettingFragment

class AppSettingAction(
    private val fragment: UxAppSettingFragment,
    private val actionIndex: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (actionIndex) {
            0 -> {
                fragment.openLanguageSettings()
            }
            1 -> {
                fragment.clearCache()
            }
            2 -> {
                // Indexes 2 to 6 are switches: the argument must be a Boolean, and a null or any
                // other type throws at the cast.
                val isChecked = p1 as (Boolean)
                fragment.setNotificationEnabled(isChecked)
            }
            3 -> {
                val isChecked = p1 as (Boolean)
                fragment.setLocationEnabled(isChecked)
            }
            4 -> {
                val isChecked = p1 as (Boolean)
                fragment.setSoundEnabled(isChecked)
            }
            5 -> {
                val isChecked = p1 as (Boolean)
                fragment.setVibrationEnabled(isChecked)
            }
            6 -> {
                val isChecked = p1 as (Boolean)
                fragment.setMarketingEnabled(isChecked)
            }
            7 -> {
                fragment.openAboutPage()
            }
            else -> {
                // Index 7 opens the about page; any index outside 0 to 7 falls back to the system
                // settings.
                fragment.openSystemSettings()
            }
        }
    }
}
