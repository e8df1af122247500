package viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.mainmap.MainMapViewModel2
import app.text.ViewModelDelegates
import chargestation.filter.ChargerStationFilterViewModel

/** The map view model that [fragment] holds for the pages inside it (it is their store owner). */
fun mainMapViewModel(fragment: Fragment): Lazy<MainMapViewModel2> =
    lazy { ViewModelDelegates.ownerViewModel(fragment, fragment).value as MainMapViewModel2 }

/** The map view model kept in [owner]'s store, made with [fragment]'s arguments. */
fun ownerViewModel(fragment: Fragment, owner: ViewModelStoreOwner): Lazy<MainMapViewModel2> =
    lazy { ViewModelDelegates.ownerViewModel(fragment, owner).value as MainMapViewModel2 }

/** The charge station filter's view model of [fragment]. */
fun fragmentViewModel(fragment: Fragment): Lazy<ChargerStationFilterViewModel> =
    lazy { ViewModelDelegates.homeViewModel(fragment).value as ChargerStationFilterViewModel }
