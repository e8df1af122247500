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

    /** The sort menu's mode (2 shows the second item instead of the fourth) and its four items' clicks. */
    @JvmField var mode: Int = 0
    @JvmField val firstItemEvent = MutableLiveData<Any?>()
    @JvmField val secondItemEvent = MutableLiveData<Any?>()
    @JvmField val thirdItemEvent = MutableLiveData<Any?>()
    @JvmField val fourthItemEvent = MutableLiveData<Any?>()
}
