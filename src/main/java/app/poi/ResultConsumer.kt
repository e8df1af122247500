/*
 * Consumes a result value in one of several ways chosen by kind, casting target and argument as
 * each kind needs. Kind 0 either stops periodic fetching or observes the latest local records. It
 * then clears the pending result event and refreshes the fragment. Kinds 1 to 3 are error handlers
 * for three repositories, and each drops the cached control token for the device when the error
 * carries the invalid-token code. Any other kind, while polling is active, passes the value to an
 * optional callback and publishes a success state when the poll count equals a stored snapshot.
 */
package app.poi

import androidx.fragment.app.Fragment
import app.AppUtils
import app.base.ExpandType
import app.base.PollingStateHolder
import app.base.PollingType
import app.charge.FetchState
import app.settings.AppSettings
import app.support.util.CommonUtils
import app.taskexecutor.ResultEvent
import app.vehicle.model.ControlTokenEntry
import app.viewmodel6.LocalRecordList
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import hmns.global.mobile.repositories.ControlRepository
import hmns.global.mobile.repositories.VehicleRepository
import hmns.global.mobile.repositories.VehicleRepository2
import kotlin.jvm.internal.Ref

class ResultConsumer(
    private val kind: Int,
    private val target: Any?,
    private val argument: Any?
) : Fa.AppConsumer<Any?> {

    override fun a(value: Any?) {
        val target = this.target
        val argument = this.argument
        when (kind) {
            0 -> {
                val fragment = argument as Fragment
                // Fetching is switched off only when no result event is pending and the remote
                // service is disabled. In every other case the latest local records are observed.
                if (!ResultEvent.isPending() && !(target as AppSettings).isRemoteServiceEnabled) {
                    AppUtils.logDebug("disableFetch")
                    FetchState.fetchInterval.j(0L)
                } else {
                    val ctx = d_2.t(fragment)
                    val latest = LocalRecordList(ctx)
                        .observeLatest()
                        .i(Ca.MainLooperSchedulers.a())
                    Ka.a_2(Ka.c_2(4, latest)).i()
                }
                ResultEvent.clear()
                c_2.r0(fragment)
                c_2.t0(fragment)
            }
            1 -> {
                val error = value as Throwable
                target as VehicleRepository2
                // Kinds 1, 2 and 3 differ only in which repository's token cache is invalidated.
                if (CommonUtils.hasErrorCode("control.token.invalid", error)) {
                    val deviceId = (argument as ControlTokenEntry).deviceId
                    target.tokenCache.invalidate(deviceId)
                }
            }
            2 -> {
                val error = value as Throwable
                target as ControlRepository
                if (CommonUtils.hasErrorCode("control.token.invalid", error)) {
                    val deviceId = (argument as ControlTokenEntry).deviceId
                    target.tokenCache.invalidate(deviceId)
                }
            }
            3 -> {
                val error = value as Throwable
                target as VehicleRepository
                if (CommonUtils.hasErrorCode("control.token.invalid", error)) {
                    val deviceId = (argument as ControlTokenEntry).deviceId
                    target.tokenCache.invalidate(deviceId)
                }
            }
            else -> {
                val handledToken = argument as Ref.IntRef
                // When polling is not active, nothing runs, not even the callback.
                if (!PollingStateHolder.isPolling()) return
                @Suppress("UNCHECKED_CAST")
                val callback = target as ((Any?) -> Any?)?
                callback?.invoke(value)
                val snapshot = handledToken.element
                // For example, with a snapshot of 3 and a pollCount of 3, the count resets to 0
                // and Succeed is emitted with the current expand type. With a pollCount of 4,
                // nothing is emitted.
                if (PollingStateHolder.pollCount == snapshot) {
                    PollingStateHolder.pollCount = 0
                    val publishSubject = PollingStateHolder.stateSubject
                    @Suppress("UNCHECKED_CAST")
                    val current = publishSubject.getValue() as Pair<ExpandType?, PollingType>?
                    val expand = current?.first ?: return
                    publishSubject.onNext(Pair(expand, PollingType.Succeed))
                }
            }
        }
    }
}
