package app.viewmodel6

import android.app.Application
import app.dispatch.ServiceBundle
import app.settings.AppSettings
import hmns.global.mobile.application.MyApplication

/** The vehicle select model (its nickname display choice), under the name the display-name step reads it by. */
typealias VehicleNameViewModel = app.model.UxVehicleSelectViewModel

/** The application's settings (whose per vehicle and user nickname choice the display-name step reads). */
val VehicleNameViewModel.appSettings: AppSettings
    get() = ServiceBundle.getInstance(getApplication<Application>().applicationContext as MyApplication).fifth as AppSettings
