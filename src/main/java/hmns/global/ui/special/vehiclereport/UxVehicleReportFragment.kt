/*
 * Abstract base for a vehicle report screen. It inflates the bound layout, sets up a month
 * calendar, a bar chart and three lists, and wires each of them to a VehicleReportViewModel
 * observable through handler objects that receive this fragment. Loading, refreshing and date or
 * mode handling are left to subclasses through the abstract hooks. onCreateView must run first:
 * onViewCreated skips all setup when binding was never set. onResume later measures the title to
 * decide fitsScreenWidth. The companion functions take the fragment as a parameter, so the chart,
 * bar weight and report-mode logic can be called from handlers as well as from the instance
 * wrappers.
 */
package hmns.global.ui.special.vehiclereport

import app.map.actions.MapActionLambda
import app.ui.binding.ToolbarBinding6
import calendarevents.MonthChangedListener
import app.main2.CallbackAction
import chart.ChartRefresh
import chartdata.ChartBarData
import chartdata.ChartBarDataSet
import androidx.core.content.ContextCompat as ColorResolver
import androidx.core.content.ContextCompat as DrawableResolver
import app.locale.FeatureFlags
import dashboard.MultiTypeListAdapter
import decorators.TodayDecorator
import app.push.ViewModelFactoryProvider
import app.livetracking.PushRequestFunction
import app.viewmodel.ListActionHandler
import app.filepreview.DefaultLocaleHolder
import app.model.ValueCallback
import app.diff.FragmentProvider
import app.diff.ViewModelStoreProvider
import app.base.DividerItemDecoration
import app.base.OneShotObserver
import app.calendar3.DisplayMode
import app.calendar3.PageArrowClickListener
import app.calendar3.ReportMode
import app.calendar3.SelectedDayDecorator
import app.calendar3.UxTripDay
import app.calendar3.VehicleReportDiffCallback
import app.calendar3.VehicleReportHandler
import app.calendar3.VehicleReportViewModel
import reportlist.ReportListAdapter
import app.map.viewmodel.RouteListAdapter
import app.ev.viewmodel.SwitchCallback
import viewutils.DrawableUtils

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.x_2

import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.github.mikephil.charting.data.BarEntry
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView

import hmns.global.mobile.repositories.CallbackDispatcher
import hmns.global.ui.common.UxBaseFragment

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlin.math.roundToInt

/**
 * 車両レポートのフラグメント
 */
abstract class UxVehicleReportFragment : UxBaseFragment() {
    /**
     * 選択日のデコレーター
     */
    var selectedDecorator: SelectedDayDecorator? = null

    /// リファレンス
    lateinit var binding: ToolbarBinding6
    val viewModel: VehicleReportViewModel by e_2.q(
        this,
        VehicleReportViewModel::class,
        ViewModelStoreProvider(FragmentProvider(this, 24), 24),
        ViewModelFactoryProvider(this, MapActionLambda(4, this))
    )

    /// 初期化
    /**
     * フラグメントのビューを生成して返す
     * データバインドはここで設定
     * @param inflater インフレーター
     * @param container 親ビュー
     * @param savedInstanceState 保存されたフラグメントの状態
     * @return フラグメントのルートビュー
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // レイアウトをインフレート
        binding = (x_2.Q(inflater, 2131558702, null, false, null) as ToolbarBinding6).apply {
            // ライフサイクルオーナーを設定
            a0(viewLifecycleOwner)
            // ビューモデルを設定
            setViewModel(this@UxVehicleReportFragment.viewModel)
        }
        return binding.h
    }

    /// ライフサイクルイベント
    /**
     * 画面幅がビューの幅より広いかを設定する
     */
    final override fun onResume() {
        super.onResume()
        val context = requireContext()

        // fitsScreenWidth is first given false and then given the computed result below in the
        // same call, so each resume ends with a freshly measured value.
        viewModel.fitsScreenWidth.j(false)

        // 画面幅がビューの幅+32dpより広いかを設定
        val displayWidth = context.resources.displayMetrics.widthPixels
        binding.appBarLayout.titleView.run {
            // A measure spec of 0 is UNSPECIFIED with size 0, so measuredWidth becomes the title's
            // natural width, not the width it was last laid out at.
            measure(0, 0)
            // 32 dp is converted to pixels. At density 3.0 that is 96 px, so a 900 px title gives
            // 996. On a 1080 px display, 1080 > 996 gives true.
            val afterSection = measuredWidth + (32 * context.resources.displayMetrics.density).roundToInt()
            viewModel.fitsScreenWidth.j(displayWidth > afterSection)
        }
    }

