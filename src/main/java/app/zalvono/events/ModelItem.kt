package app.zalvono.events

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.base.OneShotEvent

/**
 * State of one page of the dash cam media viewer (a photo or a video): navigation and loading
 * flags, the full-screen flag, the camera and audio selection of a video, map following, and the
 * one-shot events its menu, share and control buttons send.
 */
class ModelItem : ViewModel() {
    val hasNext = MutableLiveData<Boolean>(false)
    val hasPrevious = MutableLiveData<Boolean>(false)
    val isLoading = MutableLiveData<Boolean>(false)
    val isFullScreen = MutableLiveData<Boolean>(false)

    /** The rear camera is shown instead of the front one. */
    val anySelected = MutableLiveData<Boolean>(false)
    /** Grouped records play all their parts in sequence. */
    val frontSelected = MutableLiveData<Boolean>(true)
    val primaryOption: MutableLiveData<Boolean> get() = anySelected
    val secondaryOption: MutableLiveData<Boolean> get() = frontSelected
    val audioMuted = MutableLiveData<Boolean>(false)
    val videoMuted: MutableLiveData<Boolean> get() = frontSelected

    /** The map camera follows the playback position. */
    val followLocation = MutableLiveData<Boolean>(true)

    val clickEvent = MutableLiveData<OneShotEvent<Unit>>()
    val moreEvent = MutableLiveData<OneShotEvent<Unit>>()
    val shareEvent = MutableLiveData<OneShotEvent<Unit>>()
    val firstEvent = MutableLiveData<OneShotEvent<Unit>>()
    val secondEvent = MutableLiveData<OneShotEvent<Unit>>()
    val thirdEvent = MutableLiveData<OneShotEvent<Unit>>()
    val enabledEvent = MutableLiveData<OneShotEvent<Boolean>>()
}
