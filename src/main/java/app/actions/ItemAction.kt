package app.actions

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import app.locale.LocaleManager
import hmns.global.mobile.pages.main.more.appsetting.language.LanguageSettingFragment
import io.reactivex.rxjava3.functions.Action
import language.LanguageInfo

/**
 * The language change is done: the picked language is kept and the app's locales switch to it
 * (which recreates the open screens). [kind] only tells the call sites apart.
 */
class ItemAction(private val kind: Int, private val fragment: LanguageSettingFragment, private val item: LanguageInfo) :
    Action {
    override fun run() {
        val language = LocaleManager.instance.findLanguage(item.languageCode)
        fragment.appSetting.saveLanguage(language.code)
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(language.locale.toLanguageTag()))
    }
}
