package app.zalvono.events

import android.app.Application
import androidx.lifecycle.MutableLiveData

/**
 * Behaviour comes from ZalvoNoViewModel; the camera's settings, kept in liveState, are also read
 * as settingInfo.
 */
class UxZalvoNoSetupViewModel(application: Application) : ZalvoNoViewModel(application) {
    @Suppress("UNCHECKED_CAST")
    val settingInfo: MutableLiveData<UxZalvoNoSettingInfo>
        get() = liveState as MutableLiveData<UxZalvoNoSettingInfo>
}
