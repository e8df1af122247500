/*
 * Bundles many unrelated callback roles into one class that the caller configures with a kind
 * number and a target object. Each interface method switches on kind, casts target (and usually
 * its argument) to the type that branch expects, and forwards to it. The branches cover vehicle
 * list mapping with image download, fragment result handling, event-store cleanup in SQLite
 * transactions, Realm and MQTT work reported to an emitter, and Task continuations for Firebase
 * messaging registration. Some kinds chain to others: kind 10 builds a MultiCallback of kind 13 to
 * read its cursor, and kind 0 wires a ResultCallback of kind 0 to the same emitter. A kind/target
 * pair that does not fit its branch fails with a cast exception when the method is called.
 */
package app.evreza

import Ba.AppSingleOnSubscribe

import android.app.Application
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.activity.result.ActivityResult
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.U_2

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.s_2
import com.google.firebase.messaging.x_2
import com.here.sdk.mapview.MapError
import com.here.sdk.mapview.MapScene
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.events.Event
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener

import norrino.AsyncUtils
import config.AppConfig
import dialog.DialogErrorHandler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import evreza.compat.CompatibilityCheck
import app.map.actions.ConsumerAdapter

import hmns.global.map.here.explore.MapFragment
import hmns.global.mobile.pages.zalvono.ZalvoNoEventFragment
import hmns.global.mobile.pages.zalvono.ZalvoNoRemoteEventListFragment
import hmns.global.mobile.pages.main.MainHomeFragment
import hmns.global.mobile.pages.personalservice.vehicle.VehicleProfileImageEditFragment
import hmns.global.server.model.base.BaseResponse
import hmns.global.server.model.trip.DailyTrip
import hmns.global.server.model.vehicle.VehiclesPayload
import hmns.global.ui.pages.main.more.UxMainMoreFragment
import hmns.global.ui.pages.vehicleselect.UxVehicleItem

import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmQuery

import java.io.IOException
import java.util.Date
import java.util.concurrent.ScheduledFuture

import listener.CursorMapper
import listener.MqttActionListener
import listener.MqttConnectListener
import locale.LocaleManager
import app.LogDirection as LogType
import logging.Logger
import mainhome.ConsumerWrapper
import mainhome.VehicleChangeHandler

import okhttp3.Call
import okhttp3.EventListener

import org.eclipse.paho.android.service.MqttAndroidClient
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException

import record.LocalRecord
import selection.SelectableItem
import service.MqttConnection
import session.MqttSession
import storage.RealmManager
import util.CommonUtils
import vehicle.VehicleDetail
import vehicle.VehicleInfo
import vehicle.VehicleTypeSelector
import vehicleimage.ImageErrorConsumer
import vehicleimage.VehicleImageDownloader
import vehicleimage.VehicleImageSaver

import viewmodel.UserViewModel
import com.bumptech.glide.u0

/**
 * kind and target are vals fixed at construction, so each instance keeps one behavior for its
 * lifetime. Methods without a when ignore kind entirely, and in the others any kind not named
 * falls to the else branch.
 */
