/*
 * Routes the vehicle report screen's callbacks by the kind fixed at construction: each branch
 * casts the argument and updates the fragment's views or its view model's LiveData. The branches
 * cover the battery percentage views, the power consumption text and bar chart, building the
 * monthly line chart, switching display mode, chart data type or event category, refresh, trip day
 * selection, one-month chart scrolling and calendar decorators. Several branches compare with the
 * view model's current value first, so passing the same value again does nothing. The chart
 * branches share the fragment's line chart and statsRequiredMonthList, and they use x positions
 * that are month indices.
 */
package app.calendar3

import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.BarLineChartTouchListener
import gesture.VehicleReportChartGestureListener
import hmns.global.ui.special.vehiclereport.UxVehicleReportFragment

/**
 * One instance serves one kind. Any kind above 12 falls to the else branch, which updates the
 * air-conditioning percentage.
 */
class VehicleReportHandler(
    private val fragment: UxVehicleReportFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Kinds 0, 11, 12 and the else branch differ only in which percentage view they
                // target and which resource id goes with it to applyPowerPercentAndUpdateView.
                val percent = p1 as Int
                val batteryView =
                    fragment.binding.appBarContent.batteryStats.batteryManagementPercentView
                fragment.applyPowerPercentAndUpdateView(
                    batteryView,
                    percent,
                    2131231888
                )
            }

            1 -> {
                // Type erasure means this cast only checks that the argument is a List. The
                // element type is not verified here.
                val readingsList = p1 as List<Int>
                val textView = fragment.binding.appBarContent.batteryStats.powerConsumptionTextView
                com.bumptech.glide.c_2.Q(textView) {
                    textView.text = readingsList.joinToString()
                }
                val powerTextView =
                    fragment.binding.appBarContent.batteryStats.powerConsumptionTextView
                powerTextView.isSelected = true
                // The same list that was just shown as text is also handed to the bar chart.
                fragment.updateBarChart(readingsList)
            }

            2 -> {
                // The first list holds the month labels and the second the values. Each value
                // becomes a point at x = its index, so [3.0, 5.0, 4.0] gives (0,3), (1,5), (2,4).
                val pair = p1 as Pair<List<String>, List<Double>>
                val months = pair.first
                val values = pair.second
                val entries = ArrayList<Entry>()
                values.forEachIndexed { index, value ->
                    entries.add(Entry(index.toFloat(), value.toFloat()))
                }
                val dataSet = LineDataSet(entries, "Driving Info")
                // The line, the circles, the circle holes and the value text all use the same
                // colour resource. Circle and hole radius are both 4, so the circles look filled.
                dataSet.setColor(ContextCompat.getColor(fragment.requireContext(), 2131100076))
                dataSet.setLineWidth(1f)
                dataSet.setCircleHoleColor(ContextCompat.getColor(fragment.requireContext(), 2131100076))
                dataSet.setCircleColors(ContextCompat.getColor(fragment.requireContext(), 2131100076))
                dataSet.setCircleHoleRadius(4f)
                dataSet.setCircleRadius(4f)
                dataSet.setMode(LineDataSet.Mode.LINEAR)
                dataSet.setValueTextSize(10f)
                dataSet.setValueTextColor(ContextCompat.getColor(fragment.requireContext(), 2131100076))
                dataSet.setValueFormatter(ChartValueFormatter())
                val dataSets = ArrayList<ILineDataSet>()
                dataSets.add(dataSet)
                val lineData = LineData(dataSets)
                val chart = fragment.binding.appBarLayout.rightSection.chart
                // Per-point values are hidden even though a value formatter is set on the data
                // set.
                lineData.setDrawValues(false)
                // The offsets are given in left, top, right, bottom order, so the left and right
                // margins match.
                chart.setViewPortOffsets(
                    com.bumptech.glide.e_2.t(fragment.requireActivity(), 55).toFloat(),
                    com.bumptech.glide.e_2.t(fragment.requireActivity(), 5).toFloat(),
                    com.bumptech.glide.e_2.t(fragment.requireActivity(), 55).toFloat(),
                    com.bumptech.glide.e_2.t(fragment.requireActivity(), 20).toFloat()
                )
                chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
                // Month labels: "yyyyMM" -> "MM"
                val monthLabels = ArrayList<String>()
                for (month in months) {
                    monthLabels.add(
                        com.bumptech.glide.e_2.a0(
                            com.bumptech.glide.e_2.b0(month, "yyyyMM"),
                            "MM",
                            null
                        )
                    )
                }
                chart.xAxis.valueFormatter = IndexAxisValueFormatter(monthLabels)
                // One label per month with granularity 1 keeps the labels on whole indices, and
                // IndexAxisValueFormatter maps each index to monthLabels[index].
                chart.xAxis.setLabelCount(months.size)
                chart.xAxis.setGranularity(1f)
                chart.xAxis.textColor = ContextCompat.getColor(chart.context, 2131100163)
                chart.setPinchZoom(false)
                // Set first: the range limit and the move below are measured against the data.
                chart.data = lineData
                // At most about two x units, so about three points, are visible at once. The view
                // is then aimed at index size-2 so the latest months show. With a single value
                // this asks for x = -1.
                chart.setVisibleXRangeMaximum(2.03f)
                chart.moveViewToX((values.size - 2).toFloat())
                chart.setDoubleTapToZoomEnabled(false)
                chart.setDragXEnabled(true)
                chart.setScaleEnabled(false)
                chart.xAxis.textSize = 10f
                chart.axisLeft.isEnabled = false
                chart.axisRight.isEnabled = false
                chart.setDrawBorders(false)
                chart.legend.isEnabled = false
                chart.description.isEnabled = false
                // Nothing is written to displayedYear when the month list is empty, and the
                // previous year label stays.
                val monthList = fragment.viewModel.statsRequiredMonthList
                if (monthList.isNotEmpty()) {
                    // Show the year that most of the last (up to three) months belong to
                    val size = monthList.size
                    val lastIndex = size - 1
                    // The window is the last three months, or the whole list when it has one or
                    // two entries.
                    val startIndex = if (lastIndex < 2) 0 else size - 3
                    val lastMonth = monthList[lastIndex]
                    val startMonth = monthList[startIndex]
                    // Every entry must start with four digits, or toInt throws.
                    val lastYear = lastMonth.substring(0, 4).toInt()
                    val startYear = startMonth.substring(0, 4).toInt()
                    var lastYearCount = 0
                    for (index in startIndex until size) {
                        if (monthList[index].substring(0, 4).toInt() == lastYear) {
                            lastYearCount++
                        }
                    }
                    // The last month's year wins if it covers at least half the window plus one.
                    // For 202311, 202312, 202401 the count is 1 against a threshold of 2, so 2023
                    // is shown. For 202312, 202401, 202402 it is 2, so 2024 is shown. With one or
                    // two months the threshold is 1, so the last year always wins.
                    val yearDate = if (lastYearCount >= (lastIndex - startIndex) / 2 + 1) {
                        com.bumptech.glide.e_2.b0(lastYear.toString(), "yyyy")
                    } else {
                        com.bumptech.glide.e_2.b0(startYear.toString(), "yyyy")
                    }
                    fragment.viewModel.displayedYear.value =
                        com.bumptech.glide.e_2.a0(yearDate, "yyyy", null)
                }
                // The gesture listener gets the same months list that supplied the axis labels.
                chart.setOnChartGestureListener(VehicleReportChartGestureListener(fragment, months))
            }

            3 -> {
                val mode = p1 as UxVehicleReportDisplayMode
                // The new mode is stored before the fragment is called. Ordinals other than 1 and
                // 2 only store the mode.
                if (fragment.viewModel.displayModeOfVehicleReportScreen.value != mode) {
                    fragment.viewModel.displayModeOfVehicleReportScreen.value = mode
                    when (mode.ordinal) {
                        1 -> {
                            var nonNullReportMode =
                                fragment.viewModel.eventCategoryOfReport.value
                                    ?: EventCategoryOfReport.None
                            // Mode ordinal 1 never hands None to handleEvent. A missing or None
                            // category is replaced by Summary and written back to the view model.
                            if (nonNullReportMode == EventCategoryOfReport.None) {
                                nonNullReportMode = EventCategoryOfReport.Summary
                                fragment.viewModel.eventCategoryOfReport.value = nonNullReportMode
                            }
                            fragment.handleEvent(nonNullReportMode)
                        }

                        2 -> fragment.onDateChanged(null)
                    }
                }
            }

            4 -> {
                val chartType = p1 as VehicleReportChartDataType
                // Only a change of chart type rebuilds anything. Passing the current type again is
                // ignored.
                if (fragment.viewModel.chartDataMode.value == null ||
                    fragment.viewModel.chartDataMode.value != chartType
                ) {
                    fragment.viewModel.chartDataMode.value = chartType
                    val lineChart = fragment.binding.appBarLayout.rightSection.chart
                    // Any fling still in progress is stopped before the chart's data source is
                    // replaced.
                    if (lineChart.onTouchListener is BarLineChartTouchListener) {
                        val listener = lineChart.onTouchListener as BarLineChartTouchListener
                        listener.stopDeceleration()
                    }
                    val dataSource = fragment.viewModel.vehicleReportChartData
                    // Every type is paired with the same month list, so the labels stay the same
                    // and only the value series changes. An ordinal above 4 throws.
                    val pair = when (chartType.ordinal) {
                        0 -> Pair(fragment.viewModel.statsRequiredMonthList, fragment.viewModel.tripCounts)
                        1 -> Pair(fragment.viewModel.statsRequiredMonthList, fragment.viewModel.mileages)
                        2 -> Pair(
                            fragment.viewModel.statsRequiredMonthList,
                            fragment.viewModel.drivingMinutes
                        )
                        3 -> Pair(fragment.viewModel.statsRequiredMonthList, fragment.viewModel.fps)
                        4 -> Pair(
                            fragment.viewModel.statsRequiredMonthList,
                            fragment.viewModel.powerConsumptionGapOfCarAndHome
                        )
                        else -> throw NoWhenBranchMatchedException()
                    }
                    dataSource.value = pair
                }
            }

            5 -> {
                val mode = p1 as EventCategoryOfReport
                // As with kind 3, the category is stored first, and handleEvent runs only when it
                // changed.
                if (fragment.viewModel.eventCategoryOfReport.value != mode) {
                    fragment.viewModel.eventCategoryOfReport.value = mode
                    fragment.handleEvent(mode)
                }
            }

            6 -> {
                fragment.onRefresh()
            }

            7 -> {
                val tripDay = p1 as UxTripDay
                fragment.onItemSelected(tripDay)
            }

            8 -> {
                // Scroll the chart one month forward
                val lineChart = fragment.binding.appBarLayout.rightSection.chart
                // Scrolling forward moves the left edge by +0.97 and the right bound by +1. Kind 9
                // mirrors this with -1.03 and -1. The moved bound, h0 of the new left edge and the
                // month list then go to updateYearLabel so the year label follows the scroll.
                val minVisible = com.bumptech.glide.e_2.h0(lineChart.lowestVisibleX) + 0.97f
                val maxVisible = com.bumptech.glide.e_2.h0(lineChart.highestVisibleX) + 1
                lineChart.moveViewToX(minVisible)
                val scrolledCount = com.bumptech.glide.e_2.h0(minVisible)
                fragment.updateYearLabel(
                    maxVisible,
                    scrolledCount,
                    fragment.viewModel.statsRequiredMonthList
                )
            }

            9 -> {
                // Scroll the chart one month back
                val lineChart = fragment.binding.appBarLayout.rightSection.chart
                // Here maxVisible holds the new left edge and minVisible the shifted right bound.
                // They are passed in the same argument positions as in kind 8.
                val maxVisible = com.bumptech.glide.e_2.h0(lineChart.lowestVisibleX) - 1.03f
                val minVisible = com.bumptech.glide.e_2.h0(lineChart.highestVisibleX) - 1
                lineChart.moveViewToX(maxVisible)
                val scrolledCount = com.bumptech.glide.e_2.h0(maxVisible)
                fragment.updateYearLabel(
                    minVisible,
                    scrolledCount,
                    fragment.viewModel.statsRequiredMonthList
                )
            }

            10 -> {
                // A null decorator is passed to addDecorator unchanged.
                val decorator = p1 as ReportDayDecorator?
                val calendarView =
                    fragment.binding.appBarLayout.contentSection.calendarView
                calendarView.addDecorator(decorator)
            }

            11 -> {
                // Drive-train percentage, handled the same way as kind 0 but with its own view and
                // resource id.
                val percent = p1 as Int
                val tractionView =
                    fragment.binding.appBarContent.batteryStats.driveTrainPercentView
                fragment.applyPowerPercentAndUpdateView(
                    tractionView,
                    percent,
                    2131231887
                )
            }

            12 -> {
                // Electric-device percentage, handled the same way as kind 0 but with its own view
                // and resource id.
                val percent = p1 as Int
                val deviceView =
                    fragment.binding.appBarContent.batteryStats.electricDevicePercentView
                fragment.applyPowerPercentAndUpdateView(
                    deviceView,
                    percent,
                    2131099863
                )
            }

            else -> {
                val percent = p1 as Int
                val airConView = fragment.binding.appBarContent.batteryStats.airConditionPercentView
                fragment.applyPowerPercentAndUpdateView(
                    airConView,
                    percent,
                    2131099722
                )
            }
        }
    }
}