    /**
     * ビューの初期設定
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateView is final and always assigns binding, so this only returns when the view was
        // not created by it; none of the views below exist then.
        if (!::binding.isInitialized) {
            return
        }
        // ツールバーを設定
        d_2.Z(this, binding.toolbar, true, 2131231480, 8)

        // カレンダーのスタイルを設定
        binding.appBarLayout.contentSection.calendarView.run {
            val metrics = DisplayMetrics()
            // On API 30 and later the activity's display may be null. In that case metrics keeps
            // its zero width and the tiles below get width and height 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                requireActivity().display?.getRealMetrics(metrics)
            } else {
                @Suppress("DEPRECATION")
                requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
            }
            // カレンダーの幅と高さを設定
            val tileWidth: Int = metrics.widthPixels / 7
            // Seven columns share the full display width with integer division. For example, 1080
            // / 7 = 154 px per tile, and the height is 154 * 0.8 = 123.2, truncated to 123.
            setTileWidth(tileWidth)
            setTileHeight((tileWidth * 0.8).toInt())
            // 年月のラベルを非表示
            setTopbarVisible(false)
            // 範囲外の日付も表示する
            setShowOtherDates(MaterialCalendarView.SHOW_OUT_OF_RANGE)
            // カレンダーのデコレーターを設定
            selectedDecorator = SelectedDayDecorator(this@UxVehicleReportFragment.context)
            // The same decorator instance is kept in selectedDecorator so that selectDate can move
            // its highlighted day later.
            addDecorators(TodayDecorator(this@UxVehicleReportFragment.context), selectedDecorator!!)
            // 選択日を設定
            selectDate(this, viewModel.selectedDate ?: Date())
            // 選択可能な範囲(89日前から今日まで)と週の開始曜日を設定
            val now = Calendar.getInstance()
            val start = Calendar.getInstance()
            // 89 days back plus today gives a 90-day selectable range. Because 89 is more than any
            // month, start always falls at least two months before the current month.
            start.add(Calendar.DATE, -89)
            // start and today are built field by field from Calendar, which counts MONTH from
            // zero. The same field order is used for both ends of the range.
            val startDay = CalendarDay(
                start.get(Calendar.YEAR),
                start.get(Calendar.MONTH),
                start.get(Calendar.DATE)
            )
            val today = CalendarDay(
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DATE)
            )
            // The first day of week, minimum and maximum are applied together in one commit. The
            // week starts on Monday only when FeatureFlags.isMondayFirst is set.
            state().edit()
                .setFirstDayOfWeek(if (FeatureFlags.isMondayFirst) Calendar.MONDAY else Calendar.SUNDAY)
                .setMinimumDate(startDay)
                .setMaximumDate(today)
                .commit()
            // 日選択のとき
            setOnDateChangedListener(CallbackDispatcher(5, this@UxVehicleReportFragment))
            // 月選択のとき
            val monthFormat = SimpleDateFormat("yyyyMM", DefaultLocaleHolder.defaultLocale)
            // Both months use the same yyyyMM pattern and default locale as monthFormat. The month
            // listener gets the formatter and both strings, so it can compare them as text.
            // oldestMonth is always an earlier month than currentMonth.
            val currentMonth = monthFormat.format(now.time)
            val oldestMonth = monthFormat.format(start.time)
            setOnMonthChangedListener(MonthChangedListener(startDay, this@UxVehicleReportFragment, monthFormat, oldestMonth, currentMonth))
            setWeekDayFormatter(PushRequestFunction(1))
        }
        // 日明細を表示するRecyclerviewを設定
        binding.appBarLayout.contentSection.dayList.run {
            // Nested scrolling is turned off so this list passes no nested scroll events and moves
            // with its enclosing scroll view.
            isNestedScrollingEnabled = false
            addItemDecoration(
                DividerItemDecoration(
                    DrawableUtils.getDrawable(this, "getContext(...)", 2131231892),
                    e_2.t(requireActivity(), 24),
                    e_2.t(requireActivity(), 24),
                    2
                )
            )
            // The adapter is chosen once, when the view is created. The route list is used only
            // when both the feature flag and the view model's hasTripHistory are true. Otherwise
            // the multi-type adapter is fed from dayItems. A later change of hasTripHistory does
            // not swap the adapter.
            if (FeatureFlags.isTripHistoryEnabled && viewModel.hasTripHistory) {
                val routeAdapter = RouteListAdapter(viewLifecycleOwner, 2131558807, 69, VehicleReportHandler(this@UxVehicleReportFragment, 7), 8)
                adapter = routeAdapter
                viewModel.tripHistoryItems.e(viewLifecycleOwner, ValueCallback(26, ListActionHandler(routeAdapter, 6)))
            } else {
                val dayAdapter = MultiTypeListAdapter(viewLifecycleOwner, 3)
                adapter = dayAdapter
                viewModel.dayItems.e(viewLifecycleOwner, ValueCallback(26, SwitchCallback(23, dayAdapter)))
            }
        }

        // 前月・次月をタップしたときの処理を設定
        // 前月ボタンを表示
        binding.appBarLayout.contentSection.prevButton.run {
            // The maximum date is today, so the calendar opens on the latest allowed month. Only
            // the previous-month arrow starts out shown.
            visibility = View.VISIBLE
            setOnClickListener(PageArrowClickListener(this@UxVehicleReportFragment, 0))
        }
        // 次月ボタンは非表示
        binding.appBarLayout.contentSection.nextButton.run {
            // INVISIBLE keeps the arrow's space in the layout, unlike GONE, so the month title
            // does not shift when the arrow is shown later.
            visibility = View.INVISIBLE
            setOnClickListener(PageArrowClickListener(this@UxVehicleReportFragment, 1))
        }

        viewModel.monthTitles.e(viewLifecycleOwner, ValueCallback(26, VehicleReportHandler(this@UxVehicleReportFragment, 10)))

        // 棒グラフを設定
        binding.appBarLayout.leftSection.chart.run {
            o0 = true
            // ChartRefresh is posted to the view's queue, so it runs after this setup block has
            // returned, not during it.
            post(ChartRefresh(this, 0f, 0f, 0f, 0f))
            description.isEnabled = false
            legend.isEnabled = false
            // With an empty no-data text, the chart shows nothing before data arrives, instead of
            // the library's default message.
            setNoDataText("")
            // Pinch zoom and scaling are both turned off, so the bars stay at the size set by
            // setChartData.
            setPinchZoom(false)
            setScaleEnabled(false)
            setDrawGridBackground(false)
            xAxis.t = false
            axisLeft.t = false
            axisRight.t = false
            xAxis.s = false
            axisLeft.s = false
            axisRight.s = false
            xAxis.r = false
            axisLeft.r = false
            axisRight.r = false
        }

        viewModel.chartValues.e(viewLifecycleOwner, ValueCallback(26, VehicleReportHandler(this@UxVehicleReportFragment, 11)))

        viewModel.chartLabels.e(viewLifecycleOwner, ValueCallback(26, VehicleReportHandler(this@UxVehicleReportFragment, 12)))

        viewModel.displayModeChanged.e(viewLifecycleOwner, ValueCallback(26, VehicleReportHandler(this@UxVehicleReportFragment, 13)))

        viewModel.reportModeState.e(viewLifecycleOwner, ValueCallback(26, VehicleReportHandler(this@UxVehicleReportFragment, 0)))

        viewModel.summaryLabel.e(viewLifecycleOwner, ValueCallback(26, VehicleReportHandler(this@UxVehicleReportFragment, 1)))

        // 走行記録を表示するRecyclerviewを設定
        val recordAdapter = ReportListAdapter(VehicleReportDiffCallback(3), 5)
        binding.appBarContent.itemList.run {
            adapter = recordAdapter
            // This list uses the same divider drawable as the day list. Here it passes 0 for the
            // two values the day list fills from e_2.t(requireActivity(), 24), and 14 as the last
            // argument instead of 2.
            addItemDecoration(DividerItemDecoration(DrawableUtils.getDrawable(this, "getContext(...)", 2131231892), 0, 0, 14))
        }
        // 走行記録の内容をRecyclerviewにセット
        viewModel.recordItems.e(viewLifecycleOwner, ValueCallback(26, CallbackAction(11, this@UxVehicleReportFragment, recordAdapter)))

        // 集計一覧を表示するRecyclerviewを設定
        val summaryAdapter = ReportListAdapter(VehicleReportDiffCallback(2), 4)
        binding.appBarContent.secondaryList.run {
            adapter = summaryAdapter
            addItemDecoration(DividerItemDecoration(DrawableUtils.getDrawable(this, "getContext(...)", 2131231892), 0, 0, 14))
        }
        // 集計一覧の内容をRecyclerviewにセット
        viewModel.summaryItems.e(viewLifecycleOwner, ValueCallback(26, SwitchCallback(22, summaryAdapter)))
        // The title view is handed to CallbackAction, together with the fragment, to receive
        // summaryTitleText.
        val summaryTitle = binding.appBarContent.labelText
        viewModel.summaryTitleText.e(viewLifecycleOwner, ValueCallback(26, CallbackAction(12, this@UxVehicleReportFragment, summaryTitle)))

        viewModel.customText.e(viewLifecycleOwner, ValueCallback(26, VehicleReportHandler(this@UxVehicleReportFragment, 2)))

        // From here on, the view model's events are observed through OneShotObserver rather than
        // ValueCallback. Each is routed to VehicleReportHandler with its own index.
        viewModel.monthDateEvent.e(viewLifecycleOwner, OneShotObserver(VehicleReportHandler(this@UxVehicleReportFragment, 3)))

        viewModel.dayDateEvent.e(viewLifecycleOwner, OneShotObserver(VehicleReportHandler(this@UxVehicleReportFragment, 4)))

        viewModel.dayChipEvent.e(viewLifecycleOwner, OneShotObserver(VehicleReportHandler(this@UxVehicleReportFragment, 5)))

        viewModel.reloadEvent.e(viewLifecycleOwner, OneShotObserver(VehicleReportHandler(this@UxVehicleReportFragment, 6)))

        viewModel.outputEvent.e(viewLifecycleOwner, OneShotObserver(VehicleReportHandler(this@UxVehicleReportFragment, 8)))

        viewModel.settingChangedEvent.e(viewLifecycleOwner, OneShotObserver(VehicleReportHandler(this@UxVehicleReportFragment, 9)))
    }
    // region functions
    /** Shows the report part [mode] names (see [onReportModeChanged]). */
    fun handleEvent(mode: ReportMode) = onReportModeChanged(this, mode)

