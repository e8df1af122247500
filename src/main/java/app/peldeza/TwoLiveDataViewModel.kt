package app.peldeza

import app.base.OneShotEvent

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel

/**
 * The title is a non-null String; the subtitle events carry the chosen place (a one-shot event).
 */
class TwoLiveDataViewModel(application: Application) : BaseViewModel(application) {
    val titleLiveData = C_2<String>()
    val subtitleLiveData = C_2<OneShotEvent<app.mainmap.SearchPoiItem>>()

    /** The synced favourites the navigation data screen lists (its rows). */
    val firstLiveData = C_2<List<Any>?>()
}
