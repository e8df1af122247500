/*
 * One class bundles many small RxJava steps and picks its behavior by the kind fixed at
 * construction: apply maps a value, test filters one, combine merges two, and formatDayName
 * renders a day label. Each branch casts its input to the type it expects, so a kind used with the
 * wrong method or value throws a ClassCastException. In all three methods, a kind without its own
 * branch falls to the else case. Several branches hand work to FunctionDispatcher or
 * VideoListMapper, and two save lists through the app repository's local record store on its
 * looper executor. The object holds no state beyond kind.
 */
package app.livetracking

import android.net.Uri
import android.text.TextUtils
import app.adapter.DetailInfo
import app.adapter.FetchResult
import app.adapter.ListBundle
import app.base.BiFunction
import io.reactivex.rxjava3.functions.Function
import app.base.LoadEventListener
import io.reactivex.rxjava3.functions.Predicate
import app.category.CategoryTypeItem
import app.filepreview.DefaultLocaleHolder
import app.network.ApiUrls
import recordstorage.LocalRecordStore
import recordstorage.RemoteRecordSaveTask
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.core.Observable
import app.rx.RxTask
import app.startup.AppBootstrap
import app.support.LooperScheduler
import app.support2.StringUtils2
import app.vehicle.model.PushDevice2
import app.vehicle.model.ScheduledPush
import app.vehicle.model.UserProfile2
import app.viewmodel6.FunctionDispatcher
import app.viewmodel6.VideoListMapper
import hmns.global.server.model.cinemo.RegisterUrlPayload
import hmns.global.server.model.cinemo.Service
import hmns.global.server.model.buildtincam.ZalvoNoVideoListPayload
import hmns.global.server.model.trace.VehicleTraceLocation
import io.realm.RealmList
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * The same kind number means different things in each method: for example, kind 24 builds a pair
 * in combine, but in apply it falls to the else branch and is read as a RegisterUrlPayload.
 */