    /** Charts [values] as the report's bar chart (see [setChartData]). */
    fun updateBarChart(values: List<Number>) = setChartData(this, values)

    /** Sizes [view]'s bar to [percent] of the power use, drawn with [backgroundRes] (see [setBarWeight]). */
    fun applyPowerPercentAndUpdateView(view: View, percent: Int, backgroundRes: Int) =
        setBarWeight(this, view, percent.toFloat(), backgroundRes)

    /**
     * 表示範囲の月リストから年ラベルを更新
     */
    fun updateYearLabel(start: Int, end: Int, monthTitleList: List<String>) {
        // At least three titles are needed, because start is raised to at least 2 and end is
        // lowered to at most size - 3. Each title must begin with a four-digit year, or
        // substring/toInt throws.
        if (monthTitleList.size <= 2) return
        if (start >= monthTitleList.size || start <= -1) return
        if (end >= monthTitleList.size || end <= -1) return

        var newStart = start
        // Example with ten titles, start 8 and end 3: start stays 8 and end stays 3, so indices
        // 3..8 are scanned. If start is 1, it becomes 2. If end is 8, it becomes 7.
        if (newStart >= monthTitleList.size - 1) newStart = monthTitleList.size - 1
        else if (start <= 1) newStart = 2
        var newEnd = end
        if (newEnd > monthTitleList.size - 3) newEnd = monthTitleList.size - 3
        val startTitle = monthTitleList[newStart]
        val endTitle = monthTitleList[newEnd]
        val newLabel = startTitle.substring(0,4).toInt()
        val oldLabel = endTitle.substring(0, 4).toInt()

        var sameLabelCount = 0
        // The range runs from newEnd up to newStart, so a newEnd above newStart scans nothing. The
        // count stays 0 and the end-side year is shown.
        for (i in newEnd..newStart) {
            if (monthTitleList[i].substring(0,4).toInt() == newLabel) sameLabelCount++
        }

        val monthTitle = viewModel.yearLabel
        // 開始側の年の月が3件未満なら終了側の年を表示
        if(sameLabelCount < 3){
            monthTitle.j(e_2.a0(e_2.b0(oldLabel.toString(), "yyyy"), "yyyy", null))
        }else{
            monthTitle.j(e_2.a0(e_2.b0(newLabel.toString(), "yyyy"), "yyyy", null))
        }
    }

