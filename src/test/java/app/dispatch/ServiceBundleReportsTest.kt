package app.dispatch

import android.content.Context
import java.io.File
import java.nio.file.Files
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import reportfiles.ReportFileStore
import reportsend.ReportSender
import scheduling.TransportScheduler
import transport.PayloadEncoding
import transport.PayloadTransformer
import transport.TransportPriority
import transportruntime.TransportRuntime
import transportruntime.TransportTarget

@RunWith(RobolectricTestRunner::class)
class ServiceBundleReportsTest {

    private val direct = Executor { it.run() }

    private fun reportBundle(dir: File, scheduler: TransportScheduler): ServiceBundle {
        val runtime = TransportRuntime({ 1000L }, { 5L }, scheduler)
        val target = TransportTarget(backend = "cct", extras = null, priority = TransportPriority.DEFAULT)
        val transformer = PayloadTransformer { it.toString().toByteArray() }
        val transport = ServiceBundle(target, "FIREBASE_CRASHLYTICS_REPORT", PayloadEncoding("json"), transformer, runtime, 6)
        return ServiceBundle(null, ReportFileStore(dir), ReportSender(transport), null, null, 5)
    }

    @Test
    fun storedReportsAreSentAndDeletedNativeOnlyAndUnreadableOnesAreDropped() {
        val dir = Files.createTempDirectory("reports").toFile()
        File(dir, "a").writeText("""{"session":"s1","nativePayload":null}""")
        File(dir, "b").writeText("""{"session":null,"nativePayload":"ndk"}""")
        File(dir, "c").writeText("not json")
        val scheduler = TransportScheduler(direct)

        val done = reportBundle(dir, scheduler).sendReports(2, direct)

        assertTrue(done.isComplete)
        assertEquals(1, scheduler.pending.size)
        val (target, record) = scheduler.pending.peek()!!
        assertEquals(TransportPriority.HIGHEST, target.priority)
        assertEquals("FIREBASE_CRASHLYTICS_REPORT", record.transportName)
        assertEquals(1000L, record.eventMillis)
        assertEquals(0, dir.listFiles()!!.size)
    }

    @Test
    fun modeThreeSendsNativeReportsAndModeOneOnlyDeletes() {
        val dir = Files.createTempDirectory("reports").toFile()
        File(dir, "b").writeText("""{"session":null,"nativePayload":"ndk"}""")
        val scheduler = TransportScheduler(direct)
        reportBundle(dir, scheduler).sendReports(3, direct)
        assertEquals(1, scheduler.pending.size)

        File(dir, "a").writeText("""{"session":"s1","nativePayload":null}""")
        val other = TransportScheduler(direct)
        assertTrue(reportBundle(dir, other).sendReports(1, direct).isComplete)
        assertTrue(other.pending.isEmpty())
        assertFalse(File(dir, "a").exists())
    }

    @Test
    fun topicQueueKeepsWhatIsLeftAfterARemoval() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("topics", Context.MODE_PRIVATE)
        prefs.edit().putString("topic_operation_queue", "S!a,,U!b,").commit()

        val queue = ServiceBundle.loadQueue(prefs, direct)
        assertEquals("S!a", queue.peekTopic())
        assertTrue(queue.removeAndSchedule("S!a"))
        assertFalse(queue.removeAndSchedule("S!a"))

        assertEquals("U!b,", prefs.getString("topic_operation_queue", null))
        assertEquals("U!b", ServiceBundle.loadQueue(prefs, direct).peekTopic())
    }
}