class PushRequestFunction(val kind: Int) :
    Function<Any, Any>,
    LoadEventListener,
    BiFunction<Any?, Any?, Any?>,
    Predicate<Any> {

    override fun formatDayName(i: Int): CharSequence {
        // A new formatter and calendar are made on each call. Calendar field 7 is set to i on the
        // current moment, and the text is upper-cased in the same default locale, so the case
        // rules match the language of the formatting.
        val format: DateFormat = SimpleDateFormat("ccccc", DefaultLocaleHolder.defaultLocale)
        val instance = Calendar.getInstance()
        instance.set(7, i)
        val formatted = format.format(instance.time)
        val upperCase = formatted.uppercase(DefaultLocaleHolder.defaultLocale)
        return upperCase
    }

    override fun apply(value: Any): Any {
        // Rx steps carry no nulls, so a branch that gives null fails the stream here.
        return checkNotNull(when (this.kind) {
            0 -> {
                val location = value as VehicleTraceLocation
                // Returns an Observable that emits the one location ten seconds after
                // subscription; delay without a scheduler argument waits on RxJava's computation
                // scheduler.
                Observable.just(location).delay(10L, TimeUnit.SECONDS)
            }

            2 -> {
                val categoryTypes = value as List<*>
                // Keeps the order and size of the input, so an empty list gives an empty list; an
                // element that is not a CategoryTypeItem throws.
                categoryTypes.map { (it as CategoryTypeItem).type }
            }

            // Kinds 3 and 4 ignore the input and return a fixed value.
            3 -> false

            4 -> ""

            11 -> {
                val url = value as String
                // Returns the decoded value of the code query parameter of the URL string.
                Uri.parse(url).getQueryParameter("code")
            }

            // The dispatcher's result must be a SingleSource, or the cast throws; kind 13 follows
            // the same pattern with tokenCertResult.
            12 -> FunctionDispatcher.tokenResult.invoke(value) as SingleSource<*>

            13 -> FunctionDispatcher.tokenCertResult.invoke(value) as SingleSource<*>

            14 -> {
                val pushDeviceEntity = value as PushDevice2
                val pushToken = pushDeviceEntity.pushToken
                // True only for a token that is non-null and non-empty: null and "" both give
                // false.
                !(pushToken == null || pushToken.length == 0)
            }

            15 -> {
                val list = value as List<*>
                val repository = AppBootstrap.repository
                if (repository != null) {
                    val store = repository.dataHolder as LocalRecordStore
                    // Wraps the save of the list, with argument 2, in an RxTask that subscribes on
                    // the store's primary looper executor. Kind 18 does the same with argument 3.
                    RxTask.fromAction(RemoteRecordSaveTask(store, list, 2))
                        .subscribeOn((store.primary as LooperScheduler).executor)
                } else {
                    null
                }
            }

            16 -> VideoListMapper.invoke(value as ZalvoNoVideoListPayload) as SingleSource<*>

            17 -> FunctionDispatcher.itemListMapper.invoke(value) as List<*>

            18 -> {
                val list = value as List<*>
                val repository = AppBootstrap.repository
                if (repository != null) {
                    val store = repository.dataHolder as LocalRecordStore
                    RxTask.fromAction(RemoteRecordSaveTask(store, list, 3))
                        .subscribeOn((store.primary as LooperScheduler).executor)
                } else {
                    null
                }
            }

            19 -> {
                // Empty result used when the request fails
                val bundle = ListBundle()
                // Every list field gets a new empty RealmList rather than null, so code reading
                // the bundle finds empty lists; the FetchResult carries -1 in both int slots and
                // an empty DetailInfo.
                bundle.fileName = null
                bundle.timeStamp = RealmList()
                bundle.gear = RealmList()
                bundle.leftLamp = RealmList()
                bundle.rightLamp = RealmList()
                bundle.speed = RealmList()
                bundle.speedType = RealmList()
                bundle.realtimeImpulse = RealmList()
                FetchResult(null, null, -1, bundle, -1, DetailInfo())
            }

            20 -> FunctionDispatcher.listMapper.invoke(value) as Iterable<*>

            21 -> FunctionDispatcher.requestMapper.invoke(value) as SingleSource<*>

            22 -> {
                val item = value as ScheduledPush
                val scheduledTime = item.scheduledTime
                // True for an unset time (0) or one already due. For example, with now at 2000, a
                // scheduledTime of 1000 passes, while 3000 fails, and any negative value fails.
                scheduledTime == 0L || scheduledTime > 0L && scheduledTime <= System.currentTimeMillis()
            }

            23 -> true

            25 -> {
                val services = value as List<*>
                // mapNotNull drops services whose id is null, so ids [1, null, 3] give [1, 3].
                services.mapNotNull { (it as Service).id }
            }

            else -> {
                val payload = value as RegisterUrlPayload
                val loginUrl = payload.loginUrl
                // Falls back to "" so this branch never returns null.
                loginUrl ?: ""
            }
        })
    }

    /**
     * Kind 27 needs a non-empty deviceId. Any other unlisted kind needs only a non-null pushToken,
     * so an empty token passes here, unlike kind 14 in apply.
     */
    override fun test(value: Any): Boolean {
        return when (this.kind) {
            9 -> FunctionDispatcher.urlCheck.invoke(value) as Boolean

            10 -> {
                val url = value as String
                StringUtils2.startsWith(url, ApiUrls.REDIRECT_URL, false)
            }

            27 -> {
                val device = value as PushDevice2
                // TextUtils.isEmpty is true for both null and "", so only a device with a
                // non-empty id passes.
                TextUtils.isEmpty(device.deviceId).not()
            }

            else -> {
                val pushDevice = value as PushDevice2
                pushDevice.pushToken != null
            }
        }
    }

    /**
     * Kinds 5 through 8 concatenate the two lists in order, so [a] and [b, c] give [a, b, c]; kind
     * 24 and all other kinds build a pair.
     */
    override fun combine(first: Any?, second: Any?): Any? {
        return when (this.kind) {
            5 -> {
                val list = first as List<*>
                val list1 = second as List<*>
                list + list1
            }

            6 -> {
                val list = first as List<*>
                val list1 = second as List<*>
                list + list1
            }

            7 -> {
                val list = first as List<*>
                val list1 = second as List<*>
                list + list1
            }

            8 -> {
                val list = first as List<*>
                val list1 = second as List<*>
                list + list1
            }

            24 -> {
                val pushDevice = first as PushDevice2
                val userProfile = second as UserProfile2
                // The order flips: the profile comes first in the Pair even though it arrives as
                // the second argument.
                Pair(userProfile, pushDevice)
            }

            else -> {
                val pushDevice = first as PushDevice2
                val userProfile = second as UserProfile2
                Pair(userProfile, pushDevice)
            }
        }
    }
}
