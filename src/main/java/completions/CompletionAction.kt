package completions

import hmns.global.mobile.pages.main.more.accountsetting.CustomerCareLanguageFragment
import io.reactivex.rxjava3.functions.Action

/**
 * The customer care language has been saved on the server: the screen takes [language] as the
 * current one and shows the list with it selected. kind only names the call site.
 */
class CompletionAction(val kind: Int, private val fragment: CustomerCareLanguageFragment, private val language: String) : Action {
    override fun run() {
        if (fragment.isAdded) CustomerCareLanguageFragment.showLanguages(fragment, language)
    }
}
