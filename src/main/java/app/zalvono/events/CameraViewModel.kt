package app.zalvono.events

import android.app.Application
import androidx.lifecycle.C_2
import androidx.lifecycle.MutableLiveData

/**
 * State of the built-in camera's setting screens: the camera's settings (held in liveState, which
 * the toolbar binding reads), the event record time range and the OSD stamp items, and the toggles
 * the screens post as one-shot events.
 */
class CameraViewModel(application: Application) : ZalvoNoViewModel(application) {

    /** The camera's settings as last read or written. */
    @Suppress("UNCHECKED_CAST")
    val settingInfo: MutableLiveData<UxZalvoNoSettingInfo>
        get() = liveState as MutableLiveData<UxZalvoNoSettingInfo>

    /** Seconds recorded before and after an event. */
    @JvmField val timeRange = C_2<EventRecordTimeRange>()

    /** The OSD stamps with their on/off state, in display order. */
    @JvmField val stampItems = C_2<List<UxZalvoNoStampItem>>()

    /** The sensitivity screen's settings (shock sensitivity, surround, record mode) as last read or picked. */
    @JvmField val settings = C_2<RecordSettings>()

    /** The event record toggle. */
    @JvmField val eventsLiveData = C_2<app.base.OneShotEvent<Boolean>>()

    /** The audio record toggle. */
    @JvmField val messageLiveData = C_2<app.base.OneShotEvent<Boolean>>()
}
