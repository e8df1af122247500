/*
 * Exposes two C_2 holders typed as Any, statusLive and messageLive, on top of the shared base view
 * model.
 */
package app.remote.seat

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel

class RemoteSeatViewModel(application: Application) : BaseViewModel(application) {
    val statusLive = C_2<Any>()
    val messageLive = C_2<Any>()
}
