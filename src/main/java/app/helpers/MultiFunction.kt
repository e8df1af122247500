/*
 * Provides one object that can serve many callback interfaces; the `kind` number fixed at
 * construction picks what each method does. `apply` mostly returns constants, and a few kinds
 * delay a pair, delegate, or build a shares URL. `j` joins two values into a pair, or combines
 * them into account info by default. `log` formats OkHttp log lines and pretty-prints JSON bodies.
 * `d` builds components from a container, `r` maps a task to a status number, and `a` turns a
 * weekday number into an uppercase narrow day name.
 */
package app.helpers

import Ba.AppSingleSource
import Ba.AppObservable
import Fa.AppBiFunction
import Fa.AppFunction
import k4.d_2
import app.support.util.VehicleAccountInfoMapper
import app.zalvono.callbacks.DialogActionLambda
import app.filepreview.DefaultLocaleHolder
import app.network.ApiUrls
import app.vehicle.model.ClimateSetting
import app.vehicle.model.AccessToken
import app.vehicle.model.Vehicle2
import app.vehicle.model.UserProfile2
import app.zalvono.events.RealmVideoMetaData
import android.util.Log
import android.util.Pair
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessagingRegistrar
import hmns.global.mobile.pages.widget.CarStatusWidget
import hmns.global.mobile.pages.widget.WidgetActionReceiver
import hmns.global.ui.pages.vehicleselect.UxVehicleAccountInfo
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONArray
import org.json.JSONObject

/**
 * `kind` is only read, never changed, so each instance keeps one behavior for its whole life.
 */
class MultiFunction(val kind: Int) : AppBiFunction<Any, Any, Any>, Fa.AnyFunction, d_2, HttpLoggingInterceptor.Logger, m6.WeekDayFormatter, z3.TaskContinuation, L4.a_2 {

    override fun apply(a: Any?): Any? {
        // Kinds 1, 8, 12 and 18–20 return false, kinds 7, 21 and 22 return a constant string, and
        // any kind not listed returns true.
        return when (kind) {
            1 -> {
                false
            }

            5 -> {
                val pair = a as kotlin.Pair<*, *>

                // Emits the pair once, after a 66 ms delay on the default scheduler `delay` uses.
                AppObservable.just(pair).delay(66L, TimeUnit.MILLISECONDS)
            }

            6 -> {
                // `a!!` throws if the input is null; the delegate's result is cast to a single
                // source.
                DialogActionLambda.poiDescriptionSingle.invoke(a!!) as AppSingleSource<*>
            }

            7 -> {
                ""
            }

            8 -> {
                false
            }

            12 -> {
                false
            }

            17 -> {
                val userProfile = a as UserProfile2
                val originalUrl: String = ApiUrls.REDIRECT_URL
                // Puts the profile's user id in place of the `{userId}` placeholder (the match is
                // case-sensitive), then passes the URL to `appendLanguage`.
                ApiUrls.appendLanguage("https://api.vehicle-service.example:8080/api/v1/profile/users/{userId}/shares".replace("{userId}", userProfile.userId, false))
            }

            18 -> {
                val error = a as Throwable
                val widgetValue = CarStatusWidget.DEFAULT_VALUE
                false
            }

            19 -> {
                val error = a as Throwable
                val random = WidgetActionReceiver.random
                false
            }

            20 -> {
                false
            }

            21 -> {
                ""
            }

            22 -> {
                ""
            }

            else -> {
                true
            }
        }
    }

