package app.remote

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel
import app.base.OneShotEvent
import app.remote.model.RemoteItem

/**
 * Shared by the edit fragment and its rows. The drag listeners swap entries in items and pass a
 * OneShotEvent to events when a drag starts.
 */
class RemoteEditViewModel(application: Application) : BaseViewModel(application) {
    val items = C_2<List<RemoteItem>>()
    val spanCount = C_2(3)

    /** The items and the column count under the names the remote edit screen posts them by. */
    val remoteItems get() = items
    val remoteCount get() = spanCount
    val events = C_2<OneShotEvent<Unit>>()
}
