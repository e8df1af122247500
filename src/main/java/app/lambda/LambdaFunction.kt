/*
 * Runs one of thirty-one callback bodies, chosen by caseId. Each body casts its two captured
 * values and the single invoke argument to the types it needs. Most bodies push results into
 * fragments, view models, adapters or popups and return Unit. Cases 13, 14 and 28 return the value
 * they build instead. Because every cast happens only inside invoke, a caseId paired with the
 * wrong captured values or argument type fails when the callback fires, not when it is built.
 */
package app.lambda

import adapter.CapturedAction
import adapter.ExternalServiceAdapter
import app.map.viewmodel.RouteListAdapter

import alertservice.AlertScrollRunnable

import android.content.Context
import android.content.SharedPreferences
import android.location.Location
import android.os.Build
import android.text.TextUtils

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.C_2

import api.CinemoApi as VehicleApi

import app.dispatch.ServiceBundle

import com.salesforce.marketingcloud.sfmcsdk.InitializationStatus
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk

import config.BuildFlags

import app.widget.setup.FunctionConsumer

import data.ChargingStationDaoImpl
import data.ChargingStationQueryCallable
import data.ChargingStationRepository
import data.StatusHelper

import app.ev.viewmodel.VehicleType2

import app.net.error.ErrorMapper

import externalservice.ExternalServiceItem

import format.Formatter

import geo.GeocodeResult

import app.poi.CallbackConsumer

import hmns.global.mobile.pages.main.MainHomeFragment
import hmns.global.mobile.pages.main.MainMoreFragment
import hmns.global.mobile.pages.main.MainStatusFragment
import hmns.global.mobile.pages.main.home.lastdest.MainHomeLastDestFragment
import hmns.global.mobile.pages.main.home.valet.MainHomeValetFragment
import hmns.global.mobile.pages.main.map.detail.MainMapSearchDetailFragment
import hmns.global.mobile.pages.vehicleselect.VehicleInfoActivity
import hmns.global.mobile.push.PushDialogFragment
import hmns.global.mobile.repositories.RepositoryFunction
import hmns.global.mobile.special.alertservice.AlertServiceFragment
import hmns.global.mobile.special.vehiclereport.VehicleReportFragment
import hmns.global.mobile.special.vehiclereport.VehicleReportMyTripsDetailFragment
import hmns.global.server.model.alert.AlertModeSetting
import hmns.global.server.model.evreza.DKCEvreZaLibVerResponse
import hmns.global.server.model.mhr.VehicleMonthlyReportPayloadV2
import hmns.global.server.model.profile.TermsAgreement
import hmns.global.server.model.push.PushMessage
import hmns.global.server.model.vehicle.FinalDestinationPayload
import hmns.global.ui.pages.evservice.UxV2LDischargeLimitationFragment
import hmns.global.ui.pages.main.home.lastdest.LastDestInfo
import hmns.global.ui.pages.main.home.lastdest.LocationInfo
import hmns.global.ui.pages.personalservice.external.UxExternalServiceHomeFragment
import hmns.global.ui.pages.personalservice.external.UxExternalServiceBravoNixFragment
import hmns.global.ui.pages.vehicleselect.UxVehicleItem
import hmns.global.ui.special.alertservice.UxTimeFenceAlertFragment
import hmns.global.utils.log.NetworkLog

import java.util.Date

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import lists.ListUtils

import locale.AppLocale

import app.LogDirection as LogType
import logging.Logger

import app.mainhome.ErrorLogCallback
import app.mainhome.MainMoreClickHandler
import mainmore.MoreMenuActions

import permission.PermissionResult

import popup.PopupBuilder

import app.mqtt.ErrorState
import remote.RemoteCommandSession
import remote.RemoteResult
import remote.TimeoutState

import report.MaintenanceType
import report.UxBreakdownItem
import report.UxMaintenanceItem
import app.calendar3.UxVehicleReport

import session.UserSession
import session.VehicleProfile

import util.ActivityLauncher
import util.ErrorConsumer

import valet.ValetPopupAction

import app.charge.ImageData
import vehicle.PermissionPopupAction
import vehicle.PermissionType
import vehicle.PopupDismissListener
import app.charge.RemoteCommandController
import vehicle.StatusInitAction
import vehicle.UnitConverter
import app.charge.VehicleImageCache

import vehicleinfo.VehicleNameInfo

import app.viewmodel6.VehicleViewModel2