    /**
     * カレンダーの選択日を設定し、ビューモデルに通知する
     */
    fun selectDate(view: MaterialCalendarView, date: Date) {
        // The decorator's day is set before invalidateDecorators, so the redraw highlights the new
        // day. The view model's range is then updated with true as its second argument.
        selectedDecorator?.selectedDay = CalendarDay.from(date)
        view.setSelectedDate(date)
        view.invalidateDecorators()
        viewModel.updateDateRange(date, true)
    }

    /** The calendar redrawn on the chosen day ([selectDate]), under the name the date listener calls. */
    fun updateCalendar(view: MaterialCalendarView, date: Date) = selectDate(view, date)

    /** The chosen day's report loaded ([onDateSelected]), under the name the date listener calls. */
    fun loadReport(date: Date) = onDateSelected(date)

    // endregion
    /// 必須実装
    // region abstract functions
    abstract fun onDateSelected(date: Date)
    abstract fun onItemSelected(tripDay: UxTripDay)
    abstract fun onReset()
    /**
     * onReportModeChanged calls this with true for ignoreDisplayMode, using the view model's
     * selected date or the current time.
     */
    abstract fun loadMonthData(date: Date, ignoreDisplayMode: Boolean)
    abstract fun onDateChanged(date: Date?)
    /**
     * Called for report mode ordinal 2. If selectedDisplayMode holds null,
     * DisplayMode.DrivingDistance is passed.
     */
    abstract fun setDisplayMode(mode: DisplayMode)
    /**
     * Called for report mode ordinal 3, after the left section's scroll view is reset to the top.
     */
    abstract fun onRefresh()
    abstract fun onMonthChanged(date: Date)
    // endregion

