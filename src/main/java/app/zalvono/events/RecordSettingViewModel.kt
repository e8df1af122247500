package app.zalvono.events

import android.app.Application

/** State of the camera's record setting: the same settings and toggles as the parking setting. */
class RecordSettingViewModel(application: Application) : SettingsViewModel(application)
