// Stand-in for the crash reporter's core (the crash reporting service is not served): the parts that the startup
// report upload reads; nothing leaves the device.
package p4

import settingsdata.AppSettingsApp
import upload.Uploader
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor

/** The crash reporter's core: [f] its controller, [e] the delay before stored reports are sent (ms). */
class p_2(@JvmField val f: Controller, @JvmField val e: Long) {

    /** What a startup report upload uses: the uploaders, the report sender and the startup completion. */
    class Controller {
        @JvmField
        val uploaderProvider = UploaderProvider()

        @JvmField
        val reportSender = ReportSender()

        /** Completed once the reports of the startup have been handed on. */
        @JvmField
        val startupCompletion = CompletableFuture<Any?>()
    }

    /** One uploader per app (by the settings' app id), so one app never runs two uploads at once. */
    class UploaderProvider {
        private val uploaders = HashMap<String, Uploader>()

        @Synchronized
        fun uploaderFor(settings: AppSettingsApp): Uploader = uploaders.getOrPut(settings.appId) { Uploader() }
    }

    /** Takes the settings the stored reports are sent under, with the executor to send them on. */
    class ReportSender {
        /** The settings of the last send, kept because the stand-in sends nothing. */
        @Volatile
        var lastSettings: AppSettingsApp? = null
            private set

        fun send(settings: AppSettingsApp?, executor: Executor?) {
            val work = Runnable { lastSettings = settings }
            if (executor != null) executor.execute(work) else work.run()
        }
    }
}
