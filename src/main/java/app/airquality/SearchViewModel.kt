package app.airquality

import android.app.Application

import androidx.lifecycle.MutableLiveData

import app.base.BaseViewModel
import hmns.global.ui.special.airPurifier.UxStatusOfAIR

/**
 * searchResults holds the latest air status the screen published; it starts as null, so no status
 * yet stays distinct from a status whose parts are empty.
 */
class SearchViewModel(application: Application) : BaseViewModel(application) {

    val searchResults = MutableLiveData<UxStatusOfAIR?>(null)
    val loading       = MutableLiveData<Boolean>()
    val errors        = MutableLiveData<String?>()

    /** [searchResults] under the name the air status binding reads. */
    val status: MutableLiveData<UxStatusOfAIR?> get() = searchResults

    /** The clicks on the status page's second and third header rows (a value each time). */
    val primaryClickEvent = MutableLiveData<Any?>()
    val secondaryClickEvent = MutableLiveData<Any?>()
}
