package app

import android.util.Log
import hmns.global.utils.log.NetworkLog
import logging.NetworkLogStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.util.Date

/** The log facade that the whole app writes through, and the network log the debug viewer shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppUtilsLoggingTest {

    @Before
    fun clear() {
        ShadowLog.clear()
        NetworkLogStore.logs.clear()
    }

    @Test
    fun facadesWriteToTheLogAtTheirLevel() {
        logging.Logger.debug("debug line")
        logging.AppLog.warn("warn line")
        val error = IllegalStateException("boom")
        log.LogManager.logError("failed", error)
        AppUtils.logInfoException("response failed", 404)

        val logs = ShadowLog.getLogsForTag(AppUtils.TAG)
        assertEquals(listOf(Log.DEBUG, Log.WARN, Log.ERROR, Log.INFO), logs.map { it.type })
        assertEquals("debug line", logs[0].msg)
        assertSame(error, logs[2].throwable)
        // A failure that is not a Throwable is written after the message.
        assertEquals("response failed 404", logs[3].msg)
    }

    @Test
    fun longMessagesAreSplitAndBlankOnesDropped() {
        val message = "a".repeat(AppUtils.MAX_LOG_CHUNK * 2 + 10)
        val error = RuntimeException()
        assertEquals(3, AppUtils.print(Log.DEBUG, "T", message, error))
        val logs = ShadowLog.getLogsForTag("T")
        assertEquals(listOf(AppUtils.MAX_LOG_CHUNK, AppUtils.MAX_LOG_CHUNK, 10), logs.map { it.msg.length })
        // The error goes with the last piece only.
        assertEquals(listOf(null, null, error), logs.map { it.throwable })

        assertEquals(0, AppUtils.print(Log.DEBUG, "T", "  ", null))
        assertEquals(0, AppUtils.print(Log.DEBUG, "T", null, null))
    }

    @Test
    fun networkLogsAreKeptForTheViewerUpToTheLimit() {
        val first = NetworkLog("api/v1/login", "POST", "{}", LogDirection.Req, Date())
        AppUtils.logNetwork(first)
        logging.NetworkLogger.add(NetworkLog("api/v1/login", "POST", "ok", LogDirection.Res, Date()))
        assertEquals(listOf(LogDirection.Req, LogDirection.Res), NetworkLogStore.logs.map { it.type })
        assertTrue(ShadowLog.getLogsForTag("APPLOG.net")[0].msg.startsWith("[Req] api/v1/login POST"))

        repeat(NetworkLogStore.MAX_LOGS) { AppUtils.writeLog(NetworkLog("u$it", null, "m", LogDirection.Res, Date())) }
        assertEquals(NetworkLogStore.MAX_LOGS, NetworkLogStore.logs.size)
        // The oldest entries went first.
        assertEquals("u0", NetworkLogStore.logs[0].url)
    }
}
