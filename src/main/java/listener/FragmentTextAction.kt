package listener

import android.content.DialogInterface
import hmns.global.mobile.pages.main.more.accountsetting.CustomerCareLanguageFragment

/**
 * A popup button acting on a screen with a text; [kind] picks what. 1: the customer care language
 * screen tries saving the language [text] again.
 */
class FragmentTextAction(private val fragment: Any, private val text: String, private val kind: Int) :
    (DialogInterface) -> Any? {
    override fun invoke(dialog: DialogInterface): Any? {
        when (kind) {
            1 -> CustomerCareLanguageFragment.saveLanguage(fragment as CustomerCareLanguageFragment, text)
        }
        return Unit
    }
}
