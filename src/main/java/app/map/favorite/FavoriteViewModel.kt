/*
 * Holds LiveData state for a favorite edit screen: the item list, the select-all and any-selected
 * flags, and one-shot delete and edit request events.
 */
package app.map.favorite

import app.base.OneShotEvent

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

class FavoriteViewModel(application: Application) : BaseViewModel(application) {

    val items = MutableLiveData<List<FavoriteEditItem>>()

    val selectAllChecked = MutableLiveData(false)

    val anySelected = MutableLiveData(false)

    val deleteRequested = MutableLiveData<OneShotEvent<Unit>>()

    val editRequested = MutableLiveData<OneShotEvent<Unit>>()
}
