package app.setting

import app.locale.LanguageOption
import hmns.global.mobile.pages.login.LoginFragment
import io.reactivex.rxjava3.functions.Predicate

/**
 * The language step after login: the language loaded for the user goes on to be applied only when
 * it differs from the one the app keeps. [kind] only tells the call sites apart.
 */
class LoginSettingFilter(private val kind: Int, private val fragment: LoginFragment) : Predicate<Any> {
    override fun test(value: Any): Boolean =
        (value as LanguageOption).code != fragment.appSetting.language
}
