package continuations

import app.dispatch.ServiceBundle
import async.TaskResult
import reportfiles.ReportFileStore
import reportids.IdentifiedReport

/**
 * Runs after a report was handed to the transport: a sent report's file is deleted from the
 * bundle's report store (fourth) and true returned; a failed send keeps the file for the next run
 * and returns false.
 */
class ReportContinuation(val kind: Int, private val bundle: ServiceBundle) : TaskResult.Continuation {

    override fun then(task: TaskResult): Any? {
        if (!task.isSuccessful) return false
        val report = task.result as IdentifiedReport
        (bundle.fourth as ReportFileStore).deleteReport(report.fileName)
        return true
    }
}
