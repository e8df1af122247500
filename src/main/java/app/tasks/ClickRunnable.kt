package app.tasks

import app.event.MessageWorker

/** A job for a thread of its own; [kind] picks it: 8 runs the dash-cam connection worker's loop. */
class ClickRunnable(private val kind: Int, private val target: Any?) : Runnable {
    override fun run() {
        when (kind) {
            8 -> (target as MessageWorker).run()
        }
    }
}