class MultiCallback
/**
 * Constructor with predefined kind of callback.
 * @param kind identification for callback implementation to be used
 * @param target target instance the implementation refers to
 */
    (
    val kind: Int, val target: Any?
) : AppSingleOnSubscribe<Any?>, androidx.core.widget.k_2, Fa.AnyFunction, MapScene.LoadSceneCallback, S1.b_2<Any?>,
    R1.h_2<Any?, Any?>, EventListener.Factory, androidx.activity.result.a_2<Any?>, z3.TaskSuccessListener<Any?>, z3.TaskContinuation,
    com.google.android.gms.tasks.OnCompleteListener<Any?>, MarketingCloudSdk.WhenReadyListener, SFMCSdkReadyListener, U_2 {
    /**
     * Default constructor
     */
    constructor() : this(4, null)

    // Ignores kind. Proceeds only when firebaseMessaging.e.f() is true and topicsSubscriber.h.a()
    // is non-null. It then reads g while holding the subscriber's monitor and calls h(0L) only
    // when that read is false.
    override fun a(result: Any?) {
        val firebaseMessaging = target as FirebaseMessaging
        val topicsSubscriber = result as s_2
        if (firebaseMessaging.e.f() && topicsSubscriber.h.a() != null) {
            val syncRunning = synchronized(topicsSubscriber) { topicsSubscriber.g }
            if (!syncRunning) {
                topicsSubscriber.h(0L)
            }
        }
    }

    // The result depends on kind: 5, 6, 8 and 13 return null, 26 and 27 return the updated target,
    // and 28 returns a new list. Any other kind returns target cast to DailyTrip without looking
    // at result.
    override fun apply(result: Any?): Any? {
        return when (kind) {
            5 -> null
            6 -> null
            8 -> null
            13 -> {
                // Used by execute kind 10 with rows of (COUNT(*), transport_name): rows (3, "a")
                // and (2, "b") lead to eventStore.d(3, MESSAGE_TOO_OLD, "a") and then
                // eventStore.d(2, MESSAGE_TOO_OLD, "b").
                val cursor = result as Cursor
                val eventStore = target as eventstore.EventStore
                while (cursor.moveToNext()) {
                    val count = cursor.getInt(0)
                    val transportName = cursor.getString(1)
                    eventStore.d(count, metrics.DropReason.MESSAGE_TOO_OLD, transportName)
                }
                null
            }

            26 -> {
                val list = result as List<*>
                val item = target as SelectableItem
                // selected is recomputed on every call, so an item whose id is absent is cleared.
                // For example, list [1, 4] marks id 4 selected and id 2 unselected.
                item.selected = list.contains(item.id)
                item
            }

            27 -> {
                val detail = result as VehicleDetail
                val selector = target as VehicleTypeSelector
                // Only an unset code (-1) is filled in; a selector that already has a code is
                // returned unchanged. An engineType of "EV" gives 15, and anything else, including
                // null, gives 2.
                if (selector.typeCode == -1) {
                    val engineType = detail.engineType
                    if (engineType != null && engineType == "EV") selector.typeCode = 15
                    else selector.typeCode = 2
                }
                selector
            }

            28 -> {
                // Assumes response.data is a VehiclesPayload and produces one VehicleInfo per
                // vehicle, in the same order.
                val response = result as BaseResponse<*>
                (response.data as VehiclesPayload).vehicles.map { vehicle ->
                    VehicleInfo()
                        .apply {
                            vehicleId = vehicle.vehicleId
                            vehicleName = vehicle.vehicleName
                            nickname = vehicle.nickname
                            year = vehicle.year
                            specYear = vehicle.specYear
                            master = vehicle.isMaster
                            vehicleType = vehicle.type
                            regDate = vehicle.regDate
                            // A null carShare becomes 0, so the field always gets a value.
                            carShare = if (vehicle.carShare == null) 0
                            else vehicle.carShare!!
                            // Without detailInfo, the body, model, colour, spec-year and package
                            // fields keep VehicleInfo's defaults.
                            vehicle.detailInfo?.let { di ->
                                bodyType = di.bodyType
                                saleCarmdlCd = di.saleCarmdlCd
                                saleCarmdlEnNm = di.saleCarmdlEnNm
                                outColor = di.outColor
                                inColor = di.inColor
                                saleSpecYearCd = di.saleSpecYearCd
                                carPackageType = di.carPackageType
                            }
                        }
                        .also {
                            // 기종별 이미지 다운
                            val detailInfo = vehicle.detailInfo
                            // The download is started as a side effect of mapping; the VehicleInfo
                            // is returned whether or not it runs.
                            if (detailInfo != null) {
                                val vehicleId = vehicle.vehicleId
                                val bodyType = detailInfo.bodyType
                                val type = vehicle.type
                                val carPackageType = detailInfo.carPackageType
                                val outColor = detailInfo.outColor
                                val saleCarmdlCd = detailInfo.saleCarmdlCd
                                val year = vehicle.year
                                val specYear = vehicle.specYear
                                val context = target as Context
                                // An existing entry in downloads for this vehicleId skips the
                                // download. return@also leaves only this block, so the vehicle is
                                // still mapped.
                                if (VehicleImageDownloader.downloads[vehicleId] != null) {
                                    Logger.debug("downloadVehicleImage skip.")
                                    return@also
                                }
                                // Each URL from getImageUrls is emitted on the scheduler
                                // ab.BackgroundSchedulers.c and passed to
                                // ConsumerAdapter(imageSaver, 13); a failure goes to
                                // ImageErrorConsumer(0).
                                val imageUrls = Ba.AppObservable.fromIterable(
                                    VehicleImageDownloader.getImageUrls(
                                        bodyType, type, carPackageType,
                                        outColor, saleCarmdlCd, year, specYear
                                    ) as Iterable<Any>
                                ).subscribeOn(ab.BackgroundSchedulers.c)
                                val imageSaver = VehicleImageSaver(context as Application, vehicleId, 0)
                                val disposable = imageUrls.subscribe(ConsumerAdapter(imageSaver, 13), ImageErrorConsumer(0))
                                CompositeDisposable().add(disposable)
                            }
                        }
                }
            }

            else -> target as DailyTrip
        }
    }

    // Kinds 15 and 16 are handled by name, and every other kind is treated as an activity result
    // for ZalvoNoRemoteEventListFragment.
    override fun b(result: Any?) {
        when (kind) {
            15 -> {
                var uri = result as Uri?
                val fragment = target as VehicleProfileImageEditFragment
                try {
                    // A null result falls back to CommonUtils.capturedImageUri; if both are null,
                    // nothing happens.
                    if (uri == null) {
                        uri = CommonUtils.capturedImageUri
                    }
                    if (uri != null) {
                        fragment.onImageSelected(uri)
                    }
                } catch (e: Exception) {
                    // Any exception from the fragment callback is printed and swallowed, so the
                    // caller never sees it.
                    e.printStackTrace()
                }
            }

            // The result value is not used; the list is refreshed regardless.
            16 -> (target as ZalvoNoEventFragment).refreshEventList()

            else -> {
                val activityResult = result as ActivityResult
                val fragment = target as ZalvoNoRemoteEventListFragment
                // Result code 100 closes the whole host activity. Any other code, including a
                // cancel, reloads the list instead.
                if (activityResult.resultCode == 100) {
                    fragment.requireActivity().finish()
                } else {
                    fragment.reloadEvents()
                }
            }
        }
    }

    // Ignores kind. Reacts only when the request key matches
    // "MainHomeChangeVehicleDialog.ResultKey", ignoring case; other keys leave the fragment
    // untouched.
    override fun c(bundle: Bundle, requestKey: String) {
        val fragment = target as MainHomeFragment
        if ("MainHomeChangeVehicleDialog.ResultKey".equals(requestKey, true)) {
            val vehicleItem = bundle.getParcelable<UxVehicleItem>("MainHomeChangeVehicleDialog.selected.vehicle")
            // selectedVehicle is written even when the bundle has no vehicle, so a missing entry
            // clears any earlier selection.
            fragment.selectedVehicle = vehicleItem
            if (vehicleItem != null) {
                // With the flag on, the change goes through userViewModel.changeVehicle and is
                // observed on the scheduler from Ca.MainLooperSchedulers.a(). Otherwise c_2.u0 is
                // called with the vehicle directly.
                if (AppConfig.useVehicleChangeApi) {
                    val dialog = com.bumptech.glide.d_2.g0(fragment)
                    // The owner type is "1" for an owned vehicle and "4" otherwise; the locale's
                    // language code, e.g. "en", is sent along.
                    val ownerType = if (vehicleItem.owner) "1" else "4"
                    val userViewModel: UserViewModel = fragment.userViewModel
                    val language = LocaleManager.locale.language
                    val vehicleChange = userViewModel.changeVehicle(vehicleItem.vehicleId, ownerType, language).i(Ca.MainLooperSchedulers.a())
                    val successHandler = VehicleChangeHandler(fragment, dialog, vehicleItem)
                    val successConsumer = ConsumerWrapper(successHandler, 4)
                    val errorHandler = DialogErrorHandler(7, dialog, fragment)
                    // Success goes to VehicleChangeHandler through ConsumerWrapper kind 4, and
                    // errors go to DialogErrorHandler kind 7 through ConsumerWrapper kind 5. Both
                    // handlers share the dialog from d_2.g0.
                    val disposable = vehicleChange.m(successConsumer, ConsumerWrapper(errorHandler, 5))
                    val compositeDisposable = fragment.compositeDisposable
                    // Adding the subscription to the fragment's compositeDisposable ties its
                    // lifetime to that container rather than to this callback.
                    compositeDisposable.a(disposable)
                } else {
                    com.bumptech.glide.c_2.u0(fragment, vehicleItem, null)
                }
            }
            // Runs for every matching key, with or without a vehicle, after the selection has been
            // handled.
            fragment.childFragmentManager.f(requestKey)
        }
    }

    /**
     * Factory interface method: every call gets the same listener, the target.
     */
    override fun create(call: Call): EventListener {
        return target as EventListener
    }

    // Kinds 9, 10 and 11 each run their SQLite work in one transaction on eventStore.a().
    // setTransactionSuccessful is reached only if every step succeeded, so an exception lets
    // endTransaction roll the changes back. Any other kind walks transport contexts without a
    // transaction.
    override fun execute(): Any? {
        return when (kind) {
            9 -> {
                val eventStore = target as eventstore.EventStore
                val metricsBuilder = com.google.firebase.messaging.n_2(4)
                val droppedEvents = HashMap<Any?, Any?>()
                val database = eventStore.a()
                database.beginTransaction()
                try {
                    // Each log_event_dropped row goes through CursorMapper kind 4, which is given
                    // droppedEvents and metricsBuilder. The value that eventStore.g returns is
                    // this kind's result.
                    val clientMetrics = eventstore.EventStore.g(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ), CursorMapper(4, eventStore, droppedEvents, metricsBuilder)
                    ) as N1.a_2
                    database.setTransactionSuccessful()
                    clientMetrics
                } finally {
                    database.endTransaction()
                }
            }

            10 -> {
                val eventStore = target as eventstore.EventStore
                // Rows whose timestamp_ms is below eventStore.e.a() minus eventStore.g.d are the
                // ones counted and then deleted.
                val cutoff = eventStore.e.a() - eventStore.g.d
                val database = eventStore.a()
                database.beginTransaction()
                try {
                    val selectionArgs = arrayOf(cutoff.toString())
                    // Counting runs through MultiCallback kind 13, which records each transport's
                    // count with MESSAGE_TOO_OLD, before the same rows are deleted. Both steps use
                    // the same cutoff argument inside one transaction, so every deleted event has
                    // been reported.
                    eventstore.EventStore.g(
                        database.rawQuery(
                            "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            selectionArgs
                        ), MultiCallback(13, eventStore)
                    )
                    val deleted = database.delete("events", "timestamp_ms < ?", selectionArgs)
                    database.setTransactionSuccessful()
                    // The result is the number of deleted rows, e.g. 5 after counts of 3 and 2
                    // were reported.
                    deleted
                } finally {
                    database.endTransaction()
                }
            }

            11 -> {
                // The event store is reached through the i field of a Q1.k_2 target, not directly.
                val eventStore = (target as Q1.k_2).i as eventstore.EventStore
                val database = eventStore.a()
                database.beginTransaction()
                try {
                    // Clearing the dropped counts and stamping last_metrics_upload_ms share one
                    // transaction, so either both are stored or neither is.
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.e.a())
                        .execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                null
            }

            else -> {
                val uploader = target as Q1.l_2
                // For each transport context that eventStore.c returns for EventStoreFunction(28),
                // uploader.c.a is called with 1 and false; the result is always null.
                for (transportContext in (uploader.b as eventstore.EventStore).c(EventStoreFunction(28)) as Iterable<runtime.TransportContextValue>) {
                    uploader.c.a(transportContext, 1, false)
                }
                null
            }
        }
    }

    // Ignores kind and the view; only scrollY is passed on, through j on the view model's
    // scrollPosition.
    override fun f(view: NestedScrollView, scrollY: Int) {
        val fragment = target as UxMainMoreFragment
        fragment.viewModel.scrollPosition.j(scrollY)
    }

    // Kinds 0, 1 and 2 hand emitter to asynchronous work that reports later. All other kinds,
    // including 4 from the default constructor, run the Realm query synchronously and report
    // before returning.
    override fun h(emitter: Pa.a_2<Any?>) {
        when (kind) {
            0 -> {
                val helper = target as FrameworkCompatHelper
                // The flags are checked in order A, B, C, so the first true one wins; with none
                // set, the brand code is empty.
                val brandCode = if (AppConfig.isBrandA) "BRNA" else if (AppConfig.isBrandB) "BRNB" else if (AppConfig.isBrandC) "BRNC" else ""
                // ResultCallback kind 0 forwards z to emitter.a and w to emitter.b, so the check's
                // outcome reaches this emitter.
                val callback = ResultCallback(0, emitter)
                Log.d("FrameworkCompat", "checkCompatibility start")
                Log.i("FrameworkCompat", "Framework version is 0.32")
                Log.i("FrameworkCompat", "Framework release date is 20230627144325")
                val sdkInt = Build.VERSION.SDK_INT
                // Below API 29 the check is not run and z(1) is called at once; for example, SDK
                // 28 hands 1 to emitter.a. From 29 up, CompatibilityCheck runs through
                // AsyncUtils.runAsync and reports via the same callback.
                if (29 > sdkInt) {
                    Log.i("FrameworkCompat", "not supported version.  OS version is too low. : $sdkInt")
                    callback.z(1)
                } else {
                    AsyncUtils.runAsync(CompatibilityCheck(helper.context, brandCode, callback))
                }
            }

            1 -> {
                val connection = target as MqttConnection
                // The outcome of connect reaches emitter through MqttConnectListener. Only an
                // MqttException thrown by connect itself is handled here: it is logged and passed
                // to emitter.b.
                try {
                    (connection.client as MqttAndroidClient).connect(
                        connection.connectOptions as MqttConnectOptions,
                        null,
                        MqttConnectListener(connection, emitter)
                    )
                } catch (e: MqttException) {
                    val message = "Mqtt connect exception " + e.message
                    val logType = LogType.Req
                    MqttConnection.log(message)
                    emitter.b(e)
                }
            }

            2 -> {
                val session = target as MqttSession
                // Completion of disconnect is reported through MqttActionListener kind 0; an
                // MqttException thrown synchronously goes straight to emitter.b.
                try {
                    (session.client as MqttAndroidClient).disconnect(null, MqttActionListener(emitter, 0))
                } catch (e: MqttException) {
                    emitter.b(e)
                }
            }

            else -> {
                val realm: Realm
                val query: RealmQuery<LocalRecord>
                // Opening the Realm has its own try so that a null realmHolder (the !! throws) or
                // a failed getInstance reports the error and returns. It leaves before the finally
                // below, which would otherwise close a Realm that was never opened.
                try {
                    val holder = RealmManager.realmHolder!!
                    realm = Realm.getInstance(holder.configuration as RealmConfiguration)
                    query = realm.where(LocalRecord::class.java)
                } catch (e: Exception) {
                    Logger.error("Failed to getLocalRecordsByDateWithSingle", e)
                    emitter.b(e)
                    return
                }
                // A null date skips the day range and returns every LocalRecord; instances from
                // the default constructor reach here with a null target.
                val date = target as Date?
                try {
                    if (date != null) {
                        query.a(CommonUtils.startOfDay(date), CommonUtils.endOfDay(date))
                    }
                    // The results are sorted by five fields in the listed priority, each using the
                    // order code at the same position in the int array.
                    query.k(
                        arrayOf("fileCreatedDate", "recordCategory", "recordDirection", "fileType", "captureTime"),
                        intArrayOf(2, 1, 2, 2, 2)
                    )
                    // copyFromRealm makes unmanaged copies, so the emitted records stay readable
                    // after realm.close in the finally block.
                    emitter.a(realm.copyFromRealm(query.g()))
                    return
                } catch (e: Exception) {
                    Logger.error("Failed to getLocalRecordsByDateWithSingle", e)
                    emitter.b(e)
                } finally {
                    // Runs on both the success and the error path once the Realm is open.
                    realm.close()
                }
            }
        }
    }

    // The task's outcome is not inspected. Kind 21 completes x_2's b with null through
    // trySetResult, which does nothing if it is already complete. Any other kind cancels the
    // ScheduledFuture without interrupting a run in progress.
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            21 -> (target as x_2).b.trySetResult(null)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }

    /**
     * LoadSceneCallback interface method
     */
    override fun onLoadScene(mapError: MapError?) {
        // A non-null error is ignored, so onSceneLoaded is never called for a failed load.
        if (mapError == null) (target as MapFragment).onSceneLoaded()
    }

    // Ignores kind. getResult rethrows an IOException the task failed with; otherwise the bundle
    // is checked for registration_id, then unregistered, then error.
    override fun r(task: Task<*>): Any? {
        val bundle = task.getResult(IOException::class.java) as Bundle?
            ?: throw IOException("SERVICE_NOT_AVAILABLE")
        var registrationId = bundle.getString("registration_id")
        if (registrationId == null) {
            registrationId = bundle.getString("unregistered")
            if (registrationId == null) {
                val error = bundle.getString("error")
                // "RST" maps to INSTANCE_ID_RESET. Any other error text becomes the exception
                // message; for example, error "X" throws IOException("X").
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (error != null) {
                    throw IOException(error)
                }
                // A bundle with none of the three keys is logged with a stack trace and treated as
                // SERVICE_NOT_AVAILABLE, like a null bundle.
                Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        // The value returned is registration_id or, failing that, the unregistered value.
        return registrationId
    }

    /**
     * MarketingCloudSdk.WhenReadyListener interface method
     */
    override fun ready(marketingCloudSdk: MarketingCloudSdk) {
        // Ignores kind. The target must be a single Event, which is passed with the ready SDK
        // instance to i_2.c.
        com.salesforce.marketingcloud.events.i_2.c(
            target as Event, marketingCloudSdk
        )
    }

    /**
     * SFMCSdkReadyListener interface method
     */
    override fun ready(sfmcSdk: SFMCSdk) {
        // Ignores kind. Here the target must be an array of sfmcsdk Events, handed with the ready
        // instance to SFMCSdk.Companion.d.
        SFMCSdk.Companion.d(
            (target as Array<com.salesforce.marketingcloud.sfmcsdk.components.events.Event>), sfmcSdk
        )
    }
}
