package app.svm.ui

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel
import app.base.OneShotEvent

class SvmStorageViewModel(application: Application) : BaseViewModel(application) {

    var fileName: String? = null
    var fileTitle: String? = null

    val files = C_2(emptyList<SvmFileItem>())

    val selectionMode = C_2(false)
    val hasSelection = C_2<Boolean>()
    val dialogEvent = C_2<OneShotEvent<Unit>>()
    val messageEvent = C_2<OneShotEvent<Unit>>()
    val navigationEvent = C_2<OneShotEvent<Unit>>()
    val resultEvent = C_2<OneShotEvent<Unit>>()
    val errorEvent = C_2<OneShotEvent<Unit>>()

    /**
     * Leaves selection mode first, then wraps Unit in a OneShotEvent for resultEvent.
     */
    fun exitSelectionMode() {
        selectionMode.j(false)
        resultEvent.j(OneShotEvent(Unit))
    }

    /**
     * Does nothing while files holds null; otherwise true when at least one item is selected.
     */
    fun updateHasSelection() {
        (files.d() as List<SvmFileItem>?)?.let { list ->
            val count = list.filterTo(ArrayList()) { it.selected.d() == true }.size
            hasSelection.j(count > 0)
        }
    }

    /** The storage holds at least one video (false once a load finds none). */
    val hasVideos = C_2(true)

    /** The back button reads the selection mode under this name. */
    val isCheckedLiveData: C_2<Boolean> get() = selectionMode

    /** The list was reloaded: recounts the selection. */
    fun refresh() {
        updateHasSelection()
    }

    /** Back in selection mode leaves it instead of the screen. */
    fun resetChecked() {
        exitSelectionMode()
    }
}
