package app.calendar3

import app.base.OneShotEvent

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.C_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.base.BaseViewModel
import app.model.ValueCallback
import com.bumptech.glide.e_2
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date
import app.text.DateTimeFormats

class VehicleReportViewModel(application: Application) : BaseViewModel(application) {
    companion object {
        @JvmStatic
        fun formatDistance(distance: Double?): String {
            return when {
                distance == null || distance < 0.0 -> "-"
                distance >= 1000.0 -> distance.toInt().toString()
                else -> DecimalFormat(
                    "0.00",
                    DecimalFormatSymbols(e_2.B())
                ).format(
                    BigDecimal.valueOf(distance).setScale(2, RoundingMode.FLOOR)
                )
            }
        }

        @JvmStatic
        fun combineTitleAndPercentage(text: String, percentage: String) = "$text\n$percentage%"
    }

    var isLoading = false

    var selectedDate: Date? = null

    val reportTabLiveData = MutableLiveData<ReportTab>(ReportTab.None)
    val reportModeLiveData = MutableLiveData<ReportMode>(ReportMode.None)
    val displayModeLiveData = MutableLiveData<DisplayMode>(DisplayMode.DrivingDistance)
    val lvTabs = MutableLiveData<Any>()
    val reportModeEvent = MutableLiveData<Any>()
    val displayModeEvent = MutableLiveData<Any>()
    val lvSummary = MutableLiveData<Any>()
    val lvBreakDown = MutableLiveData<Any>()
    val lvTrips = MutableLiveData<Any>()

    val items = ArrayList<Any>()
    val rows = ArrayList<Any>()
    val cells = ArrayList<Any>()
    val entries = ArrayList<Any>()
    val records = ArrayList<Any>()
    val groups = ArrayList<Any>()

    val lvList = MutableLiveData<Any>()
    val lvSelected = MutableLiveData<String>("")
    val lvTitle = MutableLiveData<Any>()
    val lvSubtitle = MutableLiveData<String>("")
    val lvCount = MutableLiveData<Any>()
    val lvEmpty = MutableLiveData<Any>()
    val lvNote = MutableLiveData<Any>()
    val lvRange = MutableLiveData<Any>()
    val lvPeriod = MutableLiveData<Any>()
    val lvError = MutableLiveData<Any>()
    val lvFlag = MutableLiveData<Boolean>(false)
    val lvDateText = MutableLiveData<String>()
    val lvDateTimeText = MutableLiveData<String>()
    /**
     * Seeded with zeros so observers get a value before any report loads.
     */
    val lvSummaryData = MutableLiveData<SummaryData>(
        SummaryData(appContext.getString(2131886777), appContext.getString(2131886875), 0.0, 0.0, 0.0, 0.0, 0.0)
    )
    val lvCard = MutableLiveData<Any>()
    val lvTripList = MutableLiveData<List<Any>>()
    val lvRouteList = MutableLiveData<List<Any>>()

    // True while either list has entries
    val hasListData = MediatorLiveData<Any>().apply {
        // Starts true until either list first emits.
        value = true
        addSource(lvTripList, NonEmptyFlagMapper(this, 0))
        addSource(lvRouteList, NonEmptyFlagMapper(this, 1))
    }

    val lvSpeed = MutableLiveData<Any>()
    val lvUnit = MutableLiveData<String>("")
    val lvIdle = MutableLiveData<Any>()
    val lvAvg = MutableLiveData<Any>()
    val lvMax = MutableLiveData<Any>()
    val lvTime = MutableLiveData<Any>()
    /** The trip statistics card's driving distance text (beside lvTime, lvAvg, lvMax and lvIdle). */
    val drivingDistanceText = MutableLiveData<String?>()
    /**
     * These start at -1 rather than null, so observers always receive an Int.
     */
    val lvDay = MutableLiveData<Int>(-1)
    val lvNight = MutableLiveData<Int>(-1)
    val lvTotal = MutableLiveData<Int>(-1)
    val lvTrip = MutableLiveData<Int>(-1)
    val lvVisible = MutableLiveData<Boolean>(true)
    val lvItem = MutableLiveData<Any>()
    val lvGroup = MutableLiveData<Any>()
    val lvHeader = MutableLiveData<Any>()
    val lvFooter = MutableLiveData<Any>()
    val lvStatus = MutableLiveData<Any>()
    val lvResult = MutableLiveData<Any>()
    val lvInfo = MutableLiveData<Any>()
    val lvDetail = MutableLiveData<Any>()
    val lvAction = MutableLiveData<Any>()
    val lvLoading = MutableLiveData<Any>()
    val lvRetry = MutableLiveData<Any>()
    val lvCancel = MutableLiveData<Any>()
    val lvConfirm = MutableLiveData<Any>()

