/*
 * Serves as a callback in two unrelated flows, chosen by [kind]. Kind 0 handles a failed
 * remote-event list download. It logs the error, takes the two buffer values from their LongRefs,
 * wraps the list in a fresh ObjectRef, and passes the fragment with a kind-1
 * RemoteEventPopupLambda to a helper. Every other kind maps a vehicle id to a trip-detail request.
 * It builds a query map with fourteen-digit timestamps, then wraps the API single with a response
 * mapper and the repository's error handler.
 */
package app.zalvono.callbacks

import androidx.appcompat.app.AlertDialog
import app.adapters.ErrorHandlerAdapter
import app.zalvono.events.PlaybackListener
import app.zalvono.events.RemoteVideoItem
import app.filepreview.DefaultLocaleHolder
import app.logging.AppLog
import app.singles.SingleTransform
import app.viewmodel6.TripMonthlyViewModel
import hmns.global.mobile.pages.zalvono.ZalvoNoRemoteEventListEditFragment
import hmns.global.mobile.repositories.ResponseMapper
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import kotlin.jvm.internal.Ref

/**
 * The meaning of each field depends on [kind]. In kind 0, startValue and endValue are LongRefs. In
 * other kinds, they and payload are Dates.
 */
class TripRequestLambda(
    private val subject: Any?,
    private val detail: Any?,
    private val label: Any?,
    private val payload: Any?,
    private val startValue: Serializable,
    private val endValue: Serializable,
    private val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Returns Unit for kind 0 and a wrapped single for every other kind.
     */
    override fun invoke(din: Any?): Any? = when (kind) {
        0 -> {
            AppLog.error("doDownloadRemoteEventListRequest Failed", din as Throwable)
            val bufferBefore = (startValue as Ref.LongRef).element
            val bufferAfter = (endValue as Ref.LongRef).element
            val fragment = subject as ZalvoNoRemoteEventListEditFragment
            // A new ref is made on each failure. The popup buttons built from it share that one
            // ref and can replace its list.
            val ref = Ref.ObjectRef<List<RemoteVideoItem>>()
            ref.element = payload as List<RemoteVideoItem>
            val viewModel = fragment.uxViewModel
            android.support.v4.media.session.h_2.H(fragment,
                RemoteEventPopupLambda(viewModel, fragment, detail as PlaybackListener, label as AlertDialog, ref, bufferBefore, bufferAfter))
            Unit
        }
        else -> {
            val vehicleId = din as String
            val repository = (subject as TripMonthlyViewModel).repository
            val hashMap = HashMap<String, Any>()
            hashMap["setTripDay"] = label as String
            // All three timestamps use the same pattern and the holder's locale, giving year
            // through second as fourteen digits.
            hashMap["setTripStartTime"] = SimpleDateFormat("yyyyMMddHHmmss", DefaultLocaleHolder.locale).format(payload as Date)
            hashMap["setServiceTID"] = detail as String
            hashMap["tripStartTime"] = SimpleDateFormat("yyyyMMddHHmmss", DefaultLocaleHolder.locale).format(startValue as Date)
            hashMap["tripEndTime"] = SimpleDateFormat("yyyyMMddHHmmss", DefaultLocaleHolder.locale).format(endValue as Date)
            val tripDetail = repository.tripApi.getTripDetail(vehicleId, hashMap)
            val mapper = ResponseMapper(27)
            // The mapper is applied first, and that result is then wrapped with the error-handler
            // adapter. The outer wrapper is what this returns.
            val mapped = SingleTransform(tripDetail, mapper, 1)
            val errorHandler = repository.errorHandler
            val handlerAdapter = ErrorHandlerAdapter(errorHandler, 3)
            SingleTransform(mapped, handlerAdapter, 2)
        }
    }
}
