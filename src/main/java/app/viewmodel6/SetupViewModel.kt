package app.viewmodel6

import android.app.Application
import app.cpw.SetupRepository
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
}