    companion object {
        /**
         * レポートモードに応じてスクロール位置を戻し、表示を更新する
         */
        @JvmStatic
        fun onReportModeChanged(fragment: UxVehicleReportFragment, mode: ReportMode) {
            // The branch depends on the enum's declaration order. Ordinal 0, and any ordinal above
            // 3, does nothing.
            when (mode.ordinal) {
                1 -> {
                    // The scroll position is reset before the month is reloaded, so the new
                    // content is shown from the top.
                    fragment.binding.appBarLayout.contentSection.scrollContainer.scrollTo(0, 0)
                    fragment.loadMonthData(fragment.viewModel.selectedDate ?: Date(), true)
                }
                2 -> {
                    fragment.setDisplayMode((fragment.viewModel.selectedDisplayMode.d() as DisplayMode?) ?: DisplayMode.DrivingDistance)
                }
                3 -> {
                    fragment.binding.appBarLayout.leftSection.scrollView.scrollTo(0, 0)
                    fragment.onRefresh()
                }
            }
        }

        /**
         * 値のリストを棒グラフに設定する
         */
        @JvmStatic
        fun setChartData(fragment: UxVehicleReportFragment, values: List<Number>) {
            val entries = ArrayList<BarEntry>()
            var index = 0
            // Each value gets its list position as the x value. For example, [3, 5.5] becomes
            // entries (0, 3) and (1, 5.5). Going through Double to Float loses precision for large
            // values.
            for (number in values) {
                val doubleValue = number.toDouble()
                entries.add(BarEntry(index.toFloat(), doubleValue.toFloat()))
                index++
            }
            val dataSet = ChartBarDataSet("", entries)
            dataSet.stackSize = 1
            dataSet.barShadowColor = Color.rgb(215, 215, 215)
            dataSet.barBorderColor = -16777216
            dataSet.highLightAlpha = 120
            dataSet.stackLabels = arrayOf("Stack")
            dataSet.highLightColor = Color.rgb(0, 0, 0)
            dataSet.drawValues = false
            val color = ColorResolver.getColor(fragment.requireContext(), 2131100076)
            // The list is created if missing and then cleared before one color is added, so every
            // bar is drawn in that single color.
            if (dataSet.colors == null) {
                dataSet.colors = ArrayList()
            }
            dataSet.colors.clear()
            dataSet.colors.add(color)
            // This replaces the black highlight color set above with the same color resource as
            // the bars.
            dataSet.highLightColor = ColorResolver.getColor(fragment.requireContext(), 2131100076)
            val dataSets = listOf(dataSet)
            val barChart = fragment.binding.appBarLayout.leftSection.chart
            val barData = ChartBarData(dataSets)
            barData.barWidth = 0.85f
            // The 0.85 width is set before setData; right after, the chart's data is given 0.6.
            // When chart.data is this barData, 0.6 is the width left on it.
            barChart.setData(barData)
            (fragment.binding.appBarLayout.leftSection.chart.data as ChartBarData).barWidth = 0.6f
            fragment.binding.appBarLayout.leftSection.chart.h()
            // invalidate requests a redraw so the new data is drawn.
            fragment.binding.appBarLayout.leftSection.chart.invalidate()
        }

        /**
         * ビューの比率と背景を設定する。比率が0のときは既定の背景を使う
         */
        @JvmStatic
        fun setBarWeight(fragment: UxVehicleReportFragment, view: View, weight: Float, backgroundRes: Int) {
            // The cast throws ClassCastException when the view's parent is not a ConstraintLayout.
            val params = view.layoutParams as ConstraintLayout.LayoutParams
            // Negative weights are stored as 0. The background choice below tests the weight as
            // passed: only exactly 0 selects the fixed drawable, so a weight of -5 still uses
            // backgroundRes.
            params.horizontalWeight = Math.max(weight, 0.0f)
            // Assigning layoutParams again makes the view request a new layout, so the changed
            // weight takes effect.
            view.layoutParams = params
            @Suppress("DEPRECATION")
            view.setBackgroundDrawable(DrawableResolver.getDrawable(fragment.requireContext(), if (weight == 0.0f) 2131231870 else backgroundRes))
        }
    }
}