    /**
     * Kinds 0 and 4 build an `android.util.Pair`; the other listed kinds build a `kotlin.Pair`.
     * Callers must read whichever type their kind produces.
     */
    override fun j(a: Any, b: Any): Any {
        return when (kind) {
            0 -> {
                Pair.create(a as Vehicle2, b as ClimateSetting)
            }

            4 -> {
                Pair.create(a as Vehicle2, b as AccessToken)
            }

            9 -> {
                kotlin.Pair(a as RealmVideoMetaData, b as RealmVideoMetaData)
            }

            10 -> {
                kotlin.Pair(a, b)
            }

            11 -> {
                kotlin.Pair(a as List<*>, b as List<*>)
            }

            13 -> {
                kotlin.Pair(a as RealmVideoMetaData, b as RealmVideoMetaData)
            }

            14 -> {
                kotlin.Pair(a, b)
            }

            15 -> {
                kotlin.Pair(a as String, b as AccessToken)
            }

            else -> {
                // Any kind not listed is combined through the shared account-info mapper, and the
                // result is cast to `UxVehicleAccountInfo`.
                return VehicleAccountInfoMapper.combiner.invoke(a, b) as UxVehicleAccountInfo
            }
        }
    }

    override fun log(message: String) {
        try {
            message.toByteArray()
            // Lines containing " END " are dropped and not logged.
            if (message.contains(" END ")) {}
            else if (message.startsWith("-->", false) || message.startsWith("<--", false)) {

                // Request and response start lines ("-->" / "<--") go to the ZalvoNo tag. Other
                // non-JSON lines go to OkHttp.
                Log.d("ZalvoNo", message)
            } else if (message.startsWith("{", false) || message.startsWith("[", false)) {

                // A line that starts with "{" or "[" but does not parse as JSON falls through to
                // the outer catch and is logged as it came.
                try {
                    var logJson: Any?
                    try {
                        logJson = JSONObject(message)
                    } catch (e: Exception) {
                        logJson = null
                    }
                    // Tried only after object parsing fails. For example, "[1,2]" makes
                    // `JSONObject` throw, then parses as an array and is logged with two-space
                    // indent.
                    if (null == logJson) logJson = JSONArray(message)
                    Log.d("OkHttp", if (logJson is JSONObject) logJson.toString(2) else (logJson as JSONArray).toString(2))

                } catch (m: Exception) {
                    Log.d("OkHttp", message)

                }
            } else {
                Log.d("OkHttp", message)
            }
        } catch (ignored: Exception) {

        }
    }

    /**
     * `container.b` and `container.a` fetch what the built object needs: a set of `V4.a_2` values
     * for kind 2, or a Context otherwise.
     */
    override fun d(container: k4.s_2): Any? {
        return when (kind) {
            2 -> {
                val set = container.b(V4.a_2::class.java)
                var registrar = V4.c_2.f
                // Lazily create the shared instance once
                if (registrar == null) {
                    // Reads `V4.c_2.f` again under the lock, so two threads that both saw null do
                    // not each create and store an instance.
                    synchronized(V4.c_2::class.java) {
                        registrar = V4.c_2.f
                        if (registrar == null) {
                            registrar = V4.c_2(0)
                            V4.c_2.f = registrar
                        }
                    }
                }
                V4.b_2(set, registrar)
            }

            else -> {
                // Every kind other than 2 creates the messaging component (FirebaseMessaging, the
                // registrar's component) from the container's Context.
                com.google.firebase.messaging.FirebaseMessaging(container.a(android.content.Context::class.java) as android.content.Context)
            }
        }
    }

    override fun r(task: Task<*>): Any {

        // Returns 403 only for kind 26; every other kind returns -1, whatever the task holds.
        return if (kind == 26) 403 else -1
    }

    override fun a(dayOfWeek: Int): CharSequence {
        when (kind) {
            24 -> {
                // "ccccc" is the standalone narrow day name. For example, with an English locale,
                // `Calendar.MONDAY` (2) gives "M".
                val format: DateFormat = SimpleDateFormat("ccccc", DefaultLocaleHolder.locale)
                val calendar = Calendar.getInstance()
                // Moves today's calendar to that weekday in the same week; only the weekday
                // matters for the output.
                calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek)

                return format.format(calendar.time).uppercase(DefaultLocaleHolder.locale)
            }
            else -> {
                // Same output as kind 24: the same pattern, locale and uppercasing.
                val format: DateFormat = SimpleDateFormat("ccccc", DefaultLocaleHolder.locale)
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek)

                return format.format(calendar.time).uppercase(DefaultLocaleHolder.locale)
            }
        }
    }


}
