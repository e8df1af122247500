package app.map.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.OneShotEvent
import app.mainmap.DetailPresenter
import app.mainmap.MainMapDelegate
import app.mainmap.SearchPoiItem
import app.mainmap.UxSearchNaviSyncItem

/**
 * State of the route editor (PeldeZaRouteEditFragment and its binding): the route's points and the
 * lists under the search field (history, favourites, search results), the one-shot edit events the
 * screen acts on, and its place search (the keyword and the search events, reached as [search]).
 * The favourites and the place picked from them are those of [FavoriteRouteViewModel].
 */
class MainMapExtendedViewModel(application: Application, mainMapDelegate: MainMapDelegate) : FavoriteRouteViewModel(application) {

    /** The map's shared search state. */
    val mapDelegate: DetailPresenter = mainMapDelegate

    /** The route's points (start, waypoints, end) as the route list shows them. */
    val routePoints = MutableLiveData<List<SearchPoiItem>>()
    val historyItems = MutableLiveData<List<Any>>()
    val searchResults = MutableLiveData<List<SearchPoiItem>>()

    val routeEvent = MutableLiveData<OneShotEvent<Unit>>()
    val addEvent = MutableLiveData<OneShotEvent<SearchPoiItem>>()
    val deleteEvent = MutableLiveData<OneShotEvent<SearchPoiItem>>()
    val changeEvent = MutableLiveData<OneShotEvent<SearchPoiItem>>()
    val moveEvent = MutableLiveData<OneShotEvent<SearchPoiItem>>()

    // The same lists under the names the screen's handlers fill them by.
    val itemList get() = routePoints
    val poiCollection get() = routeItems

    /** A search is running / has finished; the search was submitted; the field holds text. */
    val searching = MutableLiveData(false)
    val searchFinished = MutableLiveData(false)
    val searchSubmitted = MutableLiveData(false)
    val hasKeyword = MutableLiveData(false)
    /** A request for the current location is running. */
    val locationAction = MutableLiveData(false)

    /** Binding state: result list shown, divider shown, filter on, and the two lists. */
    val resultsVisible = MutableLiveData(false)
    val dividerVisible = MutableLiveData(true)
    val filterActive = MutableLiveData(false)
    val defaultItems = MutableLiveData<List<Any>>()
    val filteredItems = MutableLiveData<List<Any>>()

    /** Clicks the binding posts (hint, count, empty text, subtitle). */
    val hintClicked = MutableLiveData<OneShotEvent<Unit>>()
    val countClicked = MutableLiveData<OneShotEvent<Unit>>()
    val emptyTextClicked = MutableLiveData<OneShotEvent<Unit>>()
    val subtitleClicked = MutableLiveData<OneShotEvent<Unit>>()

    /** The search field's text. */
    val keyword = MutableLiveData("")

    private val keywordEvents = MutableLiveData<OneShotEvent<String>>()
    private val submitEvents = MutableLiveData<OneShotEvent<String>>()
    private val startEvents = MutableLiveData<OneShotEvent<SearchPoiItem>>()
    private val endEvents = MutableLiveData<OneShotEvent<SearchPoiItem>>()
    private val waypointEvents = MutableLiveData<OneShotEvent<SearchPoiItem>>()
    private val myLocationEvents = MutableLiveData<OneShotEvent<Unit>>()
    private val clearEvents = MutableLiveData<OneShotEvent<Unit>>()

    /** The place search of this screen. */
    val search: MainMapExtendedViewModel get() = this

    fun keywordEvent(): MutableLiveData<OneShotEvent<String>> = keywordEvents
    fun submitEvent(): MutableLiveData<OneShotEvent<String>> = submitEvents
    fun selectEvent(): MutableLiveData<OneShotEvent<SearchPoiItem>> = selectEvent
    fun startEvent(): MutableLiveData<OneShotEvent<SearchPoiItem>> = startEvents
    fun endEvent(): MutableLiveData<OneShotEvent<SearchPoiItem>> = endEvents
    fun waypointEvent(): MutableLiveData<OneShotEvent<SearchPoiItem>> = waypointEvents
    fun myLocationEvent(): MutableLiveData<OneShotEvent<Unit>> = myLocationEvents
    fun clearEvent(): MutableLiveData<OneShotEvent<Unit>> = clearEvents

    /** Sets the search text, e.g. from a picked history row; the screen writes it into the field. */
    fun setKeyword(text: String) {
        keyword.value = text
        keywordEvents.value = OneShotEvent(text)
    }

    /** The search icon submits the current text; an empty field submits nothing. */
    fun onSearchIconClick() {
        val text = keyword.value.orEmpty()
        if (text.isNotEmpty()) submitEvents.value = OneShotEvent(text)
    }

    /** The clear button empties the field and hides the results. */
    fun onClearClick() {
        keyword.value = ""
        resultsVisible.value = false
        clearEvents.value = OneShotEvent(Unit)
    }

    /** The last profile load failed (the route list is then built from the stored places alone). */
    var profileLoadFailed = false

    /** Whether the history list is being edited (it then lists only the app's own places). */
    var isEditMode = false

    /** Whether the frequent, destination and search sections of the history list are expanded (false: at most three rows). */
    val onExpandStateChanged = MutableLiveData<Boolean>()
    val onDestinationExpandStateChanged = MutableLiveData<Boolean>()
    val onError = MutableLiveData<Boolean>()
}
