package app.ui.pages

import android.widget.TextView
import app.ui.binding.AbstractHeaderBinding
import app.ui.binding.ChartBinding2
import app.ui.binding.ToolbarBinding6

/*
 * The vehicle report's driving part under the names the period-tab callback uses: the header part
 * (appBarLayout), its bar chart block (whose period tabs pick the chart's days) and that block's
 * title text as the tab selected by default.
 */

val ToolbarBinding6.reportContent: AbstractHeaderBinding
    get() = appBarLayout

val AbstractHeaderBinding.periodTabs: ChartBinding2
    get() = leftSection

val ChartBinding2.defaultTab: TextView
    get() = titleText
