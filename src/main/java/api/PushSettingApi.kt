package api

/** The device settings API ([DeviceSettingApi]: push settings, language) under the name the service settings use. */
typealias PushSettingApi = DeviceSettingApi
