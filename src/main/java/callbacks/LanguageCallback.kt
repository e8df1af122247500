package callbacks

import app.vehicle.model.UserProfile2
import hmns.global.mobile.pages.main.more.accountsetting.CustomerCareLanguageFragment

/**
 * Outcomes of the customer-care language screen's profile loads: 2 the cached profile, 0 the
 * profile fetched again, both showing the list with the profile's dialect selected; 3 no cached
 * profile, so it is fetched from the server; 1 the fetch failed, so the list is shown with the
 * default language.
 */
class LanguageCallback(private val fragment: CustomerCareLanguageFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0, 2 -> CustomerCareLanguageFragment.showLanguages(fragment, (value as UserProfile2).dialect)
            1 -> CustomerCareLanguageFragment.showLanguages(fragment, null)
            3 -> CustomerCareLanguageFragment.reloadProfile(fragment)
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }
}