/**
 * Several one-argument callbacks merged into one class: [caseId] selects the body that runs,
 * [captured0] and [captured1] are the values each body captured.
 */
class LambdaFunction(
    val caseId: Int,
    val captured0: Any?,
    val captured1: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Lets a call site pass the second captured value first. The context always lands in
     * captured0, which is where the context-reading branches (0, 13 and 27) cast it from.
     */
    constructor(captured1: Any?, context: Context, caseId: Int) : this(caseId, context, captured1)

    // Always builds the map search callback, whatever id is passed.
    constructor(ref: Ref.ObjectRef<*>, fragment: MainMapSearchDetailFragment, caseId: Int) : this(24, ref, fragment)

    /**
     * Each branch casts o on its own, so a value of another type throws ClassCastException rather
     * than being skipped. Any caseId outside 0 to 29, negative ones included, runs the vehicle
     * name branch at the end.
     */
    override fun invoke(o: Any?): Any? {
        return when (caseId) {
            // Ignores o. It starts the RemoteCommandController singleton with the captured
            // context, a null second argument, true, and a PushDialogCallback built on the push
            // dialog fragment with id 1.
            0 -> {
                val controller = RemoteCommandController.getInstance()
                val context = captured0 as Context
                val fragment = captured1 as PushDialogFragment
                controller.start(context, null, true, PushDialogCallback(fragment, 1))
                Unit
            }
            // Only statuses -1 and 1 are handled. For example, status 0 returns Unit at once, with
            // nothing logged and the initializer left unchanged.
            1 -> {
                val status = o as InitializationStatus
                val message: String
                when (status.status) {
                    -1 -> message = "Salesforce Init FAIL"
                    1 -> {
                        val initializer = captured0 as SalesforceInitializer
                        initializer.initialized = true
                        // The extra requestSdk call is made only on API level 33 and later. On
                        // older devices initialization goes straight on to the token sync.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            SFMCSdk.requestSdk(com.google.firebase.messaging.k_2(1))
                        }
                        // The push token sync is built through the initializer's repositories and
                        // is not running until the subscription below.
                        val single = initializer.repositories.pushRepository.syncPushToken()
                            .p(ab.BackgroundSchedulers.c)
                            .i(Ca.MainLooperSchedulers.a())
                        // captured1 must be a no-argument function. It is wrapped in
                        // SalesforceInitCallback and given to FunctionConsumer with id 8 as the
                        // success handler, while ErrorConsumer(12) takes failures.
                        val onComplete = captured1 as () -> Any?
                        val disposable = single.m(
                            FunctionConsumer(SalesforceInitCallback(onComplete), 8),
                            ErrorConsumer(12)
                        )
                        // The subscription is handed to the initializer's compositeDisposable, so
                        // its lifetime follows whatever disposes that composite.
                        initializer.compositeDisposable.a(disposable)
                        // The message is set once the subscription is registered. The success log
                        // therefore means initialization succeeded, not that the token sync
                        // finished.
                        message = "Salesforce Init SUCCESS"
                    }
                    else -> return Unit
                }
                // Reached only for status -1 or 1, because any other status returned above.
                Logger.info(message)
                Unit
            }
            2 -> {
                val enabled = o as Boolean
                // enable is stored as an int, so the switch state becomes 1 or 0 before comparing.
                // With enable 1, true does nothing, while false sets enable to 0 and refreshes the
                // helper.
                val booleanValue = if (enabled) 1 else 0
                // Only a change goes on: the list's refresh sets every row's value again, and an
                // unchanged value published again would refresh the list without end.
                if ((captured0 as AlertModeSetting).enable != booleanValue) {
                    (captured0 as AlertModeSetting).setEnable(booleanValue)
                    (captured1 as AlertServiceFragment).alertServiceHelper.refresh()
                }
                Unit
            }
            // Ignores o. It wraps captured1, the clicked item, in an ItemClickEvent and hands it
            // to the view holder's clickEvents.
            3 -> {
                (captured0 as BindingViewHolder).clickEvents.j(ItemClickEvent(captured1))
                Unit
            }
            4 -> {
                val list = o as List<*>
                val hasLinkedService = (captured0 as UxExternalServiceHomeFragment).viewModel().hasLinkedService
                // True when at least one service has a linkState other than 0. An empty list, or
                // one where every linkState is 0, gives false.
                hasLinkedService.j(list.any { (it as ExternalServiceItem).service.linkState != 0 })
                val adapter = captured1 as ExternalServiceAdapter
                adapter.setItems(list)
                // Unlike case 5, this screen's adapter also gets notifyChanged after its items are
                // replaced.
                adapter.notifyChanged()
                Unit
            }
            // Same flag computation as case 4 for the other external service screen. Its adapter
            // only has its items replaced, with no notifyChanged call.
            5 -> {
                val list = o as List<*>
                val hasLinkedService =
                    (captured0 as UxExternalServiceBravoNixFragment).viewModel().hasLinkedService
                hasLinkedService.j(list.any { (it as ExternalServiceItem).service.linkState != 0 })
                (captured1 as ExternalServiceAdapter).setItems(list)
                Unit
            }
            6 -> {
                (captured0 as MainHomeFragment).openAgreeTerms(captured1 as TermsAgreement)
                Unit
            }
            7 -> {
                val error = o as Throwable
                (captured0 as androidx.appcompat.app.AlertDialog).dismiss()
                com.bumptech.glide.c_2.i0(captured1 as MainHomeFragment, error, null)
                Unit
            }
            8 -> {
                val error = o as Throwable?
                (captured0 as MainHomeFragment).viewModel.userId.j((captured1 as UserSession).userId())
                Logger.error("Failed get user ID", error)
                Unit
            }
            9 -> {
                val code = o as Int?
                val message = "evreZaFrameworkCompat compatibility code = $code"
                // The code is recorded as a response-type network log tagged DKC before any
                // branching. A null code is logged too, with the text "compatibility code = null",
                // and then falls to the else branch.
                val type = LogType.Res
                val date = Date()
                Logger.addNetworkLog(NetworkLog("evreZaFrameworkCompat compatibility code", "DKC", message, type, date))
                val fragment = captured0 as MainMoreFragment
                // Picks the popup that matches the digital key framework compatibility code.
                val action: Function1<PopupBuilder, Unit>
                // Codes 1, 2, 5 and 6 and unknown codes map straight to an action. Codes 3 and 4
                // also compare library versions and can return without a popup.
                when (code) {
                    1 -> {
                        Logger.debug("COMPATIBILITY_CODE_NOT_SUPPORTED")
                        action = MainMoreClickHandler(fragment, 6)
                    }
                    2 -> {
                        Logger.debug("COMPATIBILITY_CODE_LOW_FRAMEWORK_LEVEL")
                        action = MoreMenuActions.lowFrameworkLevel
                    }
                    3 -> {
                        val response = captured1 as DKCEvreZaLibVerResponse
                        Logger.debug(
                            "COMPATIBILITY_CODE_COMPATIBLE_FRAMEWORK_LEVEL ,minLibVer = " + (response.minLibVer ?: "")
                        )
                        // Without an evreZaService, code 3 ends here and no popup is shown.
                        if (fragment.evreZaService == null) {
                            return Unit
                        }
                        // minLibVer is compared with a null value read as an empty string. Result
                        // 1 picks handler 8, result 0 checks the support status first, and any
                        // other result uses the compatible-framework fallback.
                        if (MainMoreFragment.compareLibVersion(response.minLibVer ?: "") == 1) {
                            action = MainMoreClickHandler(fragment, 8)
                        } else if (MainMoreFragment.compareLibVersion(response.minLibVer ?: "") == 0) {
                            // The support status is shown instead of a popup only when
                            // dk_support_status_unknown is stored as false. A missing key reads as
                            // true, so with no stored value handler 10 is used.
                            if (fragment.evreZaService != null &&
                                !(fragment.appSetting.preferences as SharedPreferences)
                                    .getBoolean("dk_support_status_unknown", true)
                            ) {
                                MainMoreFragment.showSupportStatus(fragment)
                                return Unit
                            }
                            action = MainMoreClickHandler(fragment, 10)
                        } else {
                            action = MoreMenuActions.compatibleFrameworkFallback
                        }
                    }
                    4 -> {
                        val response = captured1 as DKCEvreZaLibVerResponse
                        Logger.debug(
                            "COMPATIBILITY_CODE_HIGH_FRAMEWORK_LEVEL ,minLibVer = " + (response.minLibVer ?: "") +
                                " ,storeLibVer = " + (response.storeLibVer ?: "")
                        )
                        // As with code 3, a missing evreZaService ends code 4 without a popup.
                        if (fragment.evreZaService == null) {
                            return Unit
                        }
                        // Both versions decide the action. For example, min 1 gives handler 12;
                        // min 0 with store 1 gives 14; min 0 with store 0 checks the support
                        // status, then uses 16; min 0 with store -1 uses the high-framework
                        // fallback.
                        if (MainMoreFragment.compareLibVersion(response.minLibVer ?: "") == 1) {
                            action = MainMoreClickHandler(fragment, 12)
                        } else if (MainMoreFragment.compareLibVersion(response.minLibVer ?: "") == 0 &&
                            MainMoreFragment.compareLibVersion(response.storeLibVer ?: "") == 1
                        ) {
                            action = MainMoreClickHandler(fragment, 14)
                        } else if (MainMoreFragment.compareLibVersion(response.minLibVer ?: "") == 0 &&
                            MainMoreFragment.compareLibVersion(response.storeLibVer ?: "") == 0
                        ) {
                            if (fragment.evreZaService != null &&
                                !(fragment.appSetting.preferences as SharedPreferences)
                                    .getBoolean("dk_support_status_unknown", true)
                            ) {
                                MainMoreFragment.showSupportStatus(fragment)
                                return Unit
                            }
                            action = MainMoreClickHandler(fragment, 16)
                        } else {
                            action = MoreMenuActions.highFrameworkFallback
                        }
                    }
                    // Code 5 uses a fixed action from MoreMenuActions, while code 6 uses the
                    // fragment's click handler with id 5.
                    5 -> action = MoreMenuActions.compatibilityCode5
                    6 -> action = MainMoreClickHandler(fragment, 5)
                    else -> action = MoreMenuActions.otherCompatibilityCode
                }
                // Every path that assigns action reaches this call, and each early return above
                // skips it, so at most one popup is requested per code.
                android.support.v4.media.session.h_2.H(fragment, action)
                Unit
            }
            10 -> {
                val error = o as Throwable?
                (captured0 as MainMoreFragment).viewModel.userId.j((captured1 as UserSession).userId())
                Logger.error("Failed get user ID", error)
                Unit
            }
            11 -> {
                // o is the selected vehicle profile. It is turned into the parcelable vehicle item
                // by k0 together with its own vehicleId.
                val vehicle = o as VehicleProfile
                val item = com.bumptech.glide.d_2.k0(vehicle, vehicle.vehicleId)
                // A null move-to action is still put into the extras, under the same key, so the
                // started activity always receives both entries.
                val moveToAction = captured1 as String?
                val extras = arrayOf<Pair<String, Any?>>(
                    Pair("EXTRA_PARCELABLE_VEHICLE_ITEM", item),
                    Pair("EXTRA_STR_MOVE_TO_ACTION", moveToAction)
                )
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the profile arrives.
                val activity = (captured0 as MainMoreFragment).requireActivity()
                ActivityLauncher.start(activity, VehicleInfoActivity::class.java, extras)
                Unit
            }
            12 -> {
                val error = o as Throwable?
                (captured0 as MainStatusFragment).viewModel.userId.j((captured1 as UserSession).userId())
                Logger.error("Failed get user ID", error)
                Unit
            }
            13 -> {
                // Returns a value rather than Unit. Outside demo and offline mode, the result is
                // whatever the repository's errorMapper builds from the throwable.
                val throwable = o as Throwable
                val repository = captured1 as ChargingStationRepository
                // In these modes the error is replaced by a lookup of the locally stored station data version.
                val result = if (!BuildFlags.demoMode && !BuildFlags.offlineMode) {
                    (repository.errorMapper as ErrorMapper).toErrorSingle(throwable)
                } else {
                    val dao = repository.stationDao as ChargingStationDaoImpl
                    val query = q0.m_2.d(0, "SELECT ver FROM ChargingStation")
                    // In demo or offline mode, the stored station version is read through the DAO.
                    // CapturedAction 23 then receives the context, the repository and the original
                    // throwable to shape the result, so the error is still available to it.
                    val callable = ChargingStationQueryCallable(dao, query, 1)
                    val source = Ma.MaybeFromCallable(callable)
                    val single = Ma.t_2(source).p(ab.BackgroundSchedulers.c)
                    val context = captured0 as Context
                    val handler = CapturedAction(23, context, repository, throwable)
                    Pa.g(single, RepositoryFunction(7, handler), 0)
                }
                result
            }
            // Returns the request result itself. captured1's entries are joined with commas using
            // each element's toString, so a list of "a" and "b" gives "a,b", and an empty list
            // gives "".
            14 -> {
                val detail = o as String
                val bundle = captured0 as ServiceBundle
                (bundle.api as VehicleApi).request(
                    ServiceBundle.buildRequest(bundle, detail),
                    (captured1 as List<*>).joinToString(",")
                )
            }
            15 -> {
                // Ignores o. The captured vehicle item's date is formatted with style 62 and
                // handed to the captured holder.
                val text = Formatter.formatDate(62, null, (captured1 as UxVehicleItem).date, false, false)
                (captured0 as C_2<Any?>).j(text)
                Unit
            }
            16 -> {
                val titleRes = (o as VehicleType2).titleRes
                val fragment: Fragment = captured1 as UxV2LDischargeLimitationFragment
                // Fragment.getString needs an attached context and throws IllegalStateException
                // otherwise. The title comes from the vehicle type passed in, not from the
                // fragment.
                val title = fragment.getString(titleRes)
                val toolbar = captured0 as Toolbar
                toolbar.title = title
                com.bumptech.glide.d_2.Z(fragment, toolbar, true, 2131231480, 8)
                Unit
            }
            17 -> {
                // Only ErrorState and TimeoutState reach the callback; any other result is
                // ignored.
                val result = o as RemoteResult
                val callback = captured1 as (Any?, Any?) -> Any?
                val session = captured0 as RemoteCommandSession
                if (result is ErrorState) {
                    // An error stops polling and also releases the timer observer through
                    // DisposableSlots, then passes the result's code and message on.
                    session.pollingDisposable?.dispose()
                    val observer = session.timerObserver
                    if (observer != null) {
                        Ga.DisposableSlots.a(observer)
                    }
                    callback.invoke(result.code, result.message)
                } else if (result is TimeoutState) {
                    // A timeout disposes only the polling subscription, leaving the timer observer
                    // alone, and reports the fixed pair "6666" and "T".
                    session.pollingDisposable?.dispose()
                    callback.invoke("6666", "T")
                }
                Unit
            }
            18 -> {
                val geocode = o as GeocodeResult
                // captured0 works like a lateinit holder. A null element throws the same
                // UninitializedPropertyAccessException message Kotlin gives for an unset lateinit
                // property.
                val element = (captured0 as Ref.ObjectRef<*>).element
                    ?: throw UninitializedPropertyAccessException(
                        "lateinit property finalDestinationPayload has not been initialized"
                    )
                val payload = element as FinalDestinationPayload
                val vehicleCoord = payload.vehicleLocation?.coord
                val destinationCoord = payload.destination?.coord
                // Both coordinates must be present. If either the vehicle location or the
                // destination lacks one, lastDestination is left untouched.
                if (destinationCoord != null && vehicleCoord != null) {
                    val lastDestination = (captured1 as MainHomeLastDestFragment).viewModel.lastDestination
                    val location = Location("?")
                    location.latitude = vehicleCoord.lat.toDouble()
                    location.longitude = vehicleCoord.lon.toDouble()
                    // The vehicle side takes its address from the geocode result passed in, while
                    // the destination keeps the address stored in the payload.
                    val vehicleInfo = LocationInfo(location, geocode.address())
                    val location1 = Location("?")
                    location1.latitude = destinationCoord.lat
                    location1.longitude = destinationCoord.lon
                    val destinationInfo = LocationInfo(location1, payload.destination.address)
                    lastDestination.k(LastDestInfo(true, vehicleInfo, destinationInfo))
                }
                Unit
            }
            19 -> {
                // The list may be null. The scroll runnable for the time fence screen is passed
                // alongside it to submit.
                val list = o as List<*>?
                val fragment = captured1 as UxTimeFenceAlertFragment
                val scroll = AlertScrollRunnable(fragment, 0)
                (captured0 as RouteListAdapter).submit(list, scroll)
                Unit
            }
            20 -> {
                val popup = o as PopupBuilder
                // The popup's message is the captured push notification's body. Its positive
                // button runs ValetPopupAction on the valet fragment with id 3.
                val body = (captured0 as PushMessage).notification.body
                popup.setMessage(body)
                val fragment = captured1 as MainHomeValetFragment
                popup.setPositiveButton(2131886457, ValetPopupAction(fragment, 3))
                Unit
            }
            21 -> {
                val error = o as Throwable
                (captured0 as androidx.appcompat.app.AlertDialog).dismiss()
                com.bumptech.glide.c_2.i0(captured1 as VehicleReportFragment, error, null)
                Unit
            }
            22 -> {
                // o pairs the monthly report payload with the list of maintenance item ids. The
                // branch publishes the summary, breakdown list, maintenance list and report date,
                // then the two emptiness flags, in that order.
                val pair = o as Pair<*, *>
                val payload = pair.first as VehicleMonthlyReportPayloadV2
                val alertItemIds = pair.second as ArrayList<*>
                val fragment = captured0 as VehicleReportFragment

                val reportSummary = fragment.viewModel.reportSummary
                // Fails early when the converter has not been injected yet.
                fragment.converter
                val context = fragment.requireContext()
                val monthlyReport = payload.monthlyReport
                val odometer = payload.odometer
                // A missing odometer skips conversion and shows "--".
                val convertedOdometer = if (odometer != null) {
                    UnitConverter.convertDistance(context, odometer, 0, 0, 12)
                } else {
                    null
                }
                val odometerText = if (convertedOdometer != null) {
                    // The converted odometer is truncated by toInt before formatting, so 12345.9
                    // is shown as 12345.
                    com.bumptech.glide.e_2.k(convertedOdometer.toInt(), 0)
                } else {
                    "--"
                }
                val engineOnTime = com.bumptech.glide.e_2.g0(monthlyReport.driving.engineOnTime)
                val engineIdleTime = com.bumptech.glide.e_2.g0(monthlyReport.driving.engineIdleTime)
                // Drive time is engine-on time minus idle time. For example, 3600 on and 600 idle
                // give 3000, and all three values are formatted with the same duration formatter
                // below.
                val driveTime = engineOnTime - engineIdleTime
                val distanceUnit = UnitConverter.distanceUnit(context)
                val monthStart = monthlyReport.ifo?.mvrMonthStart ?: ""
                val monthEnd = monthlyReport.ifo?.mvrMonthEnd ?: ""
                // If either month bound is missing or empty, the period is "". Otherwise both are
                // parsed as yyyyMMdd, formatted with style 62, and passed to i with " ~ " between
                // them.
                val period = if (monthStart.length == 0 || monthEnd.length == 0) {
                    ""
                } else {
                    val startDate = com.bumptech.glide.e_2.b0(monthStart, "yyyyMMdd")
                    val endDate = com.bumptech.glide.e_2.b0(monthEnd, "yyyyMMdd")
                    io.realm.internal.s_2.i(
                        Formatter.formatDate(62, null, startDate, false, false),
                        " ~ ",
                        Formatter.formatDate(62, null, endDate, false, false)
                    )
                }
                // captured1 is the report date. It is formatted twice: style 20 here for the
                // summary, and style 22 later for reportDate.
                val date = captured1 as Date
                val reportDateText = Formatter.formatDate(20, "", date, true, false)
                val engineStartCount = com.bumptech.glide.e_2.k(monthlyReport.driving.engineStartCount, 0)
                val runDistance = UnitConverter.convertDistance(context, monthlyReport.driving.runDistance, 0, 0, 12)
                // The run distance is rounded to a whole-number string in AppLocale.current, then
                // parsed back. For example, 152.6 becomes "153" and then 153.0, while exactly 0.0
                // skips the format and uses "0".
                val roundedDistance = if (runDistance == 0.0) {
                    "0"
                } else {
                    String.format(AppLocale.current, "%.0f", runDistance)
                }
                val distanceText = com.bumptech.glide.e_2.k(roundedDistance.toDouble(), 0)
                val driveTimeText = Formatter.formatDuration(context, driveTime, null, 12)
                val idleTimeText = Formatter.formatDuration(context, engineIdleTime, null, 12)
                val engineOnTimeText = Formatter.formatDuration(context, engineOnTime, null, 12)
                reportSummary.j(
                    UxVehicleReport(
                        odometerText, distanceUnit, period, reportDateText, engineStartCount, distanceText,
                        driveTimeText, idleTimeText, engineOnTimeText, driveTime, engineOnTime
                    )
                )

                val breakdownData = fragment.viewModel.breakdownItems
                fragment.converter
                // Entries with a null or blank systemName are dropped. normal is true only when
                // failureStatus is present and equals 0, so a null status counts as not normal.
                val breakdown = payload.monthlyReport?.breakdown
                val breakdownItems = ArrayList<UxBreakdownItem>()
                if (breakdown != null) {
                    for (item in breakdown) {
                        val systemName = item.systemName
                        if (systemName != null && !systemName.isBlank()) {
                            val failureStatus = item.failureStatus
                            val normal = failureStatus != null && failureStatus.toInt() == 0
                            val breakdownItem = UxBreakdownItem()
                            breakdownItem.name = systemName
                            breakdownItem.normal = normal
                            breakdownItems.add(breakdownItem)
                        }
                    }
                }
                // A copy is published, so later changes to the local ArrayList do not reach the
                // view model.
                breakdownData.j(breakdownItems.toList())

                val maintenanceData = fragment.viewModel.maintenanceItems
                fragment.converter
                // A null maintenanceAlert publishes null rather than an empty list. The check
                // below treats both the same.
                val maintenanceAlert = payload.monthlyReport.maintenanceAlert
                val maintenanceItems: ArrayList<UxMaintenanceItem>?
                if (maintenanceAlert == null) {
                    maintenanceItems = null
                } else {
                    maintenanceItems = ArrayList()
                    for (alarm in maintenanceAlert) {
                        // Any alertStatus other than "1", null included, counts as normal.
                        val normal = alarm.alertStatus != "1"
                        // An alarm is kept only when its itemId equals one of the given ids. The
                        // matched id is then the name looked up below.
                        val itemName = alertItemIds.firstOrNull { alarm.itemId == it as String? } as String?
                        if (itemName != null) {
                            // Names not listed here fall back to AirCleanerFilter.
                            val type = when (itemName) {
                                "Air Cleaner" -> MaintenanceType.AirCleanerFilter
                                "Antimicrobial filter" -> MaintenanceType.CabinAirFilter
                                "Ignition plug" -> MaintenanceType.SparkPlug
                                "Engine oil" -> MaintenanceType.EngineOil
                                "Fuel filter" -> MaintenanceType.FuelFilter
                                "Oil Filter" -> MaintenanceType.OilFilter
                                "Wheel alignment" -> MaintenanceType.WheelAlignment
                                "Tire position change" -> MaintenanceType.TyreRotation
                                "Cooling water" -> MaintenanceType.EngineCoolant
                                else -> MaintenanceType.AirCleanerFilter
                            }
                            val maintenanceItem = UxMaintenanceItem()
                            maintenanceItem.type = type
                            maintenanceItem.normal = normal
                            maintenanceItems.add(maintenanceItem)
                        }
                    }
                }
                maintenanceData.j(maintenanceItems)

                fragment.viewModel.reportDate.j(Formatter.formatDate(22, "", date, false, false))
                // The emptiness check reads both lists back from the view model through d() rather
                // than using the local lists built above.
                val breakdownList = fragment.viewModel.breakdownItems.d() as Collection<*>?
                val noReportItems = fragment.viewModel.noReportItems
                val isEmpty: Boolean
                // hasReportItems becomes false and noReportItems true only when both lists are
                // null or empty. Either list having an entry gives true and false.
                if (breakdownList == null || breakdownList.isEmpty()) {
                    val maintenanceList = fragment.viewModel.maintenanceItems.d() as Collection<*>?
                    if (maintenanceList == null || maintenanceList.isEmpty()) {
                        fragment.viewModel.hasReportItems.j(false)
                        isEmpty = true
                    } else {
                        fragment.viewModel.hasReportItems.j(true)
                        isEmpty = false
                    }
                } else {
                    fragment.viewModel.hasReportItems.j(true)
                    isEmpty = false
                }
                noReportItems.j(isEmpty)
                Unit
            }
            23 -> {
                val error = o as Throwable
                (captured0 as androidx.appcompat.app.AlertDialog).dismiss()
                com.bumptech.glide.c_2.i0(captured1 as VehicleReportMyTripsDetailFragment, error, null)
                Unit
            }
            24 -> {
                // Without a known location, the keyword is dropped completely: it is not even
                // stored in searchKeyword.
                val keyword = o as String
                val location = (captured0 as Ref.ObjectRef<*>).element as Location?
                if (location != null) {
                    val fragment = captured1 as MainMapSearchDetailFragment
                    fragment.viewModel().searchKeyword.j(keyword)
                    // An empty keyword is stored but starts no search. A non-empty one sets the
                    // current page to 401 before the POI search is observed.
                    if (keyword.length > 0) {
                        fragment.viewModel().mainMapDelegate.currentPage().j(401)
                        val poiViewModel = fragment.poiViewModel
                        val context = fragment.requireContext()
                        fragment.observeSearch(poiViewModel.searchPoi(context, location, keyword))
                    }
                }
                Unit
            }
            25 -> {
                // Granted results change nothing. Each denial clears the shared flag and appends
                // the permission's name, so several denials add several names in arrival order.
                val result = o as PermissionResult
                if (!result.granted) {
                    (captured0 as Ref.BooleanRef).element = false
                    (captured1 as MutableList<Any?>).add(result.name)
                }
                Unit
            }
            26 -> {
                val popup = o as PopupBuilder
                val permissions = captured0 as Array<PermissionType>
                val activity = captured1 as FragmentActivity
                val labels = permissions.map { activity.getString(it.labelRes) }
                // The permission labels are joined with ", ". The joined text is matched against
                // two fixed strings, each with its own message and action id 0 or 1.
                val joined = TextUtils.join(", ", labels)
                if (joined == activity.getString(2131886273)) {
                    popup.setMessage(activity.getString(2131888053))
                    popup.setPositiveButton(2131886472, PermissionPopupAction(activity, 0))
                } else if (joined == activity.getString(2131886274)) {
                    popup.setMessage(activity.getString(2131886203))
                    popup.setPositiveButton(2131886426, PermissionPopupAction(activity, 1))
                } else {
                    // Any other combination uses the generic message with the joined labels as its
                    // format argument, and action id 2.
                    popup.setMessage(activity.getString(2131886272, joined))
                    popup.setPositiveButton(2131886457, PermissionPopupAction(activity, 2))
                }
                // Every variant shares the same negative button and the single dismiss listener
                // instance.
                popup.setNegativeButton(2131886423, PopupDismissListener.instance)
                Unit
            }
            27 -> {
                val pair = o as Pair<*, *>
                Logger.info("StatusHelper initialize info $pair")
                // Both parts of the pair may be null. They are passed unchanged to
                // StatusInitAction, which runs only after loadStatus succeeds; failures go to
                // ErrorLogCallback(29).
                val statusList = pair.first as List<*>?
                val userSession = pair.second as UserSession?
                val statusHelper = captured1 as StatusHelper
                val single = (statusHelper.viewModel as VehicleViewModel2).loadStatus().i(Ca.MainLooperSchedulers.a())
                val context = captured0 as Context
                val action = StatusInitAction(3, context, statusList, userSession)
                val disposable = single.m(CallbackConsumer(action, 12), ErrorLogCallback(29))
                (statusHelper.compositeDisposable as Da.b_2).a(disposable)
                Unit
            }
            28 -> {
                // captured0 is the cache key. A cached entry whose url is null or empty is treated
                // as not cached.
                val cached = VehicleImageCache.cache[captured0 as String] as ImageData?
                var url = ""
                if (cached != null) {
                    val cachedUrl = cached.url
                    if (cachedUrl != null) {
                        url = cachedUrl
                    }
                }
                val result: List<*>
                // A cached URL gives a one-element list. Otherwise the captured images' urls are
                // returned in order, including any null ones.
                if (url.length > 0) {
                    Logger.verbose("getDownloadedVehicleImageUrl() called : CACHED")
                    result = ListUtils.singletonList(url)
                } else {
                    Logger.verbose("getDownloadedVehicleImageUrl() called : NOT CACHED")
                    result = (captured1 as List<ImageData>).map { it.url }
                }
                result
            }
            29 -> {
                // A home calendar event row's time, on the app's hour format (DetailTextBinding): the start time, the
                // day for an all-day event.
                val event = captured1 as app.main2.CalendarItem
                (captured0 as C_2<Any?>).j(
                    if (event.allDay) app.text.DateTimeFormats.formatDate(date = event.time, includeYear = false)
                    else app.text.DateTimeFormats.formatTime(date = event.time)
                )
                Unit
            }
            else -> {
                val info = captured1 as VehicleNameInfo
                // Any caseId not matched above ends here. A hidden name shows "", otherwise the
                // name is formatted with the flags given here.
                val text = if (!info.isHidden) Formatter.formatText(info.name, false, "", "", 126) else ""
                (captured0 as C_2<Any?>).j(text)
                Unit
            }
        }
    }
}
