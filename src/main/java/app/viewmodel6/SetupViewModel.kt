package app.viewmodel6

import android.app.Application
import S6.WeatherRepository
import app.cpw.SetupRepository
import hmns.global.mobile.api.RealApiStore
import map.PoiItem
import hmns.global.mobile.repositories.VehicleRepository2

class SetupViewModel(
    application: Application
) : BaseViewModel(application) {
    /**
     * Both repositories are built from the shared providers when the view model is created.
     */
    val settingsRepo: SetupRepository =
        SetupRepository(
            providers,
            25
        )
    val favoriteRepo: VehicleRepository2 =
        VehicleRepository2(providers)

    /** The weather of a point, from the services API (the home tab's weather card). */
    val weatherRepository: WeatherRepository =
        WeatherRepository((providers.third as RealApiStore).getServiceApi())

    /** This model under the name the home tab reads the weather point's address resolver from. */
    val locationRepository: SetupViewModel get() = this

    /** The place shown when the weather point's address cannot be resolved: one with no name or address. */
    val addressResolver: PoiItem = PoiItem("")
}
