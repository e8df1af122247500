/*
 * Pairs a search result with the error, if any, that came with it.
 */
package app.mqtt

data class PreStepState(val result: PoiSearchResult, val throwable: Throwable?)
