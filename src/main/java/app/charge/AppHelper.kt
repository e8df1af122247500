/*
 * Gathers app-wide helpers in a companion object: distance and fuel-efficiency figures converted
 * to the unit chosen in AppSettings, asset reading, a share chooser, a version check, root
 * detection and the location permission flow. Each conversion reads the unit setting afresh from
 * ServiceBundle's fifth entry, while the unit name is cached in cachedUnitName the first time a
 * distance is formatted. checkLocationAndRun chains hasLocationPermission, requestPermissions and
 * isLocationEnabled, and stops at the first step that fails. The instance methods lazily create
 * shared PollingPreferences, ChargeScheduleStore and PushNotificationCallback objects, and the
 * class is also a CompletableObserver that ignores results and only logs errors.
 */
package app.charge

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.location.Location
import android.os.Build
import android.provider.Settings
import android.support.v4.media.session.h_2
import android.util.Base64
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.dispatch.ServiceBundle
import app.emergency.viewmodel.DistanceUnit
import permission.PermissionHelper
import app.rooting.RootDetector
import app.rooting.paths.RootPaths
import app.settings.AppSettings
import app.ui.popup.ScheduleActionFunction
import util.AppUtils
import app.vehicle.ChoiceLambda
import com.bumptech.glide.e_2
import hmns.global.mobile.application.MyApplication
import hmns.global.server.model.base.Distance
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.disposables.Disposable
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class AppHelper : CompletableObserver {
    companion object {
        /**
         * Filled by formatDistanceWithUnit the first time it needs a unit name. From then on that
         * name is reused until something assigns this field again, so a later change of the unit
         * setting keeps showing the earlier name.
         */
        var cachedUnitName: String? = null

        /** The distance unit's name ([cachedUnitName]) under the name the unit setting stores it by. */
        var unitLabel: String?
            get() = cachedUnitName
            set(value) {
                cachedUnitName = value
            }
        var lastTimestamp: Long = 0

        /** A geo fence radius given in miles (the fence's other unit besides km), in metres. */
        @JvmStatic
        fun fenceRadius(miles: Int): Double = miles * 1609.344

        /**
         * Picks the DistanceUnit whose ordinal equals the stored unit setting and returns its
         * localized name. A setting with no matching ordinal, such as a negative value, falls back
         * to KM.
         */
        fun getUnitName(context: Context): String {
            val appSettings =
                ServiceBundle.getInstance(context.applicationContext as MyApplication).fifth as AppSettings
            val unit = DistanceUnit.values()
                .find { it.ordinal == appSettings.unit }
                ?: DistanceUnit.KM
            return context.getString(unit.nameRes)
        }

        /**
         * Does the same lookup as getUnitName, with the same KM fallback, but returns the unit's
         * symbol string.
         */
        fun getUnitSymbol(context: Context): String {
            val appSettings =
                ServiceBundle.getInstance(context.applicationContext as MyApplication).fifth as AppSettings
            val unit = DistanceUnit.values()
                .find { it.ordinal == appSettings.unit }
                ?: DistanceUnit.KM
            return context.getString(unit.symbolRes)
        }

        /**
         * The calls that pass a default mask last: bit 2 leaves decimalPlaces at 2 and bit 3 leaves
         * precision at 0, whatever is passed in their place.
         */
        /** The same for a whole-number value (a speed). */
        fun convertDistance(context: Context, distance: Int, decimalPlaces: Int, precision: Int, mask: Int): Double =
            convertDistance(context, distance.toDouble(), decimalPlaces, precision, mask)

        /**
         * Resolves the mask bits before delegating. For example, mask 12 (bits 4 and 8) turns any
         * passed decimalPlaces and precision into 2 and 0, while mask 0 keeps both as passed.
         */
        fun convertDistance(context: Context, distance: Double, decimalPlaces: Int, precision: Int, mask: Int): Double =
            convertDistance(
                context,
                distance,
                if (mask and 4 != 0) 2 else decimalPlaces,
                if (mask and 8 != 0) 0 else precision
            )

        fun convertDistance(
            context: Context,
            distance: Double,
            decimalPlaces: Int = 2,
            precision: Int = 0
        ): Double {
            val appSettings =
                ServiceBundle.getInstance(context.applicationContext as MyApplication).fifth as AppSettings
            // A unit setting of 1 selects Distance unit code 3, and any other value, 0 included,
            // selects code 1. The input is always built as code 1 before it is converted.
            val unit = if (appSettings.unit == 1) 3 else 1
            val displayDistance = Distance(distance, 1).changeDistanceByUnit(
                unit,
                decimalPlaces,
                precision
            )
            return displayDistance.toDouble()
        }

        /**
         * Turns an efficiency figure into the chosen unit's form. Under code 1 the value is first
         * inverted to a per-100 figure: efficiency 20.0 becomes 1 / 20 * 100 = 5.0 before it is
         * rounded to 2 places.
         */
        fun getFuelEfficiency(context: Context, efficiency: Double): Double {
            val appSettings =
                ServiceBundle.getInstance(context.applicationContext as MyApplication).fifth as AppSettings
            val unit = if (appSettings.unit == 1) 3 else 1
            return if (unit == 1) {
                // Zero is handled apart because 1 / 0.0 on a Double gives Infinity rather than
                // throwing. Here the result is the converted 0.0.
                if (efficiency == 0.0)
                    Distance(0.0, 1).changeDistanceByUnit(
                        1, 2, 1
                    ).toDouble()
                else Distance(((1 / efficiency) * 100), 1)
                    .changeDistanceByUnit(
                        1, 2, 1
                    )
                    .toDouble()
            } else {
                // Under code 3 the value is not inverted. It only goes through
                // changeDistanceByUnit with the same 2 and 1 arguments.
                Distance(efficiency, 1)
                    .changeDistanceByUnit(
                        3, 2, 1
                    )
                    .toDouble()
            }
        }

        /**
         * Reads the value as Distance code 3 and converts it to code 2 with 2 decimal places,
         * whatever the unit setting is.
         */
        fun toDisplayDistance(efficiency: Double): Double {
            return Distance(efficiency, 3).changeDistanceByUnit(
                2, 2, 0
            ).toDouble()
        }

        fun formatDistanceWithUnit(context: Context, distance: Double, isResetMode: Boolean = false): String {
            val appSettings =
                ServiceBundle.getInstance(context.applicationContext as MyApplication).fifth as AppSettings
            val unit = if (appSettings.unit == 1) 3 else 1
            // A zero distance shows as "--" plus the unit name only in reset mode. Outside reset
            // mode, zero is formatted like any other value.
            return if (distance == 0.0 && isResetMode) {
                val unitName = cachedUnitName ?: getUnitName(context).also { cachedUnitName = it }
                "-- $unitName"
            } else {
                // The distance is converted with 1 decimal place, then passed with 1 to e_2.k to
                // get the text placed before the unit name.
                val formatted = e_2.k(
                    Distance(distance, 1).changeDistanceByUnit(
                        unit, 1, 0
                    ),
                    1
                )
                val unitName = cachedUnitName ?: getUnitName(context).also { cachedUnitName = it }
                "$formatted $unitName"
            }
        }

        /**
         * Returns the whole asset as one string. readLine drops line breaks, so a file holding "a"
         * and "b" on two lines yields "ab". On an IOException the stack trace is printed and
         * whatever was read so far is returned.
         */
        fun readAssetText(assetManager: AssetManager, fileName: String): String {
            val text = StringBuilder()
            try {
                val `is` = assetManager.open(fileName)
                val isr = InputStreamReader(`is`, "utf-8")
                val reader = BufferedReader(isr)
                var str: String?
                while (reader.readLine().also { str = it } != null) {
                    text.append(str)
                }
                reader.close()
                `is`.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return text.toString()
        }

        /**
         * Encodes the asset's raw bytes as Base64 on a single line, since NO_WRAP adds no line
         * breaks. Any exception, such as a missing asset, yields null.
         */
        fun readAssetBase64(context: Context, path: String): String? {
            var encoded: String? = null
            try {
                val inputStream = context.resources.assets.open(path)
                val bytes = inputStream.readBytes()
                inputStream.close()
                if (bytes != null) {
                    encoded = Base64.encodeToString(bytes, Base64.NO_WRAP)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return encoded
        }

        /**
         * Builds a chooser that offers each matching app as an explicit target, leaving out this
         * app's own package and the listed activity class. When no app is left, a plain chooser
         * for the intent is returned.
         */
        fun createShareChooser(context: Context, intent: Intent): Intent {

            val sharingIntents = ArrayList<Intent>()
            val excludedNames = arrayOf(
                "com.twitter.android.DMActivity",
                context.applicationContext.packageName
            )
            val infos = ArrayList<HashMap<String, String>>()
            // The query uses a bare intent carrying only the action and the type, so the
            // original's extras and data play no part in which apps match.
            val share = Intent(intent.action)
            share.type = intent.type
            val resInfo = context.packageManager.queryIntentActivities(share, 0)
            if (!resInfo.isEmpty()) {
                for (ri in resInfo) {
                    // A target is skipped when either its package name or its activity class name
                    // is in excludedNames.
                    if (ri.activityInfo != null
                        && !excludedNames.toList().contains(ri.activityInfo.packageName)
                        && !excludedNames.toList().contains(ri.activityInfo.name)
                    ) {
                        val info = HashMap<String, String>()
                        info["packageName"] = ri.activityInfo.packageName
                        info["className"] = ri.activityInfo.name
                        info["simpleName"] =
                            ri.activityInfo.loadLabel(context.packageManager).toString()
                        infos.add(info)
                    }
                }
                if (!infos.isEmpty()) {
                    infos.sortWith(ItemOrderComparator(0))
                    for (info in infos) {
                        // Each target gets its own copy of the original intent, pinned to that
                        // package and class, so it keeps the original extras.
                        val sendable = intent.clone() as Intent
                        sendable.setPackage(info["packageName"])
                        info["packageName"]?.let { packageName ->
                            info["className"]?.let { className ->
                                sendable.setClassName(packageName, className)
                            }
                        }
                        sharingIntents.add(sendable)
                    }

                    // start the selector as a chooser
                    val chooserIntent = Intent.createChooser(intent, null)

                    // convert intentList to array
                    chooserIntent.putExtra(
                        Intent.EXTRA_INITIAL_INTENTS,
                        sharingIntents.toTypedArray()
                    )
                    return chooserIntent
                }
            }
            return Intent.createChooser(intent, null)
        }

        // Returns true if the given version is higher than 2.0.22
        fun isVersionBelow(version: String): Boolean {
            // Examples: "2.0.23" compares 2 = 2, then 0 = 0, then 22 < 23, and returns true.
            // "2.0.22" runs out of parts and returns false. A version with fewer than three parts
            // returns false at once. A non-numeric part makes toInt throw NumberFormatException.
            val min = version.split(Regex("\\."))

            val max = "2.0.22".split(Regex("\\."))
            if (min.size < 3) {
                return false
            }
            for (i in min.indices) {
                if (max.size <= i) return false
                if (max[i].toInt() < min[i].toInt()) {
                    return true
                } else if (max[i].toInt() > min[i].toInt()) {
                    return false
                }
            }
            return false
        }

        /**
         * True only when the stored app_mode is exactly EV5 and the vehicle type is EV. When
         * app_mode is missing, the default is read and the check fails.
         */
        fun isEv5Mode(appSetting: AppSettings): Boolean {
            return (appSetting.preferences as SharedPreferences).getString("app_mode", "") == "EV5" &&
                appSetting.vehicleType == "EV"
        }

        /**
         * Runs the checks twice. The first pass returns false only when every check, busybox
         * included, finds nothing. If any check hits, the second pass repeats them without busybox
         * and returns true at the first hit, so a device whose only trace is busybox ends up
         * false.
         */
        fun isDeviceRooted(context: Context): Boolean {
            val rootDetector = RootDetector(context)

            // busybox 검사를 포함한 1차 검사에서 흔적이 없으면 루팅되지 않은 것으로 판단
            val systemPathList = arrayListOf<String>()
            systemPathList.addAll(RootPaths.systemPaths.toList())
            if (!rootDetector.anyPathExists(systemPathList)) {
                val binaryPathList = arrayListOf<String>()
                binaryPathList.addAll(RootPaths.binaryPaths.toList())
                if (!rootDetector.anyPathExists(binaryPathList)
                    && !RootDetector.hasBinary("su")
                    && !RootDetector.hasBinary("busybox")
                    && !RootDetector.hasReadWriteSystem()
                    && !RootDetector.hasRootAppInstalled()
                    && !(Build.TAGS != null && Build.TAGS.contains("test-keys"))
                    && !RootDetector.hasDangerousProps()
                    && !RootDetector.hasMagiskProp()
                    && !RootDetector.hasBinary("magisk")
                ) {
                    return false
                }
            }

            // busybox 검사를 제외한 2차 검사
            // 결과를 저장할 리스트 생성
            val result = arrayListOf<String>()

            // systemPaths를 리스트에 추가 후 결과 리스트에 합침
            result.addAll(RootPaths.systemPaths.toList())
            if (rootDetector.anyPathExists(result)) return true

            // binaryPaths를 리스트에 추가 후 결과 리스트에 합침
            result.clear()
            result.addAll(RootPaths.binaryPaths.toList())
            if (rootDetector.anyPathExists(result)) return true

            // 그 외 추가적인 루팅 검사 수행
            if (RootDetector.hasBinary("su")) return true
            if (RootDetector.hasReadWriteSystem()) return true
            if (RootDetector.hasRootAppInstalled()) return true
            if (Build.TAGS != null && Build.TAGS.contains("test-keys")) return true

            // Dangerous props 및 Magisk 프로퍼티 검사
            if (RootDetector.hasDangerousProps()) return true
            if (RootDetector.hasMagiskProp()) return true

            // magisk 바이너리가 존재하는지 확인
            if (RootDetector.hasBinary("magisk")) return true

            return false
        }

        fun isLocationEnabled(context: Context): Boolean {
            return try {
                // A location_mode of 0 is the platform's off mode, so any other mode counts as
                // enabled. A missing setting is logged and treated as disabled.
                Settings.Secure.getInt(context.contentResolver, "location_mode") != 0
            } catch (e: Settings.SettingNotFoundException) {
                AppUtils.logInfoException("SettingNotFoundException", e)
                false
            }
        }

        /**
         * True only when every permission of PermissionType.Location is granted. An empty
         * permission list would return true.
         */
        fun hasLocationPermission(fragment: Fragment): Boolean {
            val permissionHelper = PermissionHelper(fragment)
            for (permission in PermissionType.Location.permissions) {
                if (!permissionHelper.isGranted(permission)) {
                    return false
                }
            }
            return true
        }

        fun requestPermissions(
            fragment: Fragment,
            permissions: Array<PermissionType>,
            grantedAction: () -> Any? = {},
            deniedAction: () -> Any? = {},
            beforeAction: (() -> Any?)? = null
        ) {
            val permissionHelper = PermissionHelper(fragment)
            val activity = fragment.requireActivity()
            val requestedTypes = arrayOf(*permissions)
            val permissionList = ArrayList<String>()
            // All requested types are flattened into one list of permission strings, so a
            // permission shared by two types appears twice.
            for (type in requestedTypes) {
                for (permission in type.permissions) {
                    permissionList.add(permission)
                }
            }
            // With nothing to ask for, grantedAction runs at once on the caller's thread and
            // beforeAction is never called.
            if (permissionList.isEmpty()) {
                grantedAction()
            } else {
                // Otherwise the request runs on the UI thread through PermissionRequestTask. When
                // beforeAction is given, it is wrapped so that its result becomes Unit.
                activity.runOnUiThread(
                    PermissionRequestTask(
                        permissionHelper,
                        permissionList,
                        { grantedAction() },
                        beforeAction?.let { action -> { action(); Unit } },
                        activity,
                        true,
                        { deniedAction() },
                        requestedTypes
                    )
                )
            }
        }

        /** [requestPermissions] for the permissions of [permissions]; [grantedAction] runs once they are held. */
        fun checkRequirementsAndRequest(fragment: Fragment, permissions: Array<PermissionType>, grantedAction: () -> Any?) =
            requestPermissions(fragment, permissions, grantedAction)

        /**
         * Runs readyAction only when location permission is held, location is switched on and a
         * current location is known. Each failed step does its own follow-up and returns. After a
         * permission request the caller has to call again, because the request is given no granted
         * action.
         */
        fun checkLocationAndRun(
            appCompatActivity: FragmentActivity,
            fragment: Fragment,
            currentLocation: Location?,
            beforeAction: (() -> Any?)? = null,
            readyAction: (() -> Any?)? = null
        ) {
            if (hasLocationPermission(fragment).not()) {
                requestPermissions(
                    fragment,
                    arrayOf(PermissionType.Location),
                    beforeAction = beforeAction?.let { action -> { action(); Unit } }
                )
                return
            }

            // The permission is checked first, so this step is reached only by a caller that
            // already holds location permission.
            if (isLocationEnabled(appCompatActivity).not()) {
                h_2.G(appCompatActivity, ScheduleActionFunction(appCompatActivity, 5))
                return
            }

            if (currentLocation == null) {
                // With no location yet, a message string is read by its resource id and handed in
                // a ChoiceLambda to h_2.G.
                val message = appCompatActivity.getString(2131887477)
                h_2.G(appCompatActivity, ChoiceLambda(message, 1))
                return
            }
            readyAction?.invoke()
        }
    }

    /**
     * Uses double-checked lazy creation. The check outside the lock skips locking once the
     * instance exists, and the check inside keeps a thread that waited on the lock from building a
     * second one. The application context is stored, not the caller's context.
     */
    fun getSettingsInstance(context: Context): PollingPreferences {
        return PollingPreferences.instance ?: synchronized(this) {
            (PollingPreferences.instance ?: PollingPreferences(context.applicationContext).also {
                PollingPreferences.instance = it
            })
        }
    }

    /**
     * Uses the same lazy, double-checked creation as getSettingsInstance, here for a
     * ChargeScheduleStore built from the application.
     */
    fun getCacheInstance(application: Application): ChargeScheduleStore {
        return ChargeScheduleStore.instance ?: synchronized(this) {
            ChargeScheduleStore.instance ?: ChargeScheduleStore(application).also {
                ChargeScheduleStore.instance = it
            }
        }
    }

    /**
     * Uses the same lazy, double-checked creation, here for a PushNotificationCallback.
     */
    fun getSharedInstance(): PushNotificationCallback {
        return PushNotificationCallback.instance ?: synchronized(this) {
            PushNotificationCallback.instance ?: PushNotificationCallback().also {
                PushNotificationCallback.instance = it
            }
        }
    }


    /**
     * Completion and subscription need no handling; of the observer callbacks, only errors lead to
     * any action.
     */
    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
    }

    /**
     * The error is logged as a warning and otherwise dropped; nothing is rethrown.
     */
    override fun onError(e: Throwable) {
        AppUtils.logWarning("Ignored onError. ${e.message}")
    }
}
