package crashreport

import com.google.android.gms.tasks.Task
import java.util.concurrent.Executor

/**
 * The check for crash reports left from earlier runs (DbQueryTask kind 7): the controller that
 * holds them and the task that tells whether they are to be sent.
 */
class PendingReports(@JvmField val controller: CrashController, unsentReports: Task<Any?>) {
    @JvmField val unsentReportsTask = UnsentReports(unsentReports)

    /** Runs the next step with the task's result once it succeeds. */
    class UnsentReports(private val task: Task<Any?>) {
        fun continueOnSuccess(executor: Executor, next: z3.TaskSuccessContinuation<Any?, Any?>): Task<Any?> =
            task.onSuccessTask(executor) { result -> next.s(result) }
    }
}
