package api

/** The vehicle settings API ([VehicleSettingApi]: service settings, alerts) under the name the service settings use. */
typealias ServiceSettingApi = VehicleSettingApi
