/*
 * Zips three MonthlyTrip results with the dates they belong to and returns a list of three pairs
 * in first, second, third order. Each argument must be a MonthlyTrip, or its cast throws
 * ClassCastException.
 */
package app.vehiclereport

import app.ui.callback.TriFunction
import hmns.global.server.model.trip.MonthlyTrip
import java.util.Date
import kotlin.jvm.internal.Lambda

class TripResponseCombiner(
    private val firstDate: Date,
    private val secondDate: Date,
    private val thirdDate: Date,
) : Lambda<Any?>(3), TriFunction {

    override fun apply(
        first: Any?,
        second: Any?,
        third: Any?
    ): Any {
        val f1 = first as MonthlyTrip
        val f2 = second as MonthlyTrip
        val f3 = third as MonthlyTrip

        return listOf(
            Pair<MonthlyTrip, Date>(f1, firstDate),
            Pair<MonthlyTrip, Date>(f2, secondDate),
            Pair<MonthlyTrip, Date>(f3, thirdDate),
        )
    }
}
