/*
 * Chooses one date from the view model by the kind fixed at construction, formats it and writes
 * the text into the target MediatorLiveData. The argument works only as a trigger: it is cast to
 * the type that kind expects, but the text always comes from the view model's current value. Kinds
 * 0 and 1 show displacedEndDate, kinds 2 and 3 show displayedStartDate, and kind 4 and every other
 * kind show selectedDate.
 */
package app.calendar3

import androidx.lifecycle.MediatorLiveData
import app.text.DateTimeFormats
import java.util.Date

/**
 * Kinds 0, 2 and 4 expect an Int argument. Kinds 1 and 3, and any kind outside 0 to 4, expect a
 * Date.
 */
class ReportDateTextUpdater(
    private val target: MediatorLiveData<String>,
    private val viewModel: VehicleReportViewModel,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // A null or non-Int argument makes this cast throw, so target keeps its previous
                // text.
                val displaceEndX = p1 as Int
                // The LiveData value may be null, or not yet set. It is passed on as a nullable
                // Date and is never checked here.
                val extendedDate = viewModel.displacedEndDate.value as Date?
                target.value =
                    DateTimeFormats.format(
                        62,
                        null,
                        extendedDate,
                        false,
                        false
                    )
                return
            }

            1 -> {
                val endDate = p1 as Date
                val displacedEnd = viewModel.displacedEndDate.value as Date?
                target.value =
                    DateTimeFormats.format(
                        62,
                        null,
                        displacedEnd,
                        false,
                        false
                    )
                return
            }

            2 -> {
                val displayReportEndX = p1 as Int
                val startDate = viewModel.displayedStartDate.value as Date?
                target.value =
                    DateTimeFormats.format(
                        62,
                        null,
                        startDate,
                        false,
                        false
                    )
                return
            }

            3 -> {
                val endDate = p1 as Date
                val startDate = viewModel.displayedStartDate.value as Date?
                target.value =
                    DateTimeFormats.format(
                        62,
                        null,
                        startDate,
                        false,
                        false
                    )
                return
            }

            4 -> {
                val startDate = p1 as Int
                // selectedDate is read as a plain property, not through .value like the dates in
                // kinds 0 to 3.
                val selectedDate = viewModel.selectedDate
                target.value =
                    DateTimeFormats.format(
                        62,
                        null,
                        selectedDate,
                        false,
                        false
                    )
                return
            }

            else -> {
                // Any kind other than 0 to 4 ends up here, so a Date must be passed even for
                // unexpected kinds.
                val selectedDate = p1 as Date
                val endDate = viewModel.selectedDate
                target.value =
                    DateTimeFormats.format(
                        62,
                        null,
                        endDate,
                        false,
                        false
                    )
                return
            }
        }
    }
}
