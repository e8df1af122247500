package mapedit

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import event.Event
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

    // The edit form binding (InputFormBinding) reads the form's fields under these names: its select
    // input is the title, its primary input the favourite name and its secondary input the place name.
    val selectText: MutableLiveData<String> get() = titleText
    val primaryText: MutableLiveData<String> get() = favoriteName
    val secondaryText: MutableLiveData<String?> get() = poiName

    /** A clear button shows while its input holds text. */
    val primaryClearVisible: LiveData<Boolean> = favoriteName.map { !it.isNullOrEmpty() }
    val secondaryClearVisible: LiveData<Boolean> = poiName.map { !it.isNullOrEmpty() }

    /** A tap on the select field or its layout. */
    val selectEvent = MutableLiveData<Event>()

    // The list-edit result action refills the form under these names: the place name, its address and
    // the favourite name.
    val homeDelegate: MutableLiveData<String?> get() = poiName
    val statusDelegate: MutableLiveData<String?> get() = address
    val mapDelegate: MutableLiveData<String> get() = favoriteName
}
