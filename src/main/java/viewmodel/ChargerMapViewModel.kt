package viewmodel

import android.app.Application
import android.content.Context
import app.mainmap.SearchPoiItem
import app.support2.StationInfoStore
import app.viewmodel6.BaseViewModel
import chargermap.ChargerItem
import prefs.AppPreferences

/** The charger map's view model: the stations around a point, with their charger status. */
class ChargerMapViewModel(application: Application) : BaseViewModel(application) {
    val chargerRepository = StationInfoStore(providers)
    val preferences: AppPreferences get() = appSetting

    companion object {
        /** One charger item per POI of the list; entries that are not POIs give an item without one. */
        @JvmStatic
        fun toChargerItems(viewModel: ChargerMapViewModel, context: Context, poiList: List<*>): ArrayList<ChargerItem> {
            val items = ArrayList<ChargerItem>(poiList.size)
            for (poi in poiList) {
                items.add(ChargerItem(poi as? SearchPoiItem))
            }
            return items
        }
    }
}
