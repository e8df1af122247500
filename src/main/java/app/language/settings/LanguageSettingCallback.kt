package app.language.settings

import com.bumptech.glide.c_2
import hmns.global.mobile.pages.main.more.appsetting.language.LanguageSettingFragment

/** The language change failed: the error popup tells why, and the language stays as it was. [kind] tells uses apart. */
class LanguageSettingCallback(private val fragment: LanguageSettingFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        c_2.i0(fragment, error as Throwable?, null)
    }
}
