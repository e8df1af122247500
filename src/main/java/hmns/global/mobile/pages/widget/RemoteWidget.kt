/*
 * Answers the status checks and supplies the PendingIntents that UxRemoteWidget asks for, and
 * handles the broadcasts this widget sends to itself. Most checks reach AppSettings, the API store
 * or the database through ServiceBundle from the application context, and a few of them block on
 * Rx calls. Command buttons go to WidgetActionReceiver with "action.widget.REMOTE" and a short
 * action string, which is the action WidgetAuthFragment looks for on its activity's intent. The
 * error, clear-error, battery-optimization and background-data PendingIntents target this class,
 * so onReceive gets them back. An error text sent by WidgetAuthFragment is stored here and
 * returned by getStatusText once updateAll redraws.
 */
package hmns.global.mobile.pages.widget

import ab.BackgroundSchedulers
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import com.bumptech.glide.c_2
import app.remote.command.RemoteCommandProvider
import app.remote.command.RemoteFeature
import app.dispatch.ServiceBundle
import hmns.global.mobile.api.ApiStore
import hmns.global.mobile.api.RealApiStore
import hmns.global.mobile.application.MyApplication
import hmns.global.mobile.pages.main.more.servicelist.ServiceListActivity
import hmns.global.mobile.repositories.AppDatabase
import hmns.global.ui.pages.widget.UxRemoteWidget
import app.locale.LocaleManager
import app.remote.model.RemoteItem
import app.settings.AppSettings
import app.viewmodel6.VehicleViewModel2

class RemoteWidget : UxRemoteWidget() {
    /**
     * Set from the "error" extra of ACTION_WIDGET_ERROR and reset to null by
     * ACTION_WIDGET_CLEAR_ERROR; each change is followed by updateAll so the widget redraws with
     * the new value.
     */
    var errorMessage: String? = null

    override fun isLoggedIn(context: Context): Boolean {
        // The application context must be MyApplication or this cast throws, as in every method
        // here that reaches ServiceBundle.
        val appContext = context.applicationContext
        val bundle = ServiceBundle.getInstance(appContext as MyApplication)
        return (bundle.settings as AppSettings).isRemoteServiceEnabled
    }

    override fun isRemoteAvailable(context: Context): Boolean {
        val service = context.getSystemService(Context.POWER_SERVICE)
        val powerManager = service as PowerManager
        // True when the device is in power-save mode; onReceive requires it before it opens the
        // battery-optimization settings.
        return powerManager.isPowerSaveMode
    }

