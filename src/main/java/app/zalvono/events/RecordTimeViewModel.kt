package app.zalvono.events

import app.base.OneShotEvent
import android.app.Application
import androidx.lifecycle.C_2

/**
 * The camera's record setting list: the camera's settings in liveState (inherited) and the one-shot
 * toggles its five switch rows post (driving, driving event, parking, parking event and audio
 * recording, in that order; the driving event row posts on the inherited playingState).
 */
class RecordTimeViewModel(application: Application) : ZalvoNoViewModel(application) {
    val trimStartState = C_2<Int>()
    val trimEndState = C_2<OneShotEvent<Boolean>>()
    val progressState = C_2<OneShotEvent<Boolean>>()
    val thumbnailsState = C_2<OneShotEvent<Boolean>>()
    val selectedRangeState = C_2<OneShotEvent<Boolean>>()
    val errorEvent = C_2<Event<Int>>()
}
