/*
 * Drives the vehicle report screen: onCreate gets three view models and the settings and restores
 * the selected date, then onViewCreated seeds the base view model with placeholder values and
 * unit-dependent titles and picks the starting mode from the tab extra. Month, date, reset and
 * chart-mode changes each start an RxJava Single that is observed on the main thread, passed to
 * callback objects built with this fragment, and tracked in compositeDisposable. getDailyValues
 * and getLatestDrivingDate read only driveHistoryPayload, whose detail list may be null. onCreate
 * must run before onViewCreated, because the latter reads appSetting.
 */
package hmns.global.mobile.special.vehiclereport

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import component.getApplicationComponent
import app.text.DateTimeFormats
import app.mainhome.DialogDismissRunnable
import app.base.OneShotEvent
import app.locale.FeatureFlags
import app.charge.AppHelper
import hmns.global.mobile.application.MyApplication
import hmns.global.mobile.repositories.CallbackDispatcher
import hmns.global.mobile.repositories.ResponseMapper2
import hmns.global.server.model.vehicle.DriveHistoryPayload
import hmns.global.ui.special.vehiclereport.UxVehicleReportFragment
import injection.BaseInjection
import app.lambda.LambdaFunction
import app.filepreview.DefaultLocaleHolder
import reportcallbacks.ReportHelper
import app.vehiclereport.TripReportLambda
import app.vehiclereport.TripResponseCombiner
import app.vehiclereport.VehicleReportLambda
import app.calendar3.DisplayMode
import app.calendar3.ReportMetric
import app.calendar3.ReportMode
import reportmodel.ReportSummary
import app.calendar3.ReportTab
import app.calendar3.UxVehicleReport
import app.calendar3.UxTripDay
import io.reactivex.rxjava3.core.Single
import app.valet.ConsumerAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as Schedulers
import app.settings.AppSettings
import tripcallbacks.ReportResultLambda
import app.emergency.viewmodel.DistanceUnit
import app.support.util.CommonUtils
import vehiclerequests.VehicleRequestLambda
import app.viewmodel6.DelegatingFunction
import app.viewmodel6.MaintenanceLambda
import viewmodels.MaintenanceRequestLambda
import app.viewmodel6.MaintenanceViewModel
import app.viewmodel6.ResultMapper
import app.viewmodel6.TripMonthlyViewModel
import app.viewmodel6.VehicleViewModel2
import zipping.ZipFunction
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlin.math.max

class VehicleReportFragment : UxVehicleReportFragment() {
    lateinit var tripsViewModel: TripMonthlyViewModel
    lateinit var vehicleReportViewModel: MaintenanceViewModel
    lateinit var vehicleViewModel: VehicleViewModel2
    lateinit var appSetting: AppSettings
    /**
     * Assigned in onViewCreated, not onCreate, so reading converter before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var reportHelper: ReportHelper
    /** The report converter set in onCreate, under the name the report mapping reads it by. */
    val converter: ReportHelper get() = reportHelper
    /**
     * Starts as an empty payload; both chart helpers at the bottom read its drivingInfoDetail,
     * which they treat as possibly null.
     */
    var driveHistoryPayload: DriveHistoryPayload = DriveHistoryPayload()

    companion object {
        // Arguments key for the tab code that onCreate reads and the when in onViewCreated maps to
        // a mode.
        val EXTRA_SELECTED_TAB = "SELECTED_TAB"

        @JvmStatic
        fun formatDateRange(start: Date, end: Date): String =
            "${DateTimeFormats.format(14, null, start, false, false)} - ${DateTimeFormats.format(14, null, end, false, false)}"
    }

    /**
     * 10 matches no branch of the tab when, so the default start mode is Summary.
     */
    var selectedTab = 10

    /** The report's view model, under the name the monthly summary step reads it by. */
    val reportViewModel: app.calendar3.VehicleReportViewModel get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        appSetting = BaseInjection.getAppComponent(requireContext()).appSetting

        tripsViewModel = e_2.p(this, TripMonthlyViewModel::class.java)
        vehicleReportViewModel = e_2.p(this, MaintenanceViewModel::class.java)
        vehicleViewModel = e_2.p(this, VehicleViewModel2::class.java)

