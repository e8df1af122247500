/*
 * Bundles unrelated one-argument callbacks into one class, with the kind given at construction
 * choosing which branch every call to invoke runs. Each branch casts its argument to the type that
 * kind expects and returns Unit or a computed value. The branches format labels, open settings,
 * fill dialogs, turn POI data into favorite lists, read an asset as text, and run a chain of
 * device checks. The only state is the context and kind, so one instance always runs the same
 * branch. Kind 5 builds a kind 4 instance as its dialog button, so kind 4 runs later, when that
 * button is pressed.
 */
package app.ui.popup

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import alerts.ActionLambda
import app.AppUtils
import app.R
import app.calendar.SortComparator
import app.charge.AppHelper
import app.charge.DialogActionHandler
import app.charge.ProfileUtils
import app.charge.RemoteCommandController
import app.map.favorite.FavoriteEditItem
import app.map.favorite.FavoriteType
import app.locale.FeatureFlags
import app.mainmap.StatusCountItem
import app.net.error.ServiceException
import app.popup.AlertDialogHelper
import app.reactive.EmptyAction
import app.remote.model.RemoteItem
import app.repository.CpwRepository
import app.support.util.CommonUtils
import app.vehicle.model.UserProfile
import hmns.global.mobile.application.MyApplication
import hmns.global.mobile.common.BaseActivity
import hmns.global.mobile.dao.entity.map.PoiItemEntity
import hmns.global.server.model.cpw.GetNaviPoiDataResponse
import hmns.global.server.model.cpw.ProfilePresentInfo
import hmns.global.server.model.cpw.ResponseEntity
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.ArrayList
import kotlin.jvm.internal.Lambda

/**
 * Any kind other than 0 to 11 falls to the status-count label branch. Extending Lambda with arity
 * 1 lets an instance be passed wherever a one-argument Kotlin function is expected.
 */
