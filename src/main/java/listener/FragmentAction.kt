package listener

import android.content.DialogInterface
import hmns.global.mobile.pages.main.more.accountsetting.CustomerCareLanguageFragment

/**
 * A popup button acting on a screen; [kind] picks what. 4: the customer care language screen's
 * failed save is given up, so the list shows the current language again.
 */
class FragmentAction(private val fragment: Any, private val kind: Int) : (DialogInterface) -> Any? {
    override fun invoke(dialog: DialogInterface): Any? {
        when (kind) {
            4 -> {
                val screen = fragment as CustomerCareLanguageFragment
                CustomerCareLanguageFragment.showLanguages(screen, screen.customerCareLanguage)
            }
        }
        return Unit
    }
}