        // getInt returns 0 when the key is absent, which replaces 10 but still maps to Summary.
        arguments?.let { selectedTab = it.getInt(EXTRA_SELECTED_TAB) }
        // Restores the date saved by onSaveInstanceState; a fresh start or a value of another type
        // falls back to now.
        viewModel.selectedDate = (savedInstanceState?.getSerializable("SELECTED_DATE") as? Date) ?: Date()
        viewModel.alertServiceEnabled = appSetting.alertServiceEnabled
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read back in onCreate.
        outState.putSerializable("SELECTED_DATE", viewModel.selectedDate)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // && binds tighter than ||, so the flag default is used when neither drive-video feature
        // is supported or recording is off; otherwise false is posted.
        viewModel.firstData.j(
            if (!FeatureFlags.supportsDriveVideo && !FeatureFlags.supportsDriveVideoRecord || !appSetting.isDriveVideoRecordEnabled)
                FeatureFlags.firstDataDefault
            else
                false
        )

        context?.let {
            val settings = getApplicationComponent(it.applicationContext as MyApplication).appSetting
            // Placeholder report: the unit is the DistanceUnit whose ordinal equals
            // settings.getUnit(), or KM when none matches.
            viewModel.secondData.j(UxVehicleReport("--", it.getString(
                DistanceUnit.values().find { perifereia -> perifereia.ordinal == settings.getUnit() }?.unitNameRes ?: DistanceUnit.KM.unitNameRes),
                "", "", "", "", "", "", "", -1, -1))
        }

        reportHelper = ReportHelper()

        // True only for the exact vehicle type string "EV".
        viewModel.thirdData.j(appSetting.getVehicleType() == "EV")

        viewModel.consumptionUnitName.j(requireContext().run {
            val settings = getApplicationComponent(applicationContext as MyApplication).appSetting
            var perifereia = DistanceUnit.values().find { perifereia -> perifereia.ordinal == settings.getUnit() } ?: DistanceUnit.KM
            // An EV on KM gets the kWh-per-100-km label; every other case uses the unit's own
            // consumption resource.
            var pointUnitName = when {
                FeatureFlags.isEvVehicle && perifereia == DistanceUnit.KM -> R.string.base_txt_report_unit_kwh_100_km
                else -> perifereia.consumptionUnitRes
            }
            getString(pointUnitName)
        })

        viewModel.run {
            totalTimeTitle.j(context.getString(R.string.vehitle_report_total_time))
            totalDistanceTitle.j(context.getString(R.string.vehitle_report_total_distance))

            // Only unit codes 0 and 1 set these three titles; any other code leaves them as they
            // were.
            when (appSetting.getUnit()) {
                0 -> {
                    totalEnergyTitle.j(context.getString(R.string.vehicle_report_total_energy_consumption_ev))
                    averageEnergyTitle.j(context.getString(R.string.vehicle_report_average_energy_consumption))
                    estimateCostTitle.j(context.getString(R.string.vehicle_report_estimate_cost))
                }
                1 -> {
                    totalEnergyTitle.j(context.getString(R.string.vehicle_report_total_energy_consumption_ev2))
                    averageEnergyTitle.j(context.getString(R.string.vehicle_report_average_energy_consumption_2))
                    estimateCostTitle.j(context.getString(R.string.vehicle_report_estimate_cost_2))
                }
            }
        }

        // All-zero summary so the view has values before any load finishes.
        viewModel.fourth.j(ReportSummary(
            AppHelper.getUnitName(requireContext()),
            AppHelper.getUnitSymbol(requireContext()),
            0.0, 0.0, 0.0, 0.0, 0.0))

