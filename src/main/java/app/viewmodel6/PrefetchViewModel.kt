/*
 * Calls a set of API and DAO getters once while the view model is created and keeps none of the
 * results.
 */
package app.viewmodel6

import android.app.Application
import hmns.global.mobile.api.ApiStore
import hmns.global.mobile.api.RealApiStore
import hmns.global.mobile.repositories.AppDatabase
import hmns.global.mobile.repositories.VehicleRepository

class PrefetchViewModel(application: Application) : BaseViewModel(application) {

    init {
        // accountServices, mockServices and vehicleServices all read the same services value, and
        // the separate names only group the calls. Each getter's return value is discarded, as is
        // the VehicleRepository built at the end, so no field of this view model is set here.
        val accountServices = services
        (accountServices.apiStore as RealApiStore).getAccountApi()
        val accountApis: ApiStore = accountServices.apiStore as RealApiStore
        accountApis.getNotificationApi()
        accountApis.getDeviceApi()
        val accountDatabase = accountServices.database as AppDatabase
        accountDatabase.notificationDao()
        accountDatabase.accessTokenDao()
        accountDatabase.deviceDao()

        val mockServices = services
        (mockServices.apiStore as RealApiStore).getMockApi()
        (mockServices.database as AppDatabase).deviceDao()

        val vehicleServices = services
        (vehicleServices.apiStore as RealApiStore).getAccountApi()
        val vehicleApis: ApiStore = vehicleServices.apiStore as RealApiStore
        vehicleApis.getProfileApi()
        vehicleApis.getControlApi()
        vehicleApis.getJamApi()
        val vehicleDatabase = vehicleServices.database as AppDatabase
        vehicleDatabase.vehicleDao()
        vehicleDatabase.userProfileDao()
        vehicleDatabase.accessTokenDao()
        vehicleDatabase.controlDao()
        VehicleRepository(vehicleServices)
    }
}
