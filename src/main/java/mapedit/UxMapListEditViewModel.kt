package mapedit

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.OneShotEvent
import app.mainmap.SearchPoiItem

/**
 * State of the favourite edit form (PeldeZaListEditFragment and its EditFormBinding): the place's
 * address, detail address and name as edited, whether the name field shows and is the one being
 * edited, the title and favourite-name texts, the list, mode and selection of the edit, and the
 * one-shot "done" event the screen closes on.
 */
class UxMapListEditViewModel(application: Application) : BaseViewModel(application) {
    val isFavoriteEditing = MutableLiveData<Boolean>()
    val items = MutableLiveData<List<SearchPoiItem>>()
    val editMode = MutableLiveData(false)
    val selection = MutableLiveData<SearchPoiItem?>()
    val doneEvent = MutableLiveData<OneShotEvent<Unit>>()

    val titleText = MutableLiveData<String>()
    val favoriteName = MutableLiveData<String>()

    val address = MutableLiveData<String?>()
    val detailAddress = MutableLiveData<String?>()
    val poiName = MutableLiveData<String?>()
    val editPoiNameVisible = MutableLiveData(false)

    /** Ends the edit; the screen closes. */
    fun done() {
        doneEvent.value = OneShotEvent(Unit)
    }
}
