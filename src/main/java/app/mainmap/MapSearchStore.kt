package app.mainmap

import androidx.lifecycle.B_2
import androidx.lifecycle.MutableLiveData
import java.util.WeakHashMap

/**
 * The map search state that the search, result and detail screens read off the shared
 * [DetailPresenter] under their own names: one stream per name, made on first use and kept as long
 * as the presenter lives, so every screen that asks the same presenter for a name sees one stream.
 */
class MapSearchStore {
    private val streams = HashMap<String, Any>()

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> live(name: String): MutableLiveData<T> = streams.getOrPut(name) { MutableLiveData<T>() } as MutableLiveData<T>

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> mediator(name: String): B_2<T> = streams.getOrPut(name) { B_2<T>() } as B_2<T>

    companion object {
        private val stores = WeakHashMap<DetailPresenter, MapSearchStore>()

        @JvmStatic
        fun of(presenter: DetailPresenter): MapSearchStore = synchronized(stores) {
            stores.getOrPut(presenter) { MapSearchStore() }
        }
    }
}
