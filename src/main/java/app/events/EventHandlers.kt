package app.events

import app.support.util.CommonUtils

/**
 * The [EventHandler] of [kind], in the call form the code makes it with (`EventHandler(kind)`).
 * Kind 0 is the marketing cloud initializer's: it reports each holder it is handed to the debug log.
 */
fun EventHandler(kind: Int): EventHandler = when (kind) {
    0 -> EventHandler { holder -> CommonUtils.logDebug("MarketingCloud event: ${holder.target}") }
    else -> throw IllegalArgumentException("Unknown EventHandler kind $kind")
}
