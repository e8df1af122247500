package com.bumptech.glide

import android.appwidget.AppWidgetManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.popup.AlertDialogHelper
import hmns.global.mobile.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The app's screen helpers: the signed-in flag, the error popup of a fragment, the refresh of the
 * home-screen widgets, click handlers that run a coroutine, and links opened in other apps.
 */
object c_2 {

    /**
     * True once the user is signed in or a screen was restored from saved state: screens other
     * than splash, login, widget setup and deep link close themselves while it is false.
     */
    @JvmField
    @Volatile
    var d: Boolean = false

    /** Whether the vehicle's charge port door can be opened remotely (profile option "charge_port_door_option"). */
    @JvmField
    var e: Boolean = false

    /** The charge port door as last reported: true open, false closed, null unknown. */
    @JvmField
    var f: Boolean? = null

    private const val REMOTE_WIDGET = "hmns.global.mobile.pages.widget.RemoteWidget"
    private const val CAR_STATUS_WIDGET = "hmns.global.mobile.pages.widget.CarStatusWidget"

    /**
     * The distance from (x, y) to the furthest corner of the rectangle from (0, 0) to
     * (width, height), e.g. the radius a circular reveal from that point needs to cover a view.
     */
    @JvmStatic
    fun p(x: Float, y: Float, width: Float, height: Float): Float {
        val topLeft = Math.hypot(x.toDouble(), y.toDouble()).toFloat()
        val topRight = Math.hypot((width - x).toDouble(), y.toDouble()).toFloat()
        val bottomRight = Math.hypot((width - x).toDouble(), (height - y).toDouble()).toFloat()
        val bottomLeft = Math.hypot(x.toDouble(), (height - y).toDouble()).toFloat()
        return Math.max(Math.max(topLeft, topRight), Math.max(bottomRight, bottomLeft))
    }

    /**
     * Shows the error in a popup over the fragment, in its text (h_2.h: the text of its code, its own message,
     * else the network-check message). Closing the popup runs onEnd when given. Nothing is shown once the
     * fragment is detached.
     */
    @JvmStatic
    fun i0(fragment: Fragment, error: Throwable?, onEnd: Function0<*>?) {
        android.support.v4.media.session.h_2.H(fragment) { popup: AlertDialogHelper ->
            popup.setMessage(android.support.v4.media.session.h_2.h(fragment.requireContext(), error))
            popup.setNegativeButton(R.string.ok_btn) {
                onEnd?.invoke()
                Unit
            }
            Unit
        }
    }

    /**
     * Shows the error like [i0]; closing the popup opens the vehicle's driver setting screen with
     * the extra (the selected vehicle's id), where the driver authorisation is set up.
     */
    @JvmStatic
    fun h0(fragment: Fragment, error: Throwable?, extra: Pair<String, String?>) {
        i0(fragment, error) {
            val context = fragment.context ?: return@i0 null
            val intent = Intent().setClassName(context, "hmns.global.mobile.pages.personalservice.vehicle.VehicleDriverSettingActivity")
            intent.putExtra(extra.first, extra.second)
            fragment.startActivity(intent)
        }
    }

    /** Asks every remote-control widget on the home screen to redraw. */
    @JvmStatic
    fun q0(context: Context) {
        updateWidgets(context, REMOTE_WIDGET)
    }

    /** Asks every vehicle-status widget on the home screen to redraw. */
    @JvmStatic
    fun s0(context: Context) {
        updateWidgets(context, CAR_STATUS_WIDGET)
    }

    private fun updateWidgets(context: Context, providerClass: String) {
        val provider = ComponentName(context, providerClass)
        val ids = AppWidgetManager.getInstance(context).getAppWidgetIds(provider)
        if (ids == null || ids.isEmpty()) {
            return
        }
        val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
        intent.component = provider
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
        context.sendBroadcast(intent)
    }

    /** Redraws the vehicle-status widgets from a screen (after sign-in or a change of vehicle). */
    @JvmStatic
    fun r0(fragment: Fragment) {
        fragment.context?.let { s0(it) }
    }

    /** Redraws the remote-control widgets from a screen (after sign-in or a change of vehicle). */
    @JvmStatic
    fun t0(fragment: Fragment) {
        fragment.context?.let { q0(it) }
    }

    /**
     * Starts a screen that needs the network: runs onReady when the phone is online; otherwise shows
     * the network-check popup and runs onClose when it is closed.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun j(fragment: Fragment, onReady: Function0<*>, onClose: Function0<*>?) {
        val connectivity = fragment.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val network = connectivity?.activeNetworkInfo
        if (network != null && network.isConnected) {
            onReady.invoke()
        } else {
            i0(fragment, null, onClose)
        }
    }

    /**
     * Runs a feature's action when the feature is on (a service the vehicle has, a consent given);
     * otherwise tells the user it is off and runs onDisabled when the popup is closed.
     */
    @JvmStatic
    fun i(fragment: Fragment, enabled: Boolean, onEnabled: Function0<*>, onDisabled: Function0<*>?) {
        if (enabled) {
            onEnabled.invoke()
            return
        }
        android.support.v4.media.session.h_2.H(fragment) { popup: AlertDialogHelper ->
            popup.setMessage(R.string.service_not_enabled)
            popup.setNegativeButton(R.string.ok_btn) {
                onDisabled?.invoke()
                Unit
            }
            Unit
        }
    }

