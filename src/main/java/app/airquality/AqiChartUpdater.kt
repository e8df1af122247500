/*
 * Turns an air-purifier status into the AQI screen of UxPioAvntAirPurifierFragment. It stores the
 * readings, level and filter status on the fragment, then redraws the two cards, the value text,
 * the five level markers, the icon animation and a line chart of the readings. The fragment's
 * fields are shared state: each call writes them first and then reads them back to draw. A null
 * status or an empty reading list therefore redraws from whatever a previous call left. The
 * chart's y-axis ticks and its top bound both come from the largest kept reading.
 */
package app.airquality

import G.ThemeColors
import Pb.Axis
import Pb.AxisValue
import Pb.Line
import Pb.LineChartData
import Pb.PointValue
import Sb.ChartUtils
import android.graphics.drawable.AnimationDrawable
import android.widget.ImageView
import hmns.global.R
import hmns.global.ui.special.airPurifier.UxPioAvntAirPurifierFragment
import hmns.global.ui.special.airPurifier.UxStatusOfAIR
import kotlin.jvm.internal.Lambda
import lecho.lib.hellocharts.model.Viewport

/**
 * The mode fixed at construction picks the action for every invoke: 0 stores and renders a
 * UxStatusOfAIR, 1 calls onDataRefresh, and any other value calls onStatusUpdated. The argument is
 * read only in mode 0.
 */
