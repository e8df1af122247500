package command

import com.prolificinteractive.materialcalendarview.CalendarDay

/** The pages of a calendar shown week by week: how many, which week a day falls in, and each week's first day. */
interface ResultEvent {
    fun getWeekOffset(position: CalendarDay): Int

    fun getCount(): Int

    fun getItem(position: Int): CalendarDay
}