    /**
     * Runs onReady when the phone is online; otherwise, when showPopup is set, shows the
     * network-check popup.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun k(fragment: Fragment, showPopup: Boolean, onReady: Function0<*>) {
        val connectivity = fragment.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val network = connectivity?.activeNetworkInfo
        if (network != null && network.isConnected) {
            onReady.invoke()
        } else if (showPopup) {
            i0(fragment, null, null)
        }
    }

    /**
     * Reads the vehicle this phone is set to (the push device's active vehicle id) and gives it to
     * onSuccess on the main thread, or the failure to onError; onEnd runs after either.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(fragment: Fragment, onSuccess: (Nothing) -> Any?, onError: (Nothing) -> Any?, onEnd: Function0<*>?) {
        val bundle = app.dispatch.ServiceBundle.getInstance(fragment.requireContext().applicationContext as android.app.Application)
        io.reactivex.rxjava3.core.Single.wrap(app.push.PushRegistrar(bundle).observeDevice() as io.reactivex.rxjava3.core.SingleSource<Any>)
            .map { device -> (device as app.vehicle.model.PushDevice2).activeVehicleId ?: "" }
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .doFinally { onEnd?.invoke() }
            .subscribe({ vehicleId -> (onSuccess as (Any?) -> Any?)(vehicleId) }, { error -> (onError as (Any?) -> Any?)(error) })
    }

    /**
     * Ends a picking screen with [item] as its result, on the calling thread: the activity's intent
     * gets it as "poiItem" and the activity finishes with RESULT_OK (task 18 of androidx.core.app.h_2).
     */
    @JvmStatic
    fun a0(fragment: Fragment, item: Any?) = androidx.core.app.h_2(18, item, fragment).run()

    /** Signs the user out: [t] with the logout flag. */
    @JvmStatic
    fun K(fragment: Fragment) = t(fragment, true)

    /**
     * The session is over (or never began): the signed-in flag is cleared and the login screen opens
     * in a new task, which closes every other screen; isLogout tells it the user was signed out.
     */
    @JvmStatic
    fun t(fragment: Fragment, isLogout: Boolean) {
        d = false
        val context = fragment.context ?: return
        val intent = Intent().setClassName(context, "hmns.global.mobile.pages.login.LoginWebActivity")
        intent.putExtra("isLogout", isLogout)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        fragment.startActivity(intent)
        fragment.activity?.finish()
    }

    /**
     * Makes a click on the view run block as a coroutine on the main thread, with the clicked view
     * as its argument. Clicks that come while the block of an earlier click still runs are ignored.
     */
    @JvmStatic
    fun Q(view: View, block: suspend CoroutineScope.(View) -> Unit) {
        var running: Job? = null
        view.setOnClickListener { clicked ->
            if (running?.isActive == true) return@setOnClickListener
            running = MainScope().launch(Dispatchers.Main.immediate) { block(this, clicked) }
        }
    }

    /**
     * The same for a block written as a Java suspend lambda: it is applied to the scope, the
     * clicked view and the coroutine's continuation.
     */
    @JvmStatic
    fun Q(view: View, block: app.ui.callback.TriFunction) {
        Q(view) { clicked ->
            kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { cont -> block.apply(this, clicked, cont) }
        }
    }

    /** The same for a plain click listener: it is told of the click on the main thread. */
    @JvmStatic
    fun Q(view: View, listener: View.OnClickListener) {
        Q(view) { clicked -> listener.onClick(clicked) }
    }

    /** Reads everything left in the reader as text (the caller closes it). */
    @JvmStatic
    fun Z(reader: java.io.Reader): String = reader.readText()

    /** Opens the link in the app the phone has for it (a browser for web pages). */
    @JvmStatic
    fun P(context: Context, url: String) {
        openLink(context, Uri.parse(url))
    }

    /** Opens a map link (directions) in the app the phone has for it. */
    @JvmStatic
    fun N(context: Context, url: String) {
        openLink(context, Uri.parse(url))
    }

