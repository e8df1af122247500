package callbacks

import hmns.global.mobile.pages.main.more.accountsetting.CustomerCareLanguageFragment

/**
 * The customer care language could not be saved (kind 0): the error is shown and the list goes back
 * to the language that is still in force; [language] is the one that was refused.
 */
class DialectCallback(
    private val fragment: CustomerCareLanguageFragment,
    val language: String,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        if (!fragment.isAdded) return
        com.bumptech.glide.c_2.i0(fragment, error as Throwable?, null)
        CustomerCareLanguageFragment.showLanguages(fragment, fragment.customerCareLanguage)
    }
}
