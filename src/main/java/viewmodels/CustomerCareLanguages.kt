package viewmodels

import app.banner.SpinnerEntry

/**
 * The languages customer care can be reached in (the profile's "dialect"), as the customer care
 * language screen offers them: the standard list, or the alternate one where the app is built for
 * a market whose care line speaks other languages (FeatureFlags.useAlternateLanguages).
 */
object CustomerCareLanguages {
    @JvmField
    val standardLanguages: List<SpinnerEntry> = listOf("English", "Spanish").map { SpinnerEntry(it) }

    @JvmField
    val alternateLanguages: List<SpinnerEntry> = listOf("English", "French").map { SpinnerEntry(it) }
}
