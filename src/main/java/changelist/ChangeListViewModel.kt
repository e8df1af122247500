package changelist

import androidx.lifecycle.C_2
import androidx.lifecycle.ViewModel

/**
 * A list screen where the user changes items and confirms: [changedList] holds the changed items,
 * [isLoading] is true while a save runs, and a confirm posts the changed list to [changedEvent].
 */
open class ChangeListViewModel : ViewModel() {
    val isLoading = C_2<Boolean>(false)
    val changedList = C_2<List<*>?>()
    val changedEvent = C_2<Any?>()
}
