package app.taskexecutor

import androidx.lifecycle.C_2
import androidx.lifecycle.ViewModel

/**
 * The view model of the search page with the expandable button bar (FabToolbarBinding): the page
 * title, whether the key service is loading, whether the bar is expanded, and the click events of
 * the history, map, perform, settings and search buttons (each posts a value per click).
 */
class DetailViewModel2 : ViewModel() {
    val title = C_2<String?>()
    val isLoading = C_2(false)
    val isExpanded = C_2(false)

    val checkHistoryClickEvent = C_2<Any?>()
    val checkMapClickEvent = C_2<Any?>()
    val performServiceClickEvent = C_2<Any?>()
    val openSettingsClickEvent = C_2<Any?>()
    val showSearchButtonClickEvent = C_2<Any?>()
}
