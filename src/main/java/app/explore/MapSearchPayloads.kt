package app.explore

import app.base.OneShotEvent
import app.mainmap.SearchPoiItem

// The payloads of the map search streams (MapSearchPresenter). The screens read none of their
// contents; each one only tells one stream's items from another's.

/** A charger station in the result and marker lists: the search result item itself. */
typealias ChargerStationItem = SearchPoiItem

/** What the result screen shows (plain results or the favourite stations). */
typealias ActivityIntentFactory = SearchResultViewMode

/** A "show the list from the top" request, observed one-shot by the result pages. */
typealias SortType = OneShotEvent<Unit>

class TransportGridSelectionManager
class CardSearchState
class ViewCard<T>
class PoiEntry
class NavigationStatePayload
class PoiSuggestion
class MapMarkersPayload
class RouteCalculationRequest
class FilterResult
class MapControlRequest
class CameraUpdatePayload
class RouteResult
