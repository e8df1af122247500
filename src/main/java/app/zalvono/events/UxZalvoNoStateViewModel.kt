package app.zalvono.events

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

class UxZalvoNoStateViewModel(application: Application) : BaseViewModel(application) {
    val schemaVersion: Int = 1
    /**
     * The type is nullable, so observers must handle null as well as a missing emission.
     */
    val settingInfoLive = MutableLiveData<UxZalvoNoSettingInfo?>()
    val stateLive = MutableLiveData<DataItem>()
    val messageLive = MutableLiveData<UxZalvoNoMessageInfo>()
    val eventLive = MutableLiveData<Pair<Int, String>>()
}