    // The shared settings outlive this view model, so their observers are removed when it is cleared.
    private fun <T> observeSettings(source: LiveData<T>, observer: Observer<in T>) {
        source.observeForever(observer)
        addCloseable(java.io.Closeable { source.removeObserver(observer) })
    }

    // Derived values recomputed when the shared settings or their own source change
    val lvSpeedDisplay = MutableLiveData<Any>().also { target ->
        observeSettings(DateTimeFormats.settingsLiveData, ValueUpdater(target, this, 4))
        // observeForever needs no lifecycle owner and delivers the current value at once, so the
        // target is computed as soon as either source has data.
        lvSpeed.observeForever(ValueUpdater(target, this, 5))
    }
    val lvItemDisplay = MutableLiveData<Any>().also { target ->
        observeSettings(DateTimeFormats.settingsLiveData, ValueUpdater(target, this, 2))
        lvItem.observeForever(ValueUpdater(target, this, 3))
    }
    val lvGroupDisplay = MutableLiveData<Any>().also { target ->
        observeSettings(DateTimeFormats.settingsLiveData, ValueUpdater(target, this, 0))
        lvGroup.observeForever(ValueUpdater(target, this, 1))
    }

    val lvSearch = MutableLiveData<String>("")
    val lvEnabled = MutableLiveData<Boolean>(false)
    val lvHidden = MutableLiveData<Boolean>(false)
    val lvNext = MutableLiveData<Any>()
    val lvPrev = MutableLiveData<Any>()
    val lvFirst = MutableLiveData<Any>()
    val lvLast = MutableLiveData<Any>()
    val lvRefresh = MutableLiveData<Any>()
    val lvDone = MutableLiveData<Any>()

    fun updateDateRange(date: Date?, includeTime: Boolean) {
        lvDateText.value = DateTimeFormats.formatDate(20, "", date, true, false)
        // When includeTime is false, lvDateTimeText keeps its previous value.
        if (includeTime) {
            lvDateTimeText.value = DateTimeFormats.formatDate(62, null, date, false, false)
        }
    }

    fun setDistanceType(type: DisplayMode) {
        // Only the event is set here; displayModeLiveData is left unchanged.
        displayModeEvent.value = app.base.OneShotEvent(type)
    }

    fun setDrivingInfo(mode: ReportMode) {
        // The tab is set before the mode event, so event observers already see DrivingInfo.
        reportTabLiveData.value = ReportTab.DrivingInfo
        reportModeEvent.value = app.base.OneShotEvent(mode)
    }
    // ---- What the report screens (UxVehicleReportFragment, VehicleReportFragment and their
    // handlers) read and write. Values whose type the observers cast themselves are untyped. ----

    /** The application context, as the report screen reads it inside the view model's scope. */
    val context: android.content.Context
        get() = appContext

    /** Calendar and chart texts the screen observes. */
    val chartLabels = C_2<Any?>()
    val chartValues = C_2<Any?>()
    /** The chart's series (vehicleReportChartData), as the screen observes it. */
    @Suppress("UNCHECKED_CAST")
    val customText: C_2<Any?> get() = vehicleReportChartData as C_2<Any?>
    val displayModeChanged = C_2<Any?>()
    val reportModeState = C_2<Any?>()
    val summaryLabel = C_2<Any?>()
    /** The monthly report's summary, under the name the fault diagnosis page's title observes it by. */
    val summaryTitleText: C_2<Any?> get() = secondData
    val monthTitles = C_2<Any?>()
    val yearLabel = C_2<Any?>()
    /** The chart's chosen series (chartDataMode), as the screen reads it. */
    @Suppress("UNCHECKED_CAST")
    val selectedDisplayMode: C_2<Any?> get() = chartDataMode as C_2<Any?>

