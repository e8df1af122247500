package app

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.ByteArrayInputStream
import java.util.Calendar
import java.util.Date

/** Sizes, file names and times that the storage, SVM and schedule screens show or compare. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppUtilsFormatTest {

    @Test
    fun sizesAreShownInMegabytes() {
        assertEquals("1.50MB", AppUtils.formatSizeMb(1572864))
        assertEquals("0.00MB", AppUtils.formatSizeMb(0))
    }

    @Test
    fun timestampNamesRoundTripToLabels() {
        val name = AppUtils.timestampName(0)
        assertTrue(name.matches(Regex("\\d{14}")))
        assertTrue(AppUtils.timestampName(2).matches(Regex("\\d{14}_2")))
        val label = AppUtils.parseTimestampLabel("20240131235959_2")
        assertEquals("2024-01-31_23-59-59", label)
        // Names without a valid time stamp stay as they are.
        assertEquals("front", AppUtils.parseTimestampLabel("front"))
        assertEquals("20241399000000", AppUtils.parseTimestampLabel("20241399000000"))
    }

    @Test
    fun timesOfDayCompareWithoutTheDate() {
        fun at(day: Int, hour: Int, minute: Int): Date =
            Calendar.getInstance().apply { set(2024, 0, day, hour, minute, 30) }.time
        assertEquals(0, AppUtils.compareTimeOfDay(at(1, 7, 30), at(20, 7, 30)))
        assertTrue(AppUtils.compareTimeOfDay(at(20, 7, 29), at(1, 7, 30)) < 0)
        assertTrue(AppUtils.compareTimeOfDay(at(1, 23, 0), at(1, 0, 0)) > 0)
    }

    @Test
    fun listsBytesAndDimensions() {
        assertTrue(AppUtils.isEmptyList(null))
        assertTrue(AppUtils.isEmptyList(emptyList<Int>()))
        assertFalse(AppUtils.isEmptyList(listOf(1)))
        val data = ByteArray(20000) { it.toByte() }
        assertTrue(data.contentEquals(AppUtils.readBytes(ByteArrayInputStream(data))))
    }

    @Test
    fun biometricCombinations() {
        assertTrue(AppUtils.isSupportedAuthenticatorCombination(0))
        assertTrue(AppUtils.isSupportedAuthenticatorCombination(0x00FF or 0x8000))
        // Device credential alone and strong biometric with it are allowed from API 30 on.
        assertTrue(AppUtils.isSupportedAuthenticatorCombination(0x8000))
        assertTrue(AppUtils.isSupportedAuthenticatorCombination(0x000F or 0x8000))
        assertFalse(AppUtils.isSupportedAuthenticatorCombination(0x0001))
    }
}
