/*
 * Hosts many unrelated callbacks behind one class: each interface method casts owner and payload
 * to the types its case expects, and methods with several cases choose the case by cbhType. The
 * cases cover image layer composition, adapting Rx errors and refreshed tokens to the auth
 * transformer, loading and deleting stored events, push device and token bookkeeping, Marketing
 * Cloud registration, Google sign-in intents, MQTT unsubscription and map long presses. No state
 * is shared between instances; each instance carries only the three constructor values. A handler
 * built with owner or payload of the wrong type fails with ClassCastException only when its
 * callback runs.
 */
package app.push.tasks

import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.location.Location
import android.view.View
import android.widget.ImageView
import androidx.activity.ComponentActivity
import callbacks.Action
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.EnhancedIntentService
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.Point2D
import com.here.sdk.gestures.GestureState
import com.here.sdk.gestures.LongPressListener
import com.here.sdk.mapview.MapView
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.registration.RegistrationManager
import io.reactivex.rxjava3.core.CompletableEmitter
import components.ComponentCreator
import components.ComponentLookup
import continuations.SwitchContinuation
import control.VehicleControlViewModel
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.SingleEmitter
import emitting.ItemSource
import entities.AuthToken
import entities.ControlToken
import entities.PushDeviceEntity
import entities.UserProfile
import app.vehicle.model.VehicleStatusEntity
import entries.ScheduleEntry
import eventstore.DatabaseFunction
import eventstore.EventStore
import eventstore.MetadataEntry
import eventstore.StoredEvent
import executors.TaskExecutor
import hmns.global.map.HereExploreMapFragment
import hmns.global.mobile.api.AppAuthTransformer
import hmns.global.mobile.pages.personalservice.external.calendar.ExternalServiceAddGoogleCalendarActivity
import hmns.global.mobile.repositories.AuthRepository
import hmns.global.mobile.repositories.VehicleRepository
import hmns.global.server.model.auth.OAuth2AccessToken
import hmns.global.server.model.auth.PushDevice
import hmns.global.server.model.base.BaseResponse
import hmns.global.server.model.vehiclestatus.VehicleStatus
import imaging.BitmapDecoder
import layers.ImageLayerComposer
import listutil.ListElements
import marketing.RegistrationEventRelay
import metrics.DropReason
import service.MqttConnection
import org.eclipse.paho.android.service.MqttAndroidClient
import org.eclipse.paho.client.mqttv3.MqttException
import platform.SdkChecks
import platforminfo.VersionEntry
import prefs.ScheduleSettings
import app.push.PushRegistrar
import reactive.CompletableAction
import io.reactivex.rxjava3.core.Completable as CompletableStream
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import reactive.Mapper
import io.reactivex.rxjava3.core.Observable
import reactive.SingleAction
import io.reactivex.rxjava3.core.Single as SingleStream
import api.DeviceSettingApi as PushApi
import scheduling.EntryScheduler
import app.locale.LanguageOption
import signin.SignInClient
import signin.SignInModes
import app.callback.SignInIntents
import storage.PushDeviceDao
import storage.TokenDao
import sync.GuardedBlock
import tasks.CompleteListener
import tasks.TaskContinuation
import transport.EventContext
import upload.EventUploader
import utils.AppUtils

/**
 * The same three fields mean different things in every case, so the code of the case that runs
 * decides what they must be; for example, cbhType 23 in apply needs owner to be a
 * VehicleRepository and payload a ControlToken.
 */
