package data

import app.viewmodel6.VehicleViewModel2

/**
 * Loads the vehicle status once the status list and the user session are known; the loads it
 * starts are held in [compositeDisposable] and end together with it.
 */
class StatusHelper(val viewModel: VehicleViewModel2) {

    val compositeDisposable = Da.b_2(0)
}
