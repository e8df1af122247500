package app.language.settings

import android.content.SharedPreferences
import app.settings.AppSettings
import hmns.global.mobile.pages.main.more.appsetting.language.LanguageSettingFragment

/**
 * Callbacks of [LanguageSettingFragment], selected by [caseIndex]:
 * 0 marks the skin guide to be shown for a pair of names, any other index reports an error.
 */
class SkinGuidePrefsLambda(
    private val fragment: LanguageSettingFragment,
    private val caseIndex: Int
) : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? {
        when (caseIndex) {
        0 -> {
        val settings = param as Pair<*, *>
            val engine = settings.first as String
            val locale = settings.second as String
            // The key combines the fixed prefix with both names, so the "do not show" choice is
            // stored separately for each engine and locale pair.
            val settingsKey = AppSettings.encodeKeyTriple("skin_guide_do_not_show", engine, locale)
            // A missing key reads as false, so the guide is marked for showing until that pair has
            // been opted out.
            if (!(fragment.appSetting.backing as SharedPreferences).getBoolean(settingsKey, false)) {
                fragment.appSetting.saveSkinGuideNeedShow(true)
            }
        }
        else -> {
            com.bumptech.glide.c_2.i0(fragment, param as Throwable, null)
        }
        }
        return Unit
    }
}