    /** Opens the system's battery-optimisation list, so the user can exempt the app. */
    @JvmStatic
    fun M(activity: FragmentActivity) {
        try {
            activity.startActivity(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Settings.ACTION_SETTINGS))
        }
    }

    private fun openLink(context: Context, uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            app.AppUtils.logInfoException("no app opens $uri", e)
        }
    }

    /**
     * Opens the charge-finish notification settings (when a charge starts, and from the menu's
     * charge-finish entry).
     */
    @JvmStatic
    fun C(fragment: Fragment) {
        val context = fragment.context ?: return
        fragment.startActivity(Intent().setClassName(context, "hmns.global.mobile.pages.evservice.ChargeFinishNotificationSettingActivity"))
    }

    /**
     * The start is done (signed in, vehicle ready): the main screen opens in a new task, which
     * closes every other screen.
     */
    @JvmStatic
    fun D(fragment: Fragment) {
        val context = fragment.context ?: return
        val intent = Intent().setClassName(context, "hmns.global.mobile.pages.main.MainActivity")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        fragment.startActivity(intent)
        fragment.activity?.finish()
    }

    /** The seat mode of a profile seat option code (a SeatMode ordinal); an unknown code is Invalid. */
    @JvmStatic
    fun m(mode: Int): app.remote.seat.SeatMode =
        app.remote.seat.SeatMode.values().getOrElse(mode) { app.remote.seat.SeatMode.Invalid }

    /**
     * The step (-3..3, heat positive) a seat shows for its reported command code in [mode]: the seat
     * command table (as the seat screen sends it) read backwards. A code the mode does not use shows 0.
     */
    @JvmStatic
    fun B(mode: app.remote.seat.SeatMode, code: Int): Int {
        val (values, steps) = when (mode.ordinal) {
            0, 6 -> listOf(5, 4, 3, 2, 6, 7, 8) to listOf(-3, -2, -1, 0, 1, 2, 3)
            1 -> listOf(2, 6, 8) to listOf(0, 1, 2)
            2 -> listOf(2, 6, 7, 8) to listOf(0, 1, 2, 3)
            3 -> listOf(5, 3, 2) to listOf(-2, -1, 0)
            4 -> listOf(5, 4, 3, 2) to listOf(-3, -2, -1, 0)
            5 -> listOf(5, 3, 2, 6, 8) to listOf(-2, -1, 0, 1, 2)
            8 -> listOf(2, 8) to listOf(0, 3)
            9 -> listOf(5, 2, 8) to listOf(-3, 0, 3)
            else -> listOf(2) to listOf(0)
        }
        val index = values.indexOf(code)
        return if (index < 0) 0 else steps[index]
    }

    /** Checks that the first [count] elements of [array] are not null (NullPointerException with the index otherwise). */
    @JvmStatic
    fun w0(count: Int, array: Array<Any?>) {
        for (index in 0 until count) {
            if (array[index] == null) throw NullPointerException("at index $index")
        }
    }

    /** Shows a loading dialog (spinner and message) over the activity and returns it; the caller dismisses it. */
    @JvmStatic
    fun E(activity: android.app.Activity, message: String): androidx.appcompat.app.AlertDialog {
        val padding = (24 * activity.resources.displayMetrics.density).toInt()
        val content = android.widget.LinearLayout(activity).apply {
            gravity = android.view.Gravity.CENTER_VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(android.widget.ProgressBar(activity))
            addView(android.widget.TextView(activity).apply {
                text = message
                setPadding(padding, 0, 0, 0)
            })
        }
        val dialog = androidx.appcompat.app.AlertDialog.Builder(activity).setView(content).setCancelable(false).create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        return dialog
    }

    /** Shows a popup over the fragment that [builder] fills (message, buttons); nothing once it is detached. */
    @JvmStatic
    fun j0(fragment: Fragment, builder: (AlertDialogHelper) -> Any?) {
        android.support.v4.media.session.h_2.H(fragment, builder)
    }

    /**
     * [t] in its call form with defaults: bit 2 of [mask] leaves isLogout at its default (false),
     * so the login screen opens without the signed-out notice.
     */
    @JvmStatic
    fun a(fragment: Fragment, isLogout: Boolean, mask: Int) = t(fragment, if (mask and 2 != 0) false else isLogout)

    /**
     * Opens the place's detail screen (its extra "searchResultData" holds the place); with a request
     * code the screen answers through the fragment's onActivityResult under that code.
     */
    @JvmStatic
    fun g0(fragment: Fragment, poi: app.mainmap.SearchPoiItem, requestCode: Int?) {
        val context = fragment.context ?: return
        val intent = Intent().setClassName(context, "hmns.global.mobile.pages.main.map.detail.MainMapSearchDetailActivity")
        intent.putExtra("searchResultData", app.explore.SearchWithPoiList(poi))
        if (requestCode == null) {
            fragment.startActivity(intent)
        } else {
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    /** Rethrows the failure a suspending lambda was resumed with (its first step); a value passes. */
    @JvmStatic
    fun n0(result: Any?) = sb.ResultChecks.throwOnFailure(result)
}
