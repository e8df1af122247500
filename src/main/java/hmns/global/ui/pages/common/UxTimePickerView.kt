/*
 * Builds a time picker from three NumberPickers in an inflated layout: an hour column, a
 * minute-step column and an AM/PM column that only shows in 12-hour mode. The hour column holds
 * 0–23 in 24-hour mode and 1–12 otherwise, with the pm field choosing the half of the day, so
 * getHour and setHour translate between hour of day and those picker values. The minute column
 * holds step indexes rather than minutes, and getMinute multiplies them by minuteInterval. setHour
 * with notifyChanged and applyMinute report through notifyListener, while updateTime reports
 * nothing.
 */
package hmns.global.ui.pages.common

import android.content.Context
import android.support.v4.media.session.h_2
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.NumberPicker
import app.base.OnTimeChangedListener
import app.base.TimePickerValueListener
import app.filepreview.DefaultLocaleHolder
import app.ui.binding.NumberPickersBinding
import hmns.global.R

class UxTimePickerView : FrameLayout {
    /**
     * True for hours before 12 and false from 12 on, as setHour sets it; getHour adds 12 only when
     * it is false, and the AM/PM column shows its second entry (value 1) when it is false.
     */
    @JvmField
    var pm: Boolean = false

    /**
     * Only assigned outside edit mode; in the layout editor any method that reads it throws,
     * because the lateinit property stays unset.
     */
    lateinit var binding: NumberPickersBinding

    @JvmField
    var timeChangedListener: OnTimeChangedListener? = null

    @JvmField
    var is24Hour: Boolean = false