    override fun isCharging(context: Context): Boolean {
        // restrictBackgroundStatus exists only from API 24, so older devices always get false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val service = context.getSystemService(Context.CONNECTIVITY_SERVICE)
            val connectivityManager = service as ConnectivityManager
            // Only the ENABLED status gives true; the whitelisted and disabled statuses both give
            // false.
            return connectivityManager.restrictBackgroundStatus == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED
        }
        return false
    }

    override fun isSecured(context: Context): Boolean {
        // Battery-optimization exemptions exist only from API 23, so older devices count as
        // exempt.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true
        }

        val powerService = context.getSystemService(Context.POWER_SERVICE)
        val powerManager = powerService as PowerManager
        // True when this package is exempt from battery optimization.
        return powerManager.isIgnoringBatteryOptimizations(context.getPackageName())
    }

    override fun isConnected(context: Context): Boolean {
        val bundle = ServiceBundle.getInstance(context.applicationContext as MyApplication)
        (bundle.core as RealApiStore).accountApi
        val apiStore: ApiStore = bundle.core as RealApiStore
        apiStore.profileApi
        apiStore.controlApi
        apiStore.jamApi
        val db = bundle.storage as AppDatabase
        val cacheDao = db.accessTokenDao()
        db.profileDao()
        db.controlDao()
        db.jamDao()
        apiStore.vehicleApi
        apiStore.controlUseTokenApi
        apiStore.inControlApi
        db.vehicleDao()
        db.controlTokenDao()
        db.controlDao()
        db.inControlDao()
        // The token lookup is scheduled on BackgroundSchedulers.c, but blockingGet holds the
        // calling thread until it ends; the result is true only for a non-null token.
        return cacheDao.getAccessToken().subscribeOn(BackgroundSchedulers.c).blockingGet() != null
    }

    override fun isBusy(context: Context): Boolean {
        val appContext = context.applicationContext as MyApplication
        val settings = ServiceBundle.getInstance(appContext).settings as AppSettings
        // A null carType and an empty one both give true.
        return settings.carType.isNullOrEmpty()
    }

    override fun getStatusText(): String? = errorMessage

    override fun getBatteryLevel(context: Context): Int {
        val appContext = context.applicationContext as MyApplication
        val settings = ServiceBundle.getInstance(appContext).settings as AppSettings
        // Returns the int stored under "remoteWidgetAlpha", or 80 when that key was never written.
        return (settings.preferences as SharedPreferences).getInt("remoteWidgetAlpha", 80)
    }

    override fun resolveContext(context: Context): Context {
        val settings = ServiceBundle.getInstance(context.applicationContext as MyApplication).settings as AppSettings
        // The !! throws when no language is stored.
        return LocaleManager.wrapContext(context, settings.language!!)
    }

    override fun isPowerOn(context: Context): Boolean {
        val remoteViewModel = VehicleViewModel2(context.applicationContext as MyApplication)
        return try {
            // Blocks until the account sync ends; any exception gives false, and so does an empty
            // vehicleId.
            val vehicle = remoteViewModel.syncAccountInfo().blockingGet()
            vehicle.vehicleId.isNotEmpty()
        } catch (_: Exception) {
            false
        }
    }

    override fun isFeatureEnabled(context: Context, type: RemoteItem): Boolean {
        val bundle = ServiceBundle.getInstance(context.applicationContext as MyApplication)
        val settings = bundle.settings as AppSettings
        // With no stored carType, "GN" is used; for example, LOCK_DOOR then gives true only if
        // REMOTE_DOOR_LOCK_TYPE is in commands, while START_CLIMATE gives false because it is
        // limited to "EV".
        val carType = settings.carType ?: "GN"
        // Each case needs two things: the car type must be in its list, and its command must be in
        // this set. A car type in no list, such as "XX", gives false for every item.
        val commands = RemoteCommandProvider.getSupportedCommands(settings)
        return when (type) {
            RemoteItem.LOCK_DOOR if (carType == "GN" || carType == "FV" || carType == "HV" || carType == "PE" || carType == "EV") && commands.contains(
                RemoteFeature.REMOTE_DOOR_LOCK_TYPE
            ) -> {
                true
            }

            RemoteItem.UNLOCK_DOOR if (carType == "GN" || carType == "FV" || carType == "HV") && commands.contains(
                RemoteFeature.REMOTE_DOOR_UNLOCK_TYPE
            ) -> {
                true
            }

            RemoteItem.LIGHT if (carType == "GN" || carType == "FV" || carType == "HV") && commands.contains(
                RemoteFeature.REMOTE_LIGHT_TYPE
            ) -> {
                true
            }

            RemoteItem.START_ENGINE if (carType == "GN" || carType == "FV" || carType == "HV" || carType == "PE") && commands.contains(
                RemoteFeature.REMOTE_ENGINE_START_TYPE
            ) -> {
                true
            }

            RemoteItem.START_CLIMATE if carType == "EV" && commands.contains(RemoteFeature.REMOTE_CLIMATE_START_TYPE) -> {
                true
            }

            RemoteItem.START_CHARGE if (carType == "PE" || carType == "EV") && commands.contains(
                RemoteFeature.REMOTE_CHARGE_START_TYPE
            ) -> {
                true
            }

            RemoteItem.STOP_CHARGE if (carType == "PE" || carType == "EV") && commands.contains(
                RemoteFeature.REMOTE_CHARGE_STOP_TYPE
            ) -> {
                true
            }

            else -> {
                // Every other pairing is false, including HORN_LIGHT and STOP_ENGINE, which have
                // no case above.
                false
            }
        }
    }

    override fun getPowerIntent(context: Context): PendingIntent {
        val intent = Intent(context, WidgetSettingActivity::class.java)
        intent.putExtra("WIDGET_TYPE", 0)
        // FLAG_IMMUTABLE exists only from API 23, hence the version check; FLAG_UPDATE_CURRENT
        // refreshes the extras of a matching PendingIntent already held by the system.
        return PendingIntent.getActivity(context, 2, intent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT)
    }

    override fun getStartIntent(context: Context): PendingIntent = WidgetActionReceiver.createPendingIntent(
        context,
        "action.widget.LAUNCH",
        "1"
    )

    override fun getCommandIntent(context: Context, type: RemoteItem): PendingIntent {
        // A type with no mapping sends an empty action string.
        val actionType = when (type) {
            RemoteItem.LOCK_DOOR -> "doorlock"
            RemoteItem.UNLOCK_DOOR -> "doorunlock"
            RemoteItem.LIGHT -> "light"
            RemoteItem.HORN_LIGHT -> "hornLight"
            RemoteItem.START_ENGINE -> "engineStart"
            RemoteItem.START_CHARGE -> "chargeStart"
            RemoteItem.STOP_CHARGE -> "chargeStop"
            RemoteItem.START_CLIMATE -> "hvacStart"
            else -> ""
        }
        return WidgetActionReceiver.createPendingIntent(context, "action.widget.REMOTE", actionType)
    }

    override fun getPrivacyIntent(context: Context): PendingIntent {
        // An explicit intent to this class makes the broadcast come back to onReceive; request
        // codes 103, 102 and 101 keep these three PendingIntents apart from one another.
        val intent = Intent(context, RemoteWidget::class.java)
        intent.action = "ACTION_WIDGET_IGNORE_BACKGROUND_DATA_RESTRICTIONS"
        return PendingIntent.getBroadcast(context, 103, intent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT)
    }

    override fun getServiceIntent(context: Context): PendingIntent {
        val intent = Intent(context, RemoteWidget::class.java)
        intent.action = "ACTION_WIDGET_IGNORE_BATTERY_OPTIMIZATION"
        return PendingIntent.getBroadcast(context, 102, intent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT)
    }

    override fun getActiveIntent(context: Context): PendingIntent {
        val intent = Intent(context, RemoteWidget::class.java)
        intent.action = "ACTION_WIDGET_CLEAR_ERROR"
        return PendingIntent.getBroadcast(context, 101, intent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT)
    }

    override fun getInactiveIntent(context: Context): PendingIntent {
        val intent = Intent(context, ServiceListActivity::class.java)
        // Opens ServiceListActivity; request code 0 is not used by the other activity
        // PendingIntent here, which uses 2.
        return PendingIntent.getActivity(context, 0, intent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The base class handles the intent first; an action with no case here does nothing more.
        super.onReceive(context, intent)
        val action = intent.action ?: return
        when (action) {
            "ACTION_WIDGET_ERROR" -> {
                // A missing extra stores null, which clears the text just as
                // ACTION_WIDGET_CLEAR_ERROR does.
                errorMessage = intent.getStringExtra("error")
                updateAll(context)
            }

            "ACTION_WIDGET_IGNORE_BATTERY_OPTIMIZATION"
            -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isRemoteAvailable(context) && !isSecured(context)) {
                val powerIntent = Intent()
                // NEW_TASK is needed because a receiver context has no task to start an activity
                // in.
                powerIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                powerIntent.action = Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS
                context.startActivity(powerIntent)
            } else {
                c_2.q0(context)
                c_2.s0(context)
            }

            "ACTION_WIDGET_CLEAR_ERROR" -> {
                errorMessage = null
                updateAll(context)
            }

            "ACTION_WIDGET_IGNORE_BACKGROUND_DATA_RESTRICTIONS"
            -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isCharging(context)) {
                val term = Intent()
                term.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                term.action = Settings.ACTION_IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS
                // The "package:" URI points the settings screen at this app's own entry.
                term.data = Uri.parse("package:" + context.getPackageName())
                context.startActivity(term)
            } else {
                c_2.q0(context)
                c_2.s0(context)
            }
        }
    }
}