class CallbackHandler(
    @JvmField val cbhType: Int,
    @JvmField val owner: Any?,
    @JvmField val payload: Any?
) : Mapper, LongPressListener, ItemSource, GuardedBlock, DatabaseFunction, ComponentCreator, CompleteListener,
    SingleAction, TaskContinuation, MarketingCloudSdk.WhenReadyListener, CompletableAction {

    // Draws every layer image over a blank bitmap and emits it together with the base image.
    override fun produce(emitter: ObservableEmitter<Any>) {
        val composer = owner as ImageLayerComposer
        val path = payload as List<*>
        val imageView: View = composer.imageView as ImageView
        // The composite is sized to the view's current width and height; Bitmap.createBitmap
        // throws IllegalArgumentException when either is zero, so the view must already be laid
        // out.
        val bitmap = Bitmap.createBitmap(imageView.width, imageView.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val basePath = ListElements.element(composer.basePaths as List<*>) as String
        val assets = composer.assets as AssetManager
        // The base asset must decode to a non-null bitmap; otherwise baseBitmap is never assigned
        // and reading it for the emitted pair throws UninitializedPropertyAccessException.
        lateinit var baseBitmap: Bitmap
        assets.open(basePath).use { stream ->
            BitmapDecoder.decodeSampled(stream, imageView.width, imageView.height)?.let { baseBitmap = it }
        }
        // Each element of payload is itself a list holding at most one layer path; a null path
        // skips that layer. Layers are drawn in list order, so later ones paint over earlier ones.
        for (layer in path) {
            val layerPath = ListElements.elementOrNull(layer as List<*>) as String?
            if (layerPath != null) {
                assets.open(layerPath).use { stream ->
                    val layerBitmap = BitmapFactory.decodeStream(stream)
                    // Each layer is stretched to the whole view rectangle whatever its own size;
                    // Paint flag 2 is Paint.FILTER_BITMAP_FLAG, which smooths that scaling.
                    canvas.drawBitmap(layerBitmap, null, Rect(0, 0, imageView.width, imageView.height), Paint(2))
                    // The layer's pixels are already drawn into the composite, so its bitmap is
                    // freed at once instead of holding every decoded layer in memory at the same
                    // time.
                    layerBitmap.recycle()
                }
            }
        }
        // Only onNext is called; this emitter is never completed here.
        emitter.onNext(Pair(baseBitmap, bitmap))
    }

    override fun apply(input: Any?): Any? {
        // In every case except 10, owner and payload are passed to another method or repository
        // and its result is returned; input is the upstream item.
        return when (cbhType) {
            // Cases 2 to 6 are the same error adapter for Flowable, Observable, Single,
            // Completable and Maybe: input is the error and payload the stream that raised it.
            2 -> {
                val stream = payload as Flowable<*>
                val error = input as Throwable
                AppAuthTransformer.handleFlowableError(owner as AppAuthTransformer, stream, error)
            }
            3 -> {
                val stream = payload as Observable<*>
                val error = input as Throwable
                AppAuthTransformer.handleObservableError(owner as AppAuthTransformer, stream, error)
            }
            4 -> {
                val stream = payload as SingleStream<*>
                val error = input as Throwable
                AppAuthTransformer.handleSingleError(owner as AppAuthTransformer, stream, error)
            }
            5 -> {
                val stream = payload as CompletableStream
                val error = input as Throwable
                AppAuthTransformer.handleCompletableError(owner as AppAuthTransformer, stream, error)
            }
            6 -> {
                val stream = payload as Maybe<*>
                val error = input as Throwable
                AppAuthTransformer.handleMaybeError(owner as AppAuthTransformer, stream, error)
            }
            // Input is the newly fetched access token and payload the stored AuthToken it belongs
            // to.
            7 -> {
                val authToken = payload as AuthToken
                val token = input as OAuth2AccessToken
                AppAuthTransformer.handleRefreshedToken(owner as AppAuthTransformer, authToken, token)
            }
            10 -> {
                // Loads the context's events and attaches their stored metadata.
                val database = input as SQLiteDatabase
                val store = owner as EventStore
                val events = ArrayList<StoredEvent>()
                val context = payload as EventContext
                // With no context id the events query is skipped and events stays empty.
                val contextId = EventStore.findContextId(database, context)
                if (contextId != null) {
                    // The last query argument is the row limit, so at most loadBatchSize events
                    // are read for the context, in no set order; the handler with type 3 adds each
                    // row to events.
                    EventStore.readCursor(
                        database.query(
                            "events",
                            arrayOf(
                                "_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding",
                                "payload", "code", "inline"
                            ),
                            "context_id = ?",
                            arrayOf(contextId.toString()),
                            null,
                            null,
                            null,
                            store.config.loadBatchSize.toString()
                        ),
                        MultiCallbackHandler(3, store, events, context)
                    )
                }
                val metadata = HashMap<Long, MutableSet<MetadataEntry>>()
                // Ids are joined with commas only between them, e.g. ids 4, 7 and 9 give "event_id
                // IN (4,7,9)".
                val builder = StringBuilder("event_id IN (")
                for (i in events.indices) {
                    builder.append(events[i].id)
                    if (i < events.size - 1) {
                        builder.append(',')
                    }
                }
                builder.append(')')
                val cursor: Cursor = database.query(
                    "event_metadata", arrayOf("event_id", "name", "value"),
                    builder.toString(), null, null, null, null
                )
                try {
                    while (cursor.moveToNext()) {
                        val eventId = cursor.getLong(0)
                        // Metadata rows are grouped by event id into one set per event, created on
                        // first sight of that id.
                        var entries = metadata[eventId]
                        if (entries == null) {
                            entries = HashSet()
                            metadata[eventId] = entries
                        }
                        entries.add(MetadataEntry(cursor.getString(1), cursor.getString(2)))
                    }
                } finally {
                    // The cursor is closed in finally, so it is released even if reading a row
                    // throws.
                    cursor.close()
                }
                // The list iterator replaces each enriched event in place, so list order is kept;
                // events with no metadata rows stay as they were.
                val iterator = events.listIterator()
                while (iterator.hasNext()) {
                    val storedEvent = iterator.next()
                    if (!metadata.containsKey(storedEvent.id)) {
                        continue
                    }
                    val eventBuilder = storedEvent.event.toBuilder()
                    val eventId = storedEvent.id
                    for (entry in metadata.getValue(eventId)) {
                        eventBuilder.addMetadata(entry.name, entry.value)
                    }
                    val updated = eventBuilder.build()
                    iterator.set(StoredEvent(eventId, storedEvent.context, updated))
                }
                events
            }
            19 -> {
                val device = input as PushDeviceEntity
                val registrar = owner as PushRegistrar
                val params = HashMap<String, Any>()
                // The request body holds a single "language" entry, set from the payload's code
                // and sent for this device's id.
                params["language"] = (payload as LanguageOption).code
                val deviceId = device.deviceId
                (registrar.pushApi as PushApi).setLanguage(deviceId, params)
            }
            21 -> {
                val device = input as PushDeviceEntity
                val registrar = owner as PushRegistrar
                // The device id comes from the server's PushDevice reply, and the active token is
                // copied into registeredPushToken so the stored entity records which token the
                // server now holds.
                device.deviceId = (payload as PushDevice).deviceId
                device.registeredPushToken = device.activePushToken
                (registrar.deviceDao as PushDeviceDao).save(device)
                device
            }
            22 -> {
                val token = input as OAuth2AccessToken
                val repository = owner as AuthRepository
                val authToken = payload as AuthToken
                // The refreshed token is applied to the stored AuthToken and saved through the
                // token DAO before that same object is returned downstream.
                authToken.applyToken(token)
                repository.tokenDao.insertItem(authToken)
                com.bumptech.glide.c_2.d = true
                AppUtils.logDebug("refreshAccessToken response received")
                AppUtils.logDebug("refreshAccessToken token updated")
                authToken
            }
            23 -> {
                val response = input as BaseResponse<*>
                val repository = owner as VehicleRepository
                // The status is keyed by the vehicle id from the control token, not by anything in
                // the response, and is saved before it is returned.
                val status = VehicleStatusEntity.create((payload as ControlToken).vehicleId, response.data as VehicleStatus)
                repository.vehicleStatusDao.insertEntity(status)
                status
            }
            else -> {
                // Any other cbhType lands here and asks the climate repository for the status of
                // the control token's vehicle.
                val viewModel = owner as VehicleControlViewModel
                val controlToken = payload as ControlToken
                val vehicleId = controlToken.vehicleId
                viewModel.climateRepository.requestStatus(vehicleId)
            }
        }
    }

    override fun perform(emitter: CompletableEmitter) {
        val scheduler = owner as EntryScheduler
        val list = payload as List<*>
        // Settings are read once, before the loop, so every entry in this batch is registered with
        // the same settings.
        val settings = scheduler.settingsProvider().current() as ScheduleSettings
        for (item in list) {
            val entry = item as ScheduleEntry
            val id = entry.id
            val code = entry.type.code
            // Each entry is registered by id and type code in list order; an empty list registers
            // nothing.
            AppUtils.registerEntry(scheduler.host, id, code, settings)
        }
        // Completion is signalled only after all entries are registered; an exception while
        // registering ends the method before onComplete runs.
        emitter.onComplete()
    }

    override fun create(container: ComponentLookup): Any? {
        // The Context is looked up from the component container; the computed value is paired with
        // owner, which must be a String.
        val context = container.get(Context::class.java) as Context
        val value = (payload as com.google.firebase.messaging.k_2).a(context)
        return VersionEntry(owner as String, value)
    }

    override fun execute(): Any? {
        when (cbhType) {
            8 -> {
                val store = (owner as EventUploader).eventStore as EventStore
                val ids = payload as Iterable<*>
                // An empty id collection returns early, so no DELETE statement is built or run.
                if (ids.iterator().hasNext()) {
                    val statement = "DELETE FROM events WHERE _id in " + EventStore.toIdList(ids)
                    store.database().compileStatement(statement).execute()
                }
                return null
            }
            else -> {
                val uploader = owner as EventUploader
                for (entry in (payload as Map<*, *>).entries) {
                    // Each map entry is a key with an Int count of dropped events, widened to Long
                    // and recorded under the invalid-payload reason.
                    val count = (entry.value as Int).toLong()
                    val reason = DropReason.INVALID_PAYLOD
                    val key = entry.key as String
                    (uploader.healthStore as EventStore).recordDroppedEvents(count, reason, key)
                }
                return null
            }
        }
    }

    override fun start(emitter: SingleEmitter<Any>) {
        val connection = owner as MqttConnection
        val topics = payload as Array<String>
        // Failures reported later are passed on through MqttActionCallback; an MqttException
        // thrown while issuing the request goes straight to the emitter as an error.
        try {
            (connection.client as MqttAndroidClient).unsubscribe(topics, null, MqttActionCallback(emitter, 2))
        } catch (e: MqttException) {
            emitter.onError(e)
        }
    }

    override fun onComplete(task: Task<*>) {
        when (cbhType) {
            12 -> {
                // In this case the completed task is ignored; the activity is only the place to
                // launch sign-in from.
                val activity: ComponentActivity = payload as ExternalServiceAddGoogleCalendarActivity
                val client = owner as SignInClient
                // implementationMode() counts from 1 while modeMapping is indexed from 0, so mode
                // 1 reads element 0.
                val mode = SignInModes.modeMapping[client.implementationMode() - 1]
                val options = client.options
                val appContext: Context = client.appContext
                val intent: Intent
                // All three branches build the same sign-in intent from the Google options; mode 1
                // and the fallback branch differ only by the intent action they set and the
                // message they log.
                when (mode) {
                    1 -> {
                        val signInOptions = options as GoogleSignInOptions
                        SignInIntents.logger.debug("getFallbackSignInIntent()")
                        intent = SignInIntents.createSignInIntent(appContext, signInOptions)
                        intent.action = "com.google.android.gms.auth.APPAUTH_SIGN_IN"
                    }
                    2 -> intent = SignInIntents.createSignInIntent(appContext, options as GoogleSignInOptions)
                    else -> {
                        val signInOptions = options as GoogleSignInOptions
                        SignInIntents.logger.debug("getNoImplementationSignInIntent()")
                        intent = SignInIntents.createSignInIntent(appContext, signInOptions)
                        intent.action = "com.google.android.gms.auth.NO_IMPL"
                    }
                }
                // Request code 100 is how the activity's onActivityResult can tell this sign-in
                // result apart.
                activity.startActivityForResult(intent, 100)
            }
            // The task is ignored here too; the stored intent is handed to the service.
            14 -> {
                (owner as EnhancedIntentService).handleIntent(payload as Intent)
            }
            else -> {
                val successful = task.isSuccessful
                val emitter = owner as SingleEmitter<Any>
                val device = payload as PushDeviceEntity
                // A failed token fetch is only logged: the Single still succeeds with the
                // unchanged device, so callers always get a device and must check activePushToken
                // themselves.
                if (!successful) {
                    AppUtils.logWarning("Fetching FCM registration token failed", task.exception)
                    (emitter as SingleEmitter<Any>).onSuccess(device)
                } else {
                    val token = task.result as String
                    AppUtils.logDebug("create token : $token")
                    // On success the new FCM token becomes the device's active token;
                    // registeredPushToken is left for the server registration step to update.
                    device.activePushToken = token
                    AppUtils.logDebug("addOnCompleteListener pushDevice : $device")
                    (emitter as SingleEmitter<Any>).onSuccess(device)
                }
            }
        }
    }

    override fun onLongPress(gestureState: GestureState, touchPoint: Point2D) {
        val mapView = owner as MapView
        val fragment = payload as HereExploreMapFragment
        // Only the start of a long press is acted on, so one press reports one location.
        if (gestureState == GestureState.BEGIN) {
            val coordinates: GeoCoordinates? = mapView.viewToGeoCoordinates(touchPoint)
            // When the touch point cannot be converted to map coordinates, latitude and longitude
            // keep Location's default of 0.0 and that location is still reported.
            val location = Location("")
            if (coordinates != null) {
                location.latitude = coordinates.latitude
                location.longitude = coordinates.longitude
            }
            // If the fragment has no location listener set, the press is ignored.
            fragment.locationListener?.onLocationSelected(location)
        }
    }

    override fun then(task: Task<*>): Any? {
        return when (cbhType) {
            // Only when both checks pass is the stored intent processed again by
            // FcmBroadcastProcessor, and that new task is returned in place of this one; otherwise
            // the incoming task passes through unchanged.
            15 -> if (SdkChecks.hasMinimumSdk() && (task.result as Int) == 402) {
                com.google.firebase.messaging.FcmBroadcastProcessor(owner as Context).process(payload as Intent)
                    .continueWith(TaskExecutor(1), SwitchContinuation(26) as com.google.android.gms.tasks.Continuation<Int, Any?>)
            } else {
                task
            }
            else -> {
                // owner is the map of the token requests in flight, by key.
                val messaging = owner as MutableMap<String, *>
                val key = payload as String
                // The key is removed while holding the map's lock, and the task is
                // passed through unchanged.
                synchronized(messaging) {
                    messaging.remove(key)
                    task
                }
            }
        }
    }

    override fun ready(sdk: MarketingCloudSdk) {
        when (cbhType) {
            17 -> {
                // owner is the id of the inbox message marked read; the optional callback runs
                // right after that call returns.
                sdk.inboxMessageManager.setMessageRead(owner as String)
                val callback = payload as Action?
                callback?.invoke()
            }
            else -> {
                val registrationManager: RegistrationManager = sdk.registrationManager
                // The contact key and both attributes are staged on one editor and applied
                // together by commit.
                val editor: RegistrationManager.Editor = registrationManager.edit()
                val profile = payload as UserProfile
                editor.setContactKey(profile.userId)
                editor.setAttribute("userid", profile.userId)
                editor.setAttribute("email", profile.email)
                editor.commit()
                val callback = owner as Action?
                if (callback != null) {
                    // A relay is registered only when a callback was given, so callers without one
                    // receive no registration events.
                    registrationManager.registerForRegistrationEvents(RegistrationEventRelay(callback))
                }
                // These debug lines write the user's attributes, device id and contact key to the
                // log.
                AppUtils.logDebug("Salesforce get attribute ${registrationManager.attributes}")
                AppUtils.logDebug(
                    "Salesforce get divece id : ${registrationManager.deviceId} contackKey : ${registrationManager.contactKey}"
                )
            }
        }
    }
}
