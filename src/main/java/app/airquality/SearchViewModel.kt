package app.airquality

import android.app.Application

import androidx.lifecycle.MutableLiveData

import app.base.BaseViewModel

/**
 * Starts as null rather than an empty list, so no results yet stays distinct from a search that
 * found nothing.
 */
class SearchViewModel(application: Application) : BaseViewModel(application) {

    val searchResults = MutableLiveData<List<SearchPOI>?>(null)
    val loading       = MutableLiveData<Boolean>()
    val errors        = MutableLiveData<String?>()

}
