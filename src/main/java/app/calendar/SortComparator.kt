/*
 * One comparator that picks its ordering by kind: each kind casts both arguments to one element
 * type and compares a single field through EvreZaSdkUtils.compareNullable, Integer.compare or
 * subtraction. Kinds 2 and 3 check the first argument's type at run time, so one instance can
 * order trace locations or share infos (kind 2), or trace locations or calendar items (kind 3). An
 * argument of the wrong type for its kind fails on the cast.
 */
package app.calendar

import app.binding2.EvreZaSdkUtils
import app.zalvono.callbacks.MessageFormatter
import app.common.NumberedItem
import app.main2.CalendarItem
import hmns.global.mobile.dao.entity.map.PoiItemEntity
import hmns.global.server.model.trace.VehicleTraceLocation
import hmns.global.ui.pages.main.map.livetracking.VehicleTraceShareInfo
import hmns.global.ui.special.notice.UxNoticeItem
import java.util.Date

class SortComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(o: Any?, o1: Any?): Int {
        when (kind) {
            0 -> return java.lang.Integer.compare((o as ItemAction).order, (o1 as ItemAction).order)
            // Arguments are swapped, so notices come out in the reverse of compareNullable's order
            // of sortTime.
            1 -> return EvreZaSdkUtils.compareNullable((o1 as UxNoticeItem).sortTime, (o as UxNoticeItem).sortTime)
            // The live trace's points (ResponseMapper3 23) sort by kind 2 newest first, then by kind 3 oldest first.
            2 -> return if (o is VehicleTraceLocation) EvreZaSdkUtils.compareNullable((o1 as VehicleTraceLocation).time, o.time)
                else EvreZaSdkUtils.compareNullable((o as VehicleTraceShareInfo).expired, (o1 as VehicleTraceShareInfo).expired)
            // Only the first argument's type is checked; the second is cast to the same type.
            3 -> return if (o is VehicleTraceLocation) EvreZaSdkUtils.compareNullable(o.time, (o1 as VehicleTraceLocation).time)
                else EvreZaSdkUtils.compareNullable((o as CalendarItem).time, (o1 as CalendarItem).time)
            4 -> return EvreZaSdkUtils.compareNullable((o as CalendarItem).time, (o1 as CalendarItem).time)
            // Ascending by id, taken from the difference of the two ids.
            5 -> return (o as NumberedItem).id - (o1 as NumberedItem).id
            6 -> return EvreZaSdkUtils.compareNullable((o as PoiItemEntity).sortOrderIndex, (o1 as PoiItemEntity).sortOrderIndex)
            // Same ordering as kind 6.
            7 -> return EvreZaSdkUtils.compareNullable((o as PoiItemEntity).sortOrderIndex, (o1 as PoiItemEntity).sortOrderIndex)
            // Swapped like kind 1, so dates run in the reverse of compareNullable's order of their
            // millisecond times.
            8 -> return EvreZaSdkUtils.compareNullable((o1 as Date).getTime(), (o as Date).getTime())
            else -> {
                MessageFormatter.format(o, "")
                MessageFormatter.format(o1, "")
                throw null as Throwable
            }
        }
    }
}
