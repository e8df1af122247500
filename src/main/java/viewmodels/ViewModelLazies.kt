package viewmodels

import androidx.fragment.app.Fragment
import app.text.ViewModelDelegates
import chargestation.filter.ChargerStationFilterViewModel

/** View-model lazies the map screens take their shared models from. */
object ViewModelLazies {
    /** The charge station filter model of the fragment's store (see ViewModelDelegates.homeViewModel). */
    @JvmStatic
    fun chargerStationFilter(fragment: Fragment): Lazy<ChargerStationFilterViewModel> =
        lazy { ViewModelDelegates.homeViewModel(fragment).value as ChargerStationFilterViewModel }
}