    /** One-shot events (OneShotEvent values) for the screen. */
    /** The report mode (reportModeEvent), the chart series (displayModeEvent) and the tab (tabEvent) chosen, as the screen observes them. */
    @Suppress("UNCHECKED_CAST")
    val dayChipEvent: C_2<OneShotEvent<Any?>> get() = reportModeEvent as C_2<OneShotEvent<Any?>>
    @Suppress("UNCHECKED_CAST")
    val dayDateEvent: C_2<OneShotEvent<Any?>> get() = displayModeEvent as C_2<OneShotEvent<Any?>>
    @Suppress("UNCHECKED_CAST")
    val monthDateEvent: C_2<OneShotEvent<Any?>> get() = tabEvent as C_2<OneShotEvent<Any?>>
    val outputEvent = C_2<OneShotEvent<Any?>>()
    val reloadEvent = C_2<OneShotEvent<Any?>>()
    val settingChangedEvent = C_2<OneShotEvent<Any?>>()
    val tabEvent = C_2<Any?>()

    /** The lists the screen's adapters show. */
    /** The day's trips without location (noLocationTrips), as the day list observes them. */
    val dayItems: C_2<Any?> get() = noLocationTrips
    val recordItems = C_2<Any?>()
    val summaryItems = C_2<Any?>()
    /** The day's trips with their places (trips), as the day list observes them. */
    val tripHistoryItems: C_2<Any?> get() = trips
    val trips = C_2<Any?>()
    val noLocationTrips = C_2<Any?>()

    /** True when the screen is wider than the title plus its margin. */
    val fitsScreenWidth = C_2<Boolean>(false)
    /** The trips are kept with their places (the app setting the fragment sets as alertServiceEnabled). */
    val hasTripHistory: Boolean get() = alertServiceEnabled
    val locationReady: Boolean get() = alertServiceEnabled
    var alertServiceEnabled = false

    /** The monthly statistics the chart is drawn from: one month label ("yyyyMM") per value. */
    val statsRequiredMonthList: List<String> get() = monthLabels
    val tripCounts: List<Double> get() = distances
    val mileages: List<Double> get() = driveTimes
    val drivingMinutes: List<Double> get() = idleTimes
    val fps: List<Double> get() = avgSpeeds
    val powerConsumptionGapOfCarAndHome: List<Double> get() = maxSpeeds
    /** The chart's current series: the month labels and the values of the chosen data type. */
    val vehicleReportChartData = C_2<Pair<List<String>, List<Double>>>()
    val chartDataMode = C_2<VehicleReportChartDataType?>()
    /** The shown tab (reportTabLiveData) and report mode (reportModeLiveData), as the screen's handlers read them. */
    val displayModeOfVehicleReportScreen: MutableLiveData<ReportTab> get() = reportTabLiveData
    val eventCategoryOfReport: MutableLiveData<ReportMode> get() = reportModeLiveData
    val displayedYear = C_2<String?>()
    val displayedStartDate = C_2<Any?>()
    val displacedEndDate = C_2<Any?>()

    /** The summary figures of the report. */
    val summaryEmptyText = C_2<Any?>()
    val lastUpdated = C_2<Any?>()
    val powerConsumptionValue = C_2<Any?>()
    val ratioText = C_2<Any?>()
    val odoText = C_2<Any?>()
    val regenPowerValue = C_2<Any?>()
    val drivingEnergyRatio = C_2<Any?>()
    val electricRatio = C_2<Any?>()
    val climateRatio = C_2<Any?>()
    val batteryRatio = C_2<Any?>()
    val allRatiosZero = C_2<Any?>()
    val startDate = C_2<Any?>()
    val endDate = C_2<Any?>()
    val tripPowerConsumption = C_2<Any?>()
    val tripRatio = C_2<Any?>()
    val tripOdo = C_2<Any?>()
    val tripRegenPower = C_2<Any?>()
    val prevPowerConsumption = C_2<Any?>()
    val prevRatio = C_2<Any?>()
    val prevOdo = C_2<Any?>()
    val prevRegenPower = C_2<Any?>()
    val powerConsumptionLabel = C_2<Any?>()
    val fuelEfficiencyLabel = C_2<Any?>()
    val drivingDistanceLabel = C_2<Any?>()
    val loadingFlag = MutableLiveData<Any?>()
    val errorFlag = C_2<Any?>()
    val status = C_2<Any?>()
    val consumptionUnitName = C_2<Any?>()
    val firstData = C_2<Any?>()
    val secondData = C_2<Any?>()
    val thirdData = C_2<Any?>()
    val fourth = C_2<Any?>()
    val totalTimeTitle = C_2<Any?>()
    val totalDistanceTitle = C_2<Any?>()
    val totalEnergyTitle = C_2<Any?>()
    val averageEnergyTitle = C_2<Any?>()
    val estimateCostTitle = C_2<Any?>()
    @Suppress("PropertyName")
    val _summary = C_2<Any?>()
    @Suppress("PropertyName")
    val _dayDecorators = C_2<Any?>()

