package tasks

import android.os.Process

/**
 * A task run a little later on the main looper. Kind 1 ends the app's process; it follows
 * finishAffinity() (or the last back press) so that the app starts afresh next time.
 */
class DelayedTask(private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> Process.killProcess(Process.myPid())
        }
    }
}
