package app.mainmap

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel
import app.main2.FavoriteType

/** The map search's result list: the place pinned on the map from a row, with the favourite slot it is shown as. */
class SearchMapViewModel(application: Application) : BaseViewModel(application) {
    val pinnedPoi = C_2<Pair<SearchPoiItem, FavoriteType>>()
}