    // ---- The three-month driving summary (ActionCallback fills it, DrivingInfoSummaryBinding shows it). ----
    val monthLabels = ArrayList<String>()
    val distances = ArrayList<Double>()
    val driveTimes = ArrayList<Double>()
    val idleTimes = ArrayList<Double>()
    val avgSpeeds = ArrayList<Double>()
    val maxSpeeds = ArrayList<Double>()
    @JvmField val titleText = MutableLiveData<String>()
    @JvmField val distanceText = MutableLiveData<String>()
    @JvmField val distanceUnit = MutableLiveData<String>()
    @JvmField val reportStatus = MutableLiveData<ReportStatus>()
    @JvmField val filledButtonsVisible = MutableLiveData<Boolean>()
    @JvmField val summaryText = MutableLiveData<String>()
    /** The summary's period, under the name the summary step posts it by. */
    val periodText: MutableLiveData<String> get() = summaryText
    /** The summed distance, shown by the card as its distance text. */
    val totalDistance: MutableLiveData<String> get() = distanceText
    /** The chart's series, under the name the summary step posts it by. */
    val chartData: C_2<Pair<List<String>, List<Double>>> get() = vehicleReportChartData
    @JvmField val detailsClickEvent = MutableLiveData<Unit>()
    @JvmField val historyClickEvent = MutableLiveData<Unit>()

    /** The monthly report's summary (a UxVehicleReport): the fragment posts its "--" placeholder to secondData. */
    val reportSummary: C_2<Any?> get() = secondData
    /** The monthly report's breakdown rows (UxBreakdownItem), an empty list when the report has none. */
    val breakdownItems = C_2<Any?>()
    /** The monthly report's maintenance alerts (UxMaintenanceItem); null when the report has no alert list. */
    val maintenanceItems = C_2<Any?>()
    /** The shown report's date text. */
    val reportDate = C_2<Any?>()
    /** True when either the breakdown or the maintenance list is non-empty. */
    val hasReportItems = C_2<Any?>()
    /** The inverse of hasReportItems. */
    val noReportItems = C_2<Any?>()

    /** The report detail screen's name, icon and summary rows are shown (its binding observes them). */
    val isNameVisible = C_2<Boolean>()
    val isIconVisible = C_2<Boolean>()
    val isSummaryVisible = C_2<Boolean>()
    /** The report detail screen's icon was tapped. */
    val clickEvent = C_2<OneShotEvent<Any?>>()

    /**
     * The statistics page (StatsBinding): the period's date and its label, the unit and two row
     * labels, four shares in percent (-1 when unknown), three amounts and five detail values.
     */
    @JvmField val date = C_2<Date?>()
    @JvmField val dateLabel = C_2<String?>()
    @JvmField val unit = C_2<String?>()
    @JvmField val firstLabel = C_2<String?>()
    @JvmField val secondLabel = C_2<String?>()
    @JvmField val iconVisible = C_2<Boolean>()
    @JvmField val firstCount = C_2<Int>()
    @JvmField val secondCount = C_2<Int>()
    @JvmField val thirdCount = C_2<Int>()
    @JvmField val fourthCount = C_2<Int>()
    @JvmField val firstAmount = C_2<Double?>()
    @JvmField val secondAmount = C_2<Double?>()
    @JvmField val thirdAmount = C_2<Double?>()
    @JvmField val firstDetailValue = C_2<Double?>()
    @JvmField val secondDetailValue = C_2<Double?>()
    @JvmField val thirdDetailValue = C_2<Double?>()
    @JvmField val fourthDetailValue = C_2<Double?>()
    @JvmField val fifthDetailValue = C_2<Double?>()
}
