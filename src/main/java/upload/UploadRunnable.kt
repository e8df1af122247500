// Stand-in for the crash reporter's upload job (the crash reporting service is not served): no report leaves the phone.
package upload

import java.util.LinkedList

/**
 * The body of the upload thread: takes the queued [reports] in order; with no report server to send them
 * to, they are dropped. The thread slot of [uploader] is freed when done, so a later upload may start.
 */
class UploadRunnable(private val uploader: Uploader, private val reports: LinkedList<*>, private val sendFlag: Boolean) : Runnable {
    override fun run() {
        synchronized(reports) {
            reports.clear()
        }
        synchronized(uploader) {
            uploader.uploadThread = null
        }
    }
}
