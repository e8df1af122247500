package app.map.favorite

import app.base.OneShotEvent

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel

class SearchEditViewModel(application: Application) : BaseViewModel(application) {

    val resultLiveData = C_2<Any>()
    val errorLiveData = C_2<OneShotEvent<FavoriteEditItem>>()
    val loadingLiveData = C_2<OneShotEvent<Unit>>()
    val closeLiveData = C_2<OneShotEvent<Unit>>()
    /**
     * checked starts false and enabled starts true before any value arrives.
     */
    val checkedLiveData = C_2<Boolean>(false)
    val enabledLiveData = C_2<Boolean>(true)

    /** The rows of the last drag (moved row and target), read when the move event fires. */
    var fromItem: FavoriteEditItem? = null
    var toItem: FavoriteEditItem? = null

    /** Whether any row holds a place (the delete button follows it): checkedLiveData. */
    val hasSelection: C_2<Boolean> get() = checkedLiveData

    /** The stored favourite places as last loaded or saved. */
    val favoriteItems = C_2<List<Any?>?>()
    /** Set once the edit has been saved. */
    val isSaved = C_2<Boolean>(false)
    /** Whether the stored places are loading (cleared when the load has ended, also when it failed). */
    val isLoading = C_2<Boolean>(false)
}