        // 20 opens the fault diagnosis tab instead of setting a driving mode; 11 and 12 pick
        // Detail and EvEnergy.
        when (selectedTab) {
            20 -> viewModel.tabEvent.j(OneShotEvent(ReportTab.FaultDiagnosis))
            11 -> viewModel.setDrivingInfo(ReportMode.Detail)
            12 -> viewModel.setDrivingInfo(ReportMode.EvEnergy)
            else -> viewModel.setDrivingInfo(ReportMode.Summary)
        }
    }

    /**
     * Unlike the other loads this chain has no doFinally; loadingDialog is passed to both the
     * success and the error callback instead.
     */
    override fun loadMonthData(date: Date, useCache: Boolean) {
        var loadingDialog = d_2.g0(this)

        tripsViewModel.fetchMonthlyTrips(date)
            .observeOn(Schedulers.mainThread())
            .subscribe(
                ConsumerAdapter(TripReportLambda(this, useCache, date, loadingDialog), 11),
                ConsumerAdapter(LambdaFunction(21, loadingDialog, this), 12)
            ).let { disposable -> compositeDisposable.add(disposable) }
    }

    /**
     * A null date, for example a result intent without the extra, loads for now.
     */
    override fun onDateChanged(date: Date?) {
        val loadingDialog = d_2.g0(this)
        var date = date ?: Date()

        // Without battery warranty support an empty list is zipped in, so the zip still has two
        // sources and emits.
        val warrantyItems = if (FeatureFlags.supportsBatteryWarranty) {
            val warrantyModel = vehicleReportViewModel
            warrantyModel.repository.getData()
                .flatMap(ResultMapper(MaintenanceLambda(warrantyModel, 0), 23))
                .map(ResultMapper(MaintenanceLambda(warrantyModel, 1), 24))
        } else {
            Single.just(ArrayList<Any>())
        }

        val maintenanceModel = vehicleReportViewModel
        val maintenanceItems = maintenanceModel.repository.getData()
            .flatMap(ResultMapper(MaintenanceLambda(maintenanceModel, 3), 25))
            .flatMap(ResultMapper(MaintenanceRequestLambda(1, maintenanceModel, date), 26))

        // Emits once both chains succeed; an error in either goes to the error consumer. doFinally
        // sits above observeOn, so it runs on the thread the zip ends on.
        Single.zip(maintenanceItems, warrantyItems, ResponseMapper2(23))
            .doFinally(DialogDismissRunnable(loadingDialog, 22))
            .observeOn(Schedulers.mainThread())
            .subscribe(
                ConsumerAdapter(LambdaFunction(22, this, date), 17),
                ConsumerAdapter(VehicleReportLambda(this, 6), 18)
            ).let { disposable -> compositeDisposable.add(disposable) }
    }

    /**
     * Loads three months ending now for the chart. Calendar clamps month ends: from the 31st of a
     * 31-day month, one month back lands on the last day of the shorter month before it, and the
     * second step starts from that clamped day.
     */
    fun loadRecentMonths(mode: DisplayMode) {
        val loadingDialog = d_2.g0(this)
        val date = Date()
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.MONTH, -1)
        val lastMonth = calendar.time
        calendar.time = lastMonth
        calendar.add(Calendar.MONTH, -1)
        val twoMonthsAgo = calendar.time

        val twoMonthsAgoTrips = tripsViewModel.fetchMonthlyTrips(twoMonthsAgo)
        val lastMonthTrips = tripsViewModel.fetchMonthlyTrips(lastMonth)
        val thisMonthTrips = tripsViewModel.fetchMonthlyTrips(date)

        // Results arrive in the order oldest, last month, this month, which is also the order of
        // the dates given to TripResponseCombiner.
        Single.zipArray(
            ZipFunction(5, CallbackDispatcher(3, TripResponseCombiner(twoMonthsAgo, lastMonth, date))),
            twoMonthsAgoTrips, lastMonthTrips, thisMonthTrips
        )
            .observeOn(Schedulers.mainThread())
            .doFinally(DialogDismissRunnable(loadingDialog, 23))
            .subscribe(
                ConsumerAdapter(ReportResultLambda(27, this, date, mode), 19),
                ConsumerAdapter(VehicleReportLambda(this, 7), 20)
            ).let { disposable -> compositeDisposable.add(disposable) }
    }

    /**
     * Does nothing while the fragment is detached.
     */
    override fun onReset() {
        context?.let {
            var loadingDialog = d_2.g0(this)
            val vehicleModel = vehicleViewModel

            vehicleModel.repository.getData()
                .flatMap(DelegatingFunction(VehicleRequestLambda(0, 8, vehicleModel), 7))
                .observeOn(Schedulers.mainThread())
                .doFinally(DialogDismissRunnable(loadingDialog, 24))
                .subscribe(
                    ConsumerAdapter(VehicleReportLambda(this, 0), 21),
                    ConsumerAdapter(VehicleReportLambda(this, 1), 10)
                ).let { disposable -> compositeDisposable.add(disposable) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // 100 is the request code onRefresh starts the diagnosis history screen with; only
            // RESULT_OK reloads.
            100 -> {
                if (resultCode == Activity.RESULT_OK) {
                    onDateChanged(data?.getSerializableExtra("EXTRA_SERIALIZATION_SELECTED_DATE") as? Date)
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Month changes and date picks both reload through loadMonthData with useCache set to true.
     */
    override fun onMonthChanged(date: Date) {
        loadMonthData(date, true)
    }

    override fun onItemSelected(item: UxTripDay) {
        // The trip goes under "EXTRA_STR_TRIP_DAY", the key VehicleReportMyTripsDetailFragment
        // reads in onCreate.
        CommonUtils.startActivity(
            requireActivity(),
            VehicleReportMyTripsDetailActivity::class.java,
            arrayOf<Pair<String, Any?>>("EXTRA_STR_TRIP_DAY" to item)
        )
    }

    override fun onDateSelected(date: Date) {
        loadMonthData(date, true)
    }

    /** The chosen series of the chart (distance, driving time, idle time, average or max speed): the last three months' trips. */
    override fun setDisplayMode(mode: DisplayMode) {
        loadRecentMonths(mode)
    }

    override fun onRefresh() {
        startActivityForResult(
            CommonUtils.buildIntent(requireActivity(), VehicleReportDiagnosisHistoryActivity::class.java, arrayOf<Pair<String, Any?>>()),
            100)
    }

    /**
     * Returns 30 values, oldest first, ending on the latest driving day. The calendar starts 30
     * days before that day and moves forward one day before each read, so with latest day D the
     * first entry is D-29 and the last is D. A day with no record gives 0.0, negative values are
     * raised to 0.0, and if two records share a day the first one wins.
     */
    fun getDailyValues(metric: ReportMetric): ArrayList<Double> {
        val result = ArrayList<Double>()
        val dateFormat = SimpleDateFormat("yyyyMMdd", DefaultLocaleHolder.locale)
        val detailList = driveHistoryPayload.drivingInfoDetail
        val calendar = Calendar.getInstance()
        calendar.time = getLatestDrivingDate()
        calendar.add(Calendar.DATE, -30)

        for (i in 0 until 30) {
            calendar.add(Calendar.DATE, 1)
            val dateStr = dateFormat.format(calendar.time)
            val infoForDay = detailList?.firstOrNull { it.drivingDate == dateStr }

            val rawValue = when (metric) {
                ReportMetric.DrivingDistance -> infoForDay?.calculativeOdo ?: 0.0
                // The stored power consumption is divided by 1000 before it is charted.
                ReportMetric.PowerConsumption -> infoForDay?.let { it.powerConsumption / 1000.0 } ?: 0.0
                ReportMetric.EfficiencyRatio, ReportMetric.FuelEfficiency -> infoForDay?.ratioValue ?: 0.0
            }

            result.add(max(0.0, rawValue))
        }
        return result
    }

    /**
     * With a null or empty detail list the result is now. An unparseable date also counts as now,
     * so one bad entry moves the getDailyValues window to end today.
     */
    fun getLatestDrivingDate(): Date {
        val dates = driveHistoryPayload.drivingInfoDetail?.map { info ->
            // Dates that cannot be parsed count as today
            (try {
                e_2.b0(info.drivingDate, "yyyyMMdd")
            } catch (e: Throwable) {
                null
            }) ?: Date()
        } ?: listOf(Date())
        return dates.maxByOrNull { it.time } ?: Date()
    }

    /**
     * Returns null when detached. EV flags are checked in order and the first true one wins;
     * non-EV vehicles and EVs with no flag set both get the EV battery title.
     */
    fun getTitleText(): String? {
        val context = context ?: return null
        val resId = when {
            FeatureFlags.isEvVehicle -> {
                when {
                    FeatureFlags.showBatteryInfoTitle -> R.string.vehicle_menu_battery_info
                    FeatureFlags.showChargeManagerTitle -> R.string.vehicle_menu_charge_manager
                    FeatureFlags.showBatteryHistoryTitle -> R.string.vehicle_menu_battery_history
                    else -> R.string.vehicle_menu_ev_battery
                }
            }
            else -> R.string.vehicle_menu_ev_battery
        }
        return context.getString(resId)
    }
}
