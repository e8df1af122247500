package app.delegates2

import android.os.Parcel
import app.binder.BinderStub
import app.codec.ParcelCodec
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.TaskCompletionSource

/**
 * The status callback a service call hands the service: call 1 carries the call's Status, which
 * completes [source] (a successful status with no result, any other with an ApiException).
 */
class ServiceCallback(
    private val source: TaskCompletionSource<Any?>,
    @JvmField val features: ServiceFeatures,
) : BinderStub("com.google.android.gms.common.api.internal.IStatusCallback", 1) {

    override fun handleTransaction(parcel: Parcel, code: Int): Boolean {
        if (code != 1) return false
        val status = ParcelCodec.readTyped(parcel, Status.CREATOR) ?: Status.RESULT_INTERNAL_ERROR
        if (status.isSuccess) {
            source.trySetResult(null)
        } else {
            source.trySetException(ApiException(status))
        }
        return true
    }
}
