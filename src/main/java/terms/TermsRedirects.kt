package terms

import hmns.global.server.model.profile.TermsAgreement
import hmns.global.server.model.profile.UserProfile

/** The web pages the terms agreement screen opens. */
object TermsRedirects {
    /** The profile server's redirect page (the direct agreement path). */
    const val PROFILE_REDIRECT_URL = "https://api.connected-car.example:8080/api/v1/profile/redirect"

    /**
     * The page on which the signed-in user ([profile]) agrees to [terms] on the direct path: the
     * profile server's redirect page, which knows the user and the terms to show from the access
     * token the caller appends as the query.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun urlFor(terms: TermsAgreement, profile: UserProfile): String = PROFILE_REDIRECT_URL
}
