package shared

import app.dashboard.adapter.FourScreenItem
import externalservice.ServiceItem

/**
 * The list orders the screens pass to their sorts, [kind] picking the rule:
 * 8 four-screen offers, newest first (an offer without a date last);
 * 17 music streaming services by their name, as the user reads them (a missing name first).
 */
class SharedLambda(val kind: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int = when (kind) {
        8 -> compareValues((second as FourScreenItem).date, (first as FourScreenItem).date)
        17 -> String.CASE_INSENSITIVE_ORDER.compare(
            (first as ServiceItem).service.providerName ?: "",
            (second as ServiceItem).service.providerName ?: ""
        )
        else -> throw IllegalStateException("Unknown kind $kind")
    }
}
