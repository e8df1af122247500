package hmns.global.ui.pages.common

import android.app.Application
import android.view.View
import app.base.OnTimeChangedListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The schedule screens' time picker, on the pickers its binding finds in layout number_pickers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UxTimePickerViewTest {

    @Test
    fun anAfternoonHourShowsPmInTwelveHourModeAndStaysTheSameHourInTwentyFour() {
        val picker = UxTimePickerView(RuntimeEnvironment.getApplication(), null)
        val reported = mutableListOf<Pair<Int, Int>>()
        picker.setOnTimeChangedListener(OnTimeChangedListener { _, hour, minute -> reported.add(hour to minute) })
        picker.setIs24Hour(false)

        picker.setHour(17, true)
        assertEquals(17, picker.getHour())
        assertEquals(5, picker.binding.secondPicker.value)
        assertEquals(1, picker.binding.amPmNumberPicker.value)
        assertEquals(listOf(17 to 0), reported)

        picker.setIs24Hour(true)
        assertEquals(17, picker.getHour())
        assertEquals(View.GONE, picker.binding.amPmNumberPicker.visibility)
        assertEquals(View.GONE, picker.binding.amPmDivider.visibility)
    }
}
