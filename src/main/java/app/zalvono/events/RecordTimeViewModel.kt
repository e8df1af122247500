package app.zalvono.events

import app.base.BaseViewModel
import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.C_2

class RecordTimeViewModel(application: Application) : BaseViewModel(application) {
    val trimStartState = C_2<Int>()
    val trimEndState = C_2<Int>()
    val playingState = C_2<Boolean>()
    val progressState = C_2<Int>()
    /**
     * Each thumbnail pairs an Int with a Bitmap that may be null.
     */
    val thumbnailsState = C_2<Array<Pair<Int, Bitmap?>>>()
    val selectedRangeState = C_2<Pair<Int, Int>>()
    val errorEvent = C_2<Event<Int>>()
}
