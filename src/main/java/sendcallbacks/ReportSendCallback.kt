package sendcallbacks

import async.TaskSource
import reportids.IdentifiedReport
import transport.TransportCallback

/** Completes [deferred] with [report] once it is scheduled, or with the error that stopped it. */
class ReportSendCallback(private val deferred: TaskSource, private val report: IdentifiedReport) : TransportCallback {

    override fun onSchedule(error: Exception?) {
        if (error != null) deferred.trySetException(error) else deferred.trySetResult(report)
    }
}