    /**
     * Minutes per step of the minute column; 60 divided by it, as an integer, gives the number of
     * steps.
     */
    @JvmField
    var minuteInterval: Int = 1

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        // The editor preview gets the bare layout and skips the binding and all picker setup.
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.number_pickers, this, true)
        } else {
            binding = NumberPickersBinding.inflate(LayoutInflater.from(context), this, true)

            val hourPicker: NumberPicker = binding.secondPicker
            hourPicker.setWrapSelectorWheel(true)
            hourPicker.setOnValueChangedListener(TimePickerValueListener(this, 0))

            val minutePicker: NumberPicker = binding.thirdPicker
            minutePicker.setWrapSelectorWheel(true)
            minutePicker.setOnValueChangedListener(TimePickerValueListener(this, 1))

            val amPmPicker: NumberPicker = binding.amPmNumberPicker
            amPmPicker.setWrapSelectorWheel(false)
            amPmPicker.setDisplayedValues(arrayOf<String?>("AM", "PM"))
            amPmPicker.setMinValue(INITIAL_VALUE)
            amPmPicker.setMaxValue(1)
            amPmPicker.setOnValueChangedListener(TimePickerValueListener(this, 2))
            // FOCUS_BLOCK_DESCENDANTS: keeps the AM/PM text from being edited
            amPmPicker.setDescendantFocusability(393216)

            // Fills the ranges and labels for the current mode and interval, then shows or hides
            // the AM/PM column; all three need binding, so they run last.
            updateHourDisplay()
            updateMinuteDisplay()
            updateAmPmVisibility()
        }
    }

    /**
     * The schedule screens' form: [listener] gets the picked time as a date (today at that hour and
     * minute), then the hour of day and the minute, each time they change.
     */
    fun setOnTimeChangedListener(listener: (UxTimePickerView, java.util.Date, Int, Int) -> Unit) {
        setOnTimeChangedListener(OnTimeChangedListener { view, hourOfDay, minute ->
            val time = java.util.Calendar.getInstance().apply {
                set(java.util.Calendar.HOUR_OF_DAY, hourOfDay)
                set(java.util.Calendar.MINUTE, minute)
                set(java.util.Calendar.SECOND, 0)
                set(java.util.Calendar.MILLISECOND, 0)
            }.time
            listener(view, time, hourOfDay, minute)
        })
    }

    /** Shows the hour and minute of [time] without telling the listener; null leaves the picker as it is. */
    fun updateTime(time: java.util.Date?) {
        if (time == null) return
        val calendar = java.util.Calendar.getInstance().apply { this.time = time }
        setHour(calendar.get(java.util.Calendar.HOUR_OF_DAY), false)
        // Minutes are floored to the step: minute 37 with interval 15 gives index 2, which is
        // shown as 30.
        binding.thirdPicker.setValue(calendar.get(java.util.Calendar.MINUTE) / minuteInterval)
    }

    fun setOnTimeChangedListener(callback: OnTimeChangedListener) {
        timeChangedListener = callback
    }

    fun setIs24Hour(is24Hour: Boolean) {
        if (this.is24Hour == is24Hour) {
            return
        }

        // Read before is24Hour flips, because getHour decodes the picker value by the current
        // mode; for example, 3 with pm false reads as 15, and after the switch setHour puts 15 on
        // the 0–23 column.
        val currentHour: Int = getHour()
        this.is24Hour = is24Hour

        updateHourDisplay()
        setHour(currentHour, false)
        updateMinuteDisplay()
        updateAmPmVisibility()
    }

    fun setMinuteInterval(minuteInterval: Int) {
        // the interval is kept between 1 and 30 minutes
        this.minuteInterval = h_2.c(minuteInterval, 1, 30)
        updateMinuteDisplay()
    }

    /**
     * In 12-hour mode, picker 12 with pm true gives 0 and picker 12 with pm false gives 12, while
     * picker 1 with pm false gives 13.
     */
    fun getHour(): Int {
        val currentHour: Int = binding.secondPicker.getValue()
        if (is24Hour) {
            return currentHour
        } else if (this.pm) {
            return currentHour % 12
        } else {
            return (currentHour % 12) + 12
        }
    }

    fun getMinute(): Int {
        return binding.thirdPicker.getValue() * minuteInterval
    }

    fun setHour(hour: Int, notifyChanged: Boolean) {
        // Nothing is changed or reported when the hour already matches, so notifyChanged has no
        // effect in that case.
        if (hour == getHour()) {
            return
        }

        var newHour: Int = hour
        if (!is24Hour) {
            // Hours 12–23 clear pm and map to 12 and 1–11, while hours 0–11 set pm and 0 is shown
            // as 12; for example, 15 becomes 3 with pm false.
            if (newHour >= 12) {
                pm = false
                if (newHour > 12) {
                    newHour -= 12
                }
            } else {
                pm = true
                if (newHour == 0) {
                    newHour = 12
                }
            }
            // Keeps the AM/PM column in step with the pm value just set.
            updateAmPmVisibility()
        }

        binding.secondPicker.setValue(newHour)

        if (notifyChanged) {
            notifyListener()
        }
    }

    fun updateAmPmVisibility() {
        val visibleAmPm: Boolean = !is24Hour
        val amPmPicker: NumberPicker = binding.amPmNumberPicker

        if (visibleAmPm) {
            // Only the 12-hour column is synced; its value is 1 when pm is false and 0 otherwise.
            amPmPicker.setValue(if (!this.pm) 1 else 0)
        }
        amPmPicker.setVisibility(if (visibleAmPm) View.VISIBLE else View.GONE)

        binding.amPmDivider.setVisibility(if (visibleAmPm) View.VISIBLE else View.GONE)
    }

    /**
     * Labels are set before the range in 24-hour mode and after it in 12-hour mode, so the label
     * array in place is never shorter than the range while switching modes.
     */
    fun updateHourDisplay() {
        val hourPicker: NumberPicker = binding.secondPicker

        if (is24Hour) {
            val hours24: Array<String?> = Array<String?>(24) { "" }
            for (i in 0..<24) {
                hours24[i] = String.format(
                    DefaultLocaleHolder.defaultLocale, "%02d", *arrayOf<Any?>(
                        i
                    )
                )
            }
            hourPicker.setDisplayedValues(hours24)
            hourPicker.setMinValue(INITIAL_VALUE)
            hourPicker.setMaxValue(23)
        } else {
            val hours12: Array<String?> = Array<String?>(12) { "" }
            for (i in 0..<12) {
                hours12[i] = String.format(
                    DefaultLocaleHolder.defaultLocale, "%d", *arrayOf<Any?>(
                        i + 1
                    )
                )
            }
            hourPicker.setMinValue(1)
            hourPicker.setMaxValue(12)
            hourPicker.setDisplayedValues(hours12)
        }
    }

    fun updateMinuteDisplay() {
        val minutePicker: NumberPicker = binding.thirdPicker
        minutePicker.setMinValue(INITIAL_VALUE)
        // Labels are cleared before the maximum changes, so the old array, sized for the previous
        // interval, is never held against the new range.
        minutePicker.setDisplayedValues(null)
        // With interval 15 there are 60/15 = 4 steps, indexes 0–3, labelled 00, 15, 30 and 45; an
        // interval that does not divide 60, such as 7, gives 8 steps ending at 49.
        minutePicker.setMaxValue((60 / minuteInterval) - 1)

        val count: Int = 60 / minuteInterval
        val minutes: Array<String?> = Array<String?>(count) { "" }
        for (i in 0..<count) {
            minutes[i] = String.format(
                DefaultLocaleHolder.defaultLocale,
                "%02d",
                *arrayOf<Any?>(i * minuteInterval)
            )
        }
        minutePicker.setDisplayedValues(minutes)
    }

    /**
     * Reports hour of day and real minutes rather than picker values, and does nothing when no
     * listener is set.
     */
    fun notifyListener() {
        val listener: OnTimeChangedListener? = timeChangedListener
        if (listener != null) {
            listener.onTimeChanged(this, getHour(), getMinute())
        }
    }

    companion object {
        private const val INITIAL_VALUE: Int = 0

        /**
         * Selects the step for minute and notifies, but only when minute differs from the current
         * minute; like updateTime it floors to the step, so minute 20 at interval 15 selects 15.
         */
        @JvmStatic
        fun applyMinute(picker: UxTimePickerView, minute: Int) {
            if (minute != picker.getMinute()) {
                val minuteValue: Int = minute / picker.minuteInterval
                picker.binding.thirdPicker.setValue(minuteValue)
                picker.notifyListener()
            }
        }
    }
}
