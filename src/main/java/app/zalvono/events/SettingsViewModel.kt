package app.zalvono.events

import android.app.Application
import androidx.lifecycle.C_2
import androidx.lifecycle.MutableLiveData
import app.base.OneShotEvent

/**
 * State of the camera's parking record setting: the camera's settings (in liveState, which the
 * binding reads) and the toggles its switches post: parking event message (state), parking
 * record (selectedDate) and parking event record (mode).
 */
open class SettingsViewModel(application: Application) : ZalvoNoViewModel(application) {

    @Suppress("UNCHECKED_CAST")
    val settingInfo: MutableLiveData<UxZalvoNoSettingInfo>
        get() = liveState as MutableLiveData<UxZalvoNoSettingInfo>

    @JvmField val state = C_2<OneShotEvent<Boolean>>()
    @JvmField val selectedDate = C_2<OneShotEvent<Boolean>>()
    @JvmField val mode = C_2<OneShotEvent<Boolean>>()
}