class ScheduleActionFunction(
    val context: Context,
    val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    // The repository is not kept; this form always maps the POI data response.
    constructor(repository: CpwRepository, context: Context) : this(context, 2)

    /**
     * Each branch casts its argument without checking it, so a value of another type throws
     * ClassCastException. A null argument fails the same way for kinds that cast to a non-null
     * type.
     */
    override fun invoke(value: Any?): Any {
        when (kind) {
            // Kind 0 expects a Number, truncates it to Int and returns AppUtils.getModeLabel's
            // label for it; e.g. 2.7 becomes 2.
            0 -> return AppUtils.getModeLabel(
                context,
                (value as Number).toInt()
            )

            1 -> {
                // Kind 1 ignores its argument and has the shared controller show the HornLight
                // remote message, passing false and null.
                RemoteCommandController
                    .instance.showRemoteMessage(
                context,
                RemoteItem.HornLight,
                false,
                null
            )
                return Unit
            }

            2 -> {
                // Kind 2 takes a response whose body may be null. A present body runs both merge
                // steps in place, address book first and then previous destinations. A null body
                // yields a new ProfilePresentInfo that skips them. Either way the result is logged
                // and returned, so the caller never gets null.
                val response = value as ResponseEntity<*>
                val payload = response.responseEntity as ProfilePresentInfo?
                val merged = payload?.apply {
                    initAddressbookMerge(
                        context,
                        R.string.msg_addressbook_merge,
                        R.string.msg_addressbook_merge_button,
                        R.string.msg_skip
                    )
                    initPreviousDestMerge()
                }
                    ?: ProfilePresentInfo()
                merged.saveLog("CpwRepository_getPoiData()")
                return merged
            }

            3 -> {
                val error = value as Throwable
                // Kind 3 shows the error on the application's current activity, and the
                // application context must be a MyApplication or the cast throws. With no current
                // activity, or one that is not a BaseActivity, nothing is shown and Unit is still
                // returned.
                val activity =
                    (context.applicationContext as MyApplication).currentActivity
                val baseActivity = activity as? BaseActivity
                if (activity != null) {
                    baseActivity?.showError(
                        error,
                        ActionLambda(19, activity)
                    )
                }
                return Unit
            }

            4 -> {
                // Kind 4 ignores its argument and starts the system location source settings
                // screen with the held context, which kind 5 sets to the activity.
                context.startActivity(
                    Intent(
                        "android.settings.LOCATION_SOURCE_SETTINGS"
                    )
                )
                return Unit
            }

            5 -> {
                // Kind 5 fills a dialog helper with the location-enable message, a go-to-settings
                // button whose action is a kind 4 instance, and an OK button using the shared
                // handler. The context is cast to FragmentActivity, so this kind throws on any
                // other context.
                val dialog = value as AlertDialogHelper
                dialog.setMessage(
                    context.getString(R.string.msg_cpw_location_enable)
                )
                dialog.setPositiveButton(
                    R.string.btn_go_setting,
                    ScheduleActionFunction(
                        context as FragmentActivity,
                        4
                    )
                )
                dialog.setNeutralButton(
                    R.string.common_btn_ok,
                    DialogActionHandler.INSTANCE
                )
                return Unit
            }

            6 -> {
                // Kind 6 turns a navigation POI response into the synced list for the
                // favoriteChargingStations key, typed as FavoriteStation.
                val poiResponse = value as GetNaviPoiDataResponse
                return ProfileUtils.getSyncedPoiList(
                    context,
                    poiResponse,
                    "favoriteChargingStations",
                    FavoriteType.FavoriteStation,
                    android.support.v4.media.session.h_2.b
                )
            }

            7 -> {
                val profile = value as UserProfile
                // Kind 7 builds a path from the files directory, the zalvono folder and the
                // profile's email, and returns whatever Ba.F_2.h gives for it.
                return Ba.F_2.h(
                    "${context.getFilesDir().absolutePath}/zalvono/" +
                            profile.email
                )
            }

            8 -> {
                // Kind 8 keeps only the POIs with no sort order index, in input order. It wraps
                // each as a FavoriteEditItem with index -1 and the RegistPoint type; e.g. of five
                // POIs where two lack an index, the result holds those two.
                val pois = value as List<PoiItemEntity>
                val unordered = ArrayList<PoiItemEntity>()
                for (item in pois) {
                    if (item.sortOrderIndex == null) {
                        unordered.add(item)
                    }
                }
                // The capacity is whatever nb.m_2.X returns for the filtered list. The list starts
                // empty and the loop below fills it.
                val result =
                    ArrayList<FavoriteEditItem>(
                        nb.m_2.X(
                            unordered
                        )
                    )
                for (item in unordered) {
                    result.add(
                        FavoriteEditItem(
                            -1,
                            ProfileUtils.toPoiItemFromEntity(
                                context,
                                item
                            ),
                            FavoriteType.RegistPoint,
                            12
                        )
                    )
                }
                return result
            }

            9 -> {
                // Kind 9 is the counterpart of kind 8. It keeps the POIs that have a sort order
                // index, orders them with SortComparator(7), and wraps each with its index as an
                // Int and no favorite type.
                val pois = value as List<PoiItemEntity>
                val ordered = ArrayList<PoiItemEntity>()
                for (item in pois) {
                    if (item.sortOrderIndex != null) {
                        ordered.add(item)
                    }
                }
                val sorted =
                    nb.ListHelpers.p0(
                        ordered,
                        SortComparator(7)
                    )
                val result =
                    ArrayList<FavoriteEditItem>(
                        nb.m_2.X(sorted)
                    )
                // The !! cannot fail, since only items with a non-null index passed the filter
                // above.
                for (item in sorted) {
                    result.add(
                        FavoriteEditItem(
                            item.sortOrderIndex!!.toInt(),
                            ProfileUtils.toPoiItemFromEntity(
                                context,
                                item
                            ),
                            null,
                            28
                        )
                    )
                }
                return result
            }

            10 -> {
                // Kind 10 reads the asset named by the argument into one string, through a reader
                // with an 8192-character buffer using the charset Hb.AppCharsets.a.
                val assetName = value as String
                val inputStream =
                    context.getResources().getAssets().open(assetName)
                val reader =
                    BufferedReader(
                        InputStreamReader(
                            inputStream,
                            Hb.AppCharsets.a
                        ),
                        8192
                    )
                var text: String
                // If reading fails, the reader is closed with the failure attached and the same
                // throwable is rethrown. The close after the try therefore runs only once the text
                // has been read.
                try {
                    text = com.bumptech.glide.c_2.Z(reader)
                } catch (throwable: Throwable) {
                    try {
                        throw throwable
                    } finally {
                        CommonUtils.closeSafely(reader, throwable)
                    }
                }
                CommonUtils.closeSafely(reader, null)
                return text
            }

            11 -> {
                // Kind 11 runs device checks in a fixed order. It returns EmptyAction.INSTANCE
                // when all pass, or the first failure passed to Ba.b_2.h. The order is
                // always-finish-activities, then network, then rooted device, then exact alarms;
                // e.g. a rooted device with no network reports the network error, not the rooted
                // one.
                val granted = value as Boolean
                AppUtils.logInfo(
                    "Default permission all granted : $granted"
                )
                // The setting counts as on only when it reads exactly 1. A missing setting is
                // logged and treated as off.
                val alwaysFinish =
                    try {
                        Settings.System.getInt(
                            context.getContentResolver(),
                            "always_finish_activities"
                        ) == 1
                    } catch (exception: Settings.SettingNotFoundException) {
                        AppUtils.logInfoException(
                            "Failed checkGlobalAlwaysFinishActivity",
                            exception
                        )
                        false
                    }
                val exception: ServiceException
                if (alwaysFinish) {
                    exception =
                        ServiceException(
                            "os.setting.always.finish.activity",
                            "Enabled Always Finish Activities."
                        )
                } else {
                    var online = false
                    // A null connectivity manager leaves online false, so the network error is
                    // reported.
                    val manager =
                        context.getSystemService("connectivity") as ConnectivityManager?
                    if (manager != null) {
                        // From API M on, the active network counts as online when its capabilities
                        // report transport 1, 0 or 4. With no active network the capabilities are
                        // null and every test is false.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            val capabilities =
                                manager.getNetworkCapabilities(
                                    manager.getActiveNetwork()
                                )
                            online =
                                capabilities?.hasTransport(1) == true ||
                                        capabilities?.hasTransport(0) == true ||
                                        capabilities?.hasTransport(4) == true
                        } else {
                            // Before API M the active network info is used, and a null info counts
                            // as offline.
                            online =
                                manager.getActiveNetworkInfo()?.isConnected ==
                                        true
                        }
                    }
                    if (!online) {
                        exception =
                            ServiceException(
                                "network.unable.connect",
                                "Required network connection."
                            )
                    } else if (!AppHelper.isDeviceRooted(context)) {
                        // With the exact-alarm check turned off by the feature flag, an online
                        // device that is not rooted passes at once.
                        if (!FeatureFlags.exactAlarmCheckEnabled) {
                            return EmptyAction.INSTANCE
                        }
                        var alarmOk = true
                        // Below API S the exact-alarm query is skipped, so alarmOk stays true and
                        // the check passes.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            val alarmManager =
                                context.getSystemService("alarm") as AlarmManager
                            alarmOk = alarmManager.canScheduleExactAlarms()
                        }
                        if (alarmOk) {
                            return EmptyAction.INSTANCE
                        }
                        exception =
                            ServiceException(
                                "os.setting.disable.alarm.remainder",
                                "Disable alarm and remainder"
                            )
                    } else {
                        exception =
                            ServiceException(
                                "device.rooted",
                                "Device is Rooted."
                            )
                    }
                }
                // Each failure path reaches here with exception assigned once; every path that
                // passes has already returned.
                return Ba.b_2.h(exception)
            }

            else -> {
                // Any other kind expects a StatusCountItem and fills the group-status string with
                // its status's string resource and its count.
                val item = value as StatusCountItem
                val label = context.getString(item.status.e)
                return context.getString(
                    R.string.poi_info_group_status,
                    label,
                    item.count
                )
            }
        }
    }
}
