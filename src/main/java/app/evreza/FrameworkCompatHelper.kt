package app.evreza

import android.content.Context
import framework.DeviceInfo
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * State of the key-framework compatibility check: the context the check runs with, the devices
 * the framework reported last ([repository]), and the subscription of the pending device update
 * (replaced by each new update, all of them held in [disposables]).
 */
class FrameworkCompatHelper(val context: Context) {
    val repository = DeviceRepository()
    val disposables = Da.b_2(0)
    var pendingDisposable: Disposable? = null

    /** The devices the framework reported last. */
    class DeviceRepository {
        @Volatile
        var devices: List<DeviceInfo> = emptyList()
            private set

        /** Replaces the stored devices with the non-null entries of [reported] when subscribed. */
        fun updateDevices(reported: Array<DeviceInfo?>): Completable =
            Completable.fromAction { devices = reported.filterNotNull() }
    }
}