class AqiChartUpdater(private val fragment: UxPioAvntAirPurifierFragment, private val mode : Int):
    Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * Every tick on both axes is built here: the float is the tick position and the label is
     * stored as a char array in b.
     */
    private fun createAxisValue(value: Float, label: String): AxisValue {
        val axisValue = AxisValue(value)
        axisValue.b = label.toCharArray()
        return axisValue
    }

    override fun invoke(o : Any?) {
        when(mode) {
            0 -> {
                // A non-null argument of any other type makes this cast throw a
                // ClassCastException. A null argument skips the store step, and the UI is still
                // redrawn from the fragment's current fields.
                val status = o as UxStatusOfAIR?
                if (status != null) {
                    fragment.lastUpdateTime = status.time

                    // Only airFilter == 1 gives BAD; every other value gives GOOD. The level is
                    // set even when the reading list turns out empty.
                    fragment.aqiLevel = if ((status.airFilter == 1)) ItemAction.BAD else ItemAction.GOOD
                    val aqiValues = status.aqiList ?: emptyList<Int>()
                    val mutableList: MutableList<Int> = mutableListOf()

                    // With an empty list, aqiList, aqiValue and airFilterStatus keep their values
                    // from earlier calls.
                    if (aqiValues.isNotEmpty()) {
                        // Only the last 20 readings are kept, and each is clamped to 0..1000. For
                        // example, [-5, 1200, 80] becomes [0, 1000, 80].
                        mutableList.addAll(aqiValues.takeLast(20))
                        for (i in mutableList.indices) {
                            if (mutableList[i] > 1000) {
                                mutableList[i] = 1000
                            } else if (mutableList[i] < 0) {
                                mutableList[i] = 0
                            }
                        }
                        fragment.aqiList = mutableList
                        // The newest reading is the last element; the list is non-empty here, so
                        // size - 1 is a valid index.
                        fragment.aqiValue = fragment.aqiList[fragment.aqiList.size - 1]
                        // The ranges are inclusive and match the clamped 0..1000 range: 75 gives
                        // LEVEL_1, 201 gives LEVEL_3 and 350 gives LEVEL_4.
                        fragment.airFilterStatus = when (fragment.aqiValue) {
                            in 0..50 -> ConsumerCallback.LEVEL_0
                            in 51..100 -> ConsumerCallback.LEVEL_1
                            in 101..200 -> ConsumerCallback.LEVEL_2
                            in 201..300 -> ConsumerCallback.LEVEL_3
                            else -> ConsumerCallback.LEVEL_4
                        }
                    }
                }

                with(fragment.binding) {
                    val value = fragment.getString(fragment.aqiLevel.textRes)
                    with(primaryCard) {
                        setTitle(value)
                        setTextColor(
                            ThemeColors.c(
                                fragment.requireContext(),
                                fragment.aqiLevel.colorRes
                            )
                        )
                    }

                    val value1 = fragment.getString(fragment.airFilterStatus.textRes)
                    with(secondaryCard) {
                        setTitle(value1)
                        setTextColor(
                            ThemeColors.c(
                                fragment.requireContext(),
                                fragment.airFilterStatus.colorRes
                            )
                        )
                    }

                    // NO_DATA is checked first, so it wins over the numeric cases. After clamping,
                    // aqiValue >= 1000 can only mean exactly 1000, which shows the error string
                    // instead of a number.
                    val value2 = when {
                        fragment.airFilterStatus == ConsumerCallback.NO_DATA -> fragment.getString(R.string.str_aqi_amount_no_data)
                        fragment.aqiValue >= 1000 -> fragment.getString(R.string.su_aqi_advice_error)
                        else -> fragment.aqiValue.toString()
                    }
                    with(valueText) {
                        text = value2
                        setTextColor(
                            ThemeColors.c(
                                context,
                                fragment.airFilterStatus.colorRes
                            )
                        )
                    }

                    with(container) {
                        val level0 = findViewById<ImageView>(R.id.aqi_mark_value_level_0)
                        val level1 = findViewById<ImageView>(R.id.aqi_mark_value_level_1)
                        val level2 = findViewById<ImageView>(R.id.aqi_mark_value_level_2)
                        val level3 = findViewById<ImageView>(R.id.aqi_mark_value_level_3)
                        val level4 = findViewById<ImageView>(R.id.aqi_mark_value_level_4)
                        val colorGood = ThemeColors.c(context, R.color.aqi_good)
                        val colorEffectGood = ThemeColors.c(context, R.color.aqi_effect_good)
                        val colorEffectNormal = ThemeColors.c(context, R.color.aqi_effect_normal)
                        val colorEffectInferior = ThemeColors.c(context, R.color.aqi_effect_inferior)
                        val colorEffectBad = ThemeColors.c(context, R.color.aqi_effect_bad)
                        // All five markers are reset to their base colors first. Without this, a
                        // marker highlighted by an earlier call would keep its highlight after the
                        // level changes.
                        level0.setBackgroundColor(colorGood)
                        level1.setBackgroundColor(colorEffectGood)
                        level2.setBackgroundColor(colorEffectNormal)
                        level3.setBackgroundColor(colorEffectInferior)
                        level4.setBackgroundColor(colorEffectBad)

                        // Highlight the marker of the current level with its own color
                        when (fragment.airFilterStatus) {
                            ConsumerCallback.LEVEL_0 -> level0.setBackgroundColor(
                                ThemeColors.c(
                                    context,
                                    fragment.airFilterStatus.colorRes
                                )
                            )
                            ConsumerCallback.LEVEL_1 -> level1.setBackgroundColor(
                                ThemeColors.c(
                                    context,
                                    fragment.airFilterStatus.colorRes
                                )
                            )
                            ConsumerCallback.LEVEL_2 -> level2.setBackgroundColor(
                                ThemeColors.c(
                                    context,
                                    fragment.airFilterStatus.colorRes
                                )
                            )
                            ConsumerCallback.LEVEL_3 -> level3.setBackgroundColor(
                                ThemeColors.c(
                                    context,
                                    fragment.airFilterStatus.colorRes
                                )
                            )
                            ConsumerCallback.LEVEL_4 -> level4.setBackgroundColor(
                                ThemeColors.c(
                                    context,
                                    fragment.airFilterStatus.colorRes
                                )
                            )
                            else -> {}
                        }
                    }

                    // fragment.mAqiAnimation must already hold a drawable, because isRunning is
                    // read before the drawable is replaced. A running animation is left alone so
                    // it does not restart on each update.
                    if (fragment.aqiList.isNotEmpty()) {
                        if (!fragment.mAqiAnimation.isRunning) {
                            aqiIcon.setBackgroundResource(R.drawable.aqidetail_aniicon_)
                            fragment.mAqiAnimation = aqiIcon.background as AnimationDrawable
                            with(fragment.mAqiAnimation) {
                                isOneShot = false
                                start()
                            }
                        }
                    } else {
                        // With no readings the looping animation is stopped before the static icon
                        // replaces the background.
                        if (fragment.mAqiAnimation.isRunning) {
                            fragment.mAqiAnimation.stop()
                        }
                        aqiIcon.setBackgroundResource(R.drawable.aqidetail_aniicon_5)
                    }

                    // The chart is rebuilt only when there are readings; otherwise the chart view
                    // keeps its previous data.
                    if (fragment.aqiList.isNotEmpty()) {
                        val aqiMaxValue = if (fragment.aqiList.isNotEmpty()) fragment.aqiList.max() else 0
                        val xValues: MutableList<AxisValue> = mutableListOf()
                        // When lastUpdateTime is null, the first x label falls back to the
                        // str_spot_na string.
                        val updateTimeStr = fragment.lastUpdateTime?.let { com.bumptech.glide.e_2.a0(it, "HH:mm", null) }
                            ?: fragment.getString(R.string.str_spot_na)

                        xValues.add(
                            createAxisValue(
                                0f,
                                updateTimeStr
                            )
                        )

                        // This adds labels "1m" through "9m" at positions 2, 4 … 18, after the
                        // time label at 0.
                        for (i in 1 until 10)
                            xValues.add(
                                createAxisValue(
                                    (2 * i).toFloat(),
                                    String.format("%dm", i)
                                )
                            )

                        val axisX = Axis(xValues)
                        axisX.e = false
                        axisX.i = false
                        axisX.b = 2
                        axisX.a = 12
                        axisX.f = ThemeColors.c(
                            chartView.context,
                            R.color.gray
                        )

                        val yValues: MutableList<AxisValue> = mutableListOf()

                        // Worked examples: a max of 40 gives ticks 0 and 50; a max of 90 gives 0,
                        // 50 and 100; a max of 300 gives 0 through 300 in steps of 100.
                        when (aqiMaxValue) {
                            in 0..50 -> {
                                yValues.add(createAxisValue(0f, "0"))
                                yValues.add(createAxisValue(50f, "50"))
                            }
                            in 51..100 -> {
                                yValues.add(createAxisValue(0f, "0"))
                                yValues.add(createAxisValue(50f, "50"))
                                yValues.add(createAxisValue(100f, "100"))
                            }
                            in 101..950 -> {
                                // For example, a max of 237 gives multiples 2 and remain 37, so
                                // the loop adds 0, 100 and 200.
                                val multiples: Int = aqiMaxValue / 100
                                val remain: Int = aqiMaxValue % 100

                                for (i in 0..multiples)
                                    yValues.add(createAxisValue((i * 100).toFloat(), (i * 100).toString()))

                                if (remain > 0) {
                                    // The extra tick rounds the max up to the next 50: 237 lies in
                                    // (200, 250] and adds 250, while 280 lies in (250, 300] and
                                    // adds 300. A remain of 0 adds nothing, since the last
                                    // multiple already equals the max.
                                    if (aqiMaxValue > multiples * 100 && aqiMaxValue <= (multiples * 100) + 50) {
                                        yValues.add(
                                            createAxisValue(
                                                ((multiples * 100) + 50).toFloat(),
                                                ((multiples * 100) + 50).toString()
                                            )
                                        )
                                    } else if (aqiMaxValue > (multiples * 100) + 50 && aqiMaxValue <= (multiples * 100) + 100) {
                                        yValues.add(createAxisValue(((multiples * 100) + 100).toFloat(), ((multiples * 100) + 100).toString()))
                                    }
                                }
                            }
                            else -> {
                                // Readings are clamped to 0..1000, so this branch is only reached
                                // for a max of 951..1000. It gives ticks 0 through 900, and the
                                // 1000 tick is labelled with the error string.
                                if (aqiMaxValue > 950) {
                                    for (i in 0..9)
                                        yValues.add(createAxisValue((i * 100).toFloat(), (i*100).toString()))

                                    yValues.add(createAxisValue(1000f, fragment.getString(R.string.su_aqi_advice_error)))
                                }
                            }
                        }

                        val axisY = Axis(yValues)
                        axisY.e = true
                        axisY.i = false
                        axisY.a = 12
                        axisY.f = ThemeColors.c(
                            chartView.context,
                            R.color.gray
                        )
                        axisY.g = ThemeColors.c(
                            chartView.context,
                            R.color.aqi_chart_border
                        )
                        axisY.b = 4

                        val lines: MutableList<Line> = mutableListOf()
                        val values: MutableList<PointValue> = mutableListOf()
                        // Each point's x is its index in aqiList, so 20 kept readings occupy x =
                        // 0..19.
                        for (i in fragment.aqiList.indices)
                            values.add(PointValue(i, fragment.aqiList[i].toFloat()))

                        val line = Line(values)
                        line.d = 2
                        line.c = 20
                        line.a = ThemeColors.c(
                            fragment.requireContext(),
                            R.color.aqi_chart_line
                        )
                        // The value in b is derived from the line color in a, so a must be set
                        // before this call.
                        line.b = ChartUtils.a(line.a)
                        line.i = false
                        line.h = true
                        line.g = true
                        line.f = false

                        lines.add(line)

                        val data = LineChartData(lines)
                        data.c = axisY
                        data.b = axisX

                        // The data is set on the chart before the viewport is copied and
                        // overridden below.
                        chartView.setLineChartData(data)

                        // Viewport(…) copies the chart's maximum viewport, so the chart's own
                        // object is not changed in place. Top example: a max of 237 gives (4 + 1 +
                        // 1) × 50 = 300; a max of 50 gives (1 + 0 + 1) × 50 = 100; a max of 1000
                        // gives 1050.
                        val viewport: Viewport = Viewport(chartView.getMaximumViewport())

                        // Top of the chart: next multiple of 50 above the maximum, plus one more step
                        viewport.e =
                            ((aqiMaxValue / 50).toFloat() + (if ((aqiMaxValue % 50) > 0) 1 else 0) + 1) * 50

                        viewport.g = 0f
                        viewport.d = 0f
                        // 19 is the last point index when all 20 readings are kept.
                        viewport.f = 19f
                        // The same viewport is set as both maximum and current, so the whole range
                        // shows at once.
                        chartView.maximumViewport = viewport
                        chartView.currentViewport = viewport
                        // With calculation off, the chart keeps the viewport set here rather than
                        // deriving one from the data. Zoom is disabled as well, so the fixed view
                        // cannot be changed by the user.
                        chartView.setViewportCalculationEnabled(false)
                        chartView.setZoomEnabled(false)
                    }
                }
            }
            // Mode 1 ignores its argument and only asks the fragment to refresh its data.
            1 -> {
                fragment.onDataRefresh()
            }
            else -> {
                // Every mode other than 0 and 1 lands here, again ignoring the argument.
                fragment.onStatusUpdated()
            }
        }
    }
}
