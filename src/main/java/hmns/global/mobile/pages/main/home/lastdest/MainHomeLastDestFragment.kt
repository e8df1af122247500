/*
 * Shows the car's last destination and opens routes to it. On the first resume it runs a location
 * check, and every resume registers a location listener and starts updates that onPause stops.
 * loadVehicleLocation builds one Rx chain from the device list through two mapping steps,
 * dismisses the progress dialog when the chain ends and reports to success and error consumers. It
 * runs again on a new intent and when the map screen returns. clearRoute picks its action from
 * current connectivity, and showAddresses opens a route in an external maps app or browser.
 */
package hmns.global.mobile.pages.main.home.lastdest

import alerts.LocationUpdateHandler
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.v4.media.session.h_2
import android.view.View
import di.AppUtils
import app.charge.AppHelper
import app.ev.viewmodel.SwitchCallback
import app.lambda.LambdaFunction
import app.locale.FeatureFlags
import app.mainhome.DialogDismissRunnable
import app.mainmap.SearchPoiItem
import app.ui.dialogs.MainHomeLastDestAction
import app.ui.dialogs.MainHomeLastDestCallback
import app.ui.dialogs.PopupItemAction
import app.viewmodel6.ChargingViewModel
import app.viewmodel6.SettingsViewModel2
import app.viewmodel6.VehicleViewModel2
import chains.PoiSourceSubscribe
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import hmns.global.mobile.repositories.FunctionAdapter
import hmns.global.ui.pages.main.home.lastdest.UxMainHomeLastDestFragment
import kotlin.jvm.internal.Ref
import logging.AppLog
import navigation.MapArIntents
import operators.FlatMapSingle
import scheduling.SchedulerSource
import support.ConsumerAdapter
import location.EventEditor

class MainHomeLastDestFragment : UxMainHomeLastDestFragment(){

    /**
     * Makes the location check in onResume run once per fragment instance, not on every resume.
     */
    private var initialized = false
    /**
     * Set in onViewCreated. Because it is lateinit, reading it or poiViewModel earlier throws.
     */
    private lateinit var lastDestViewModel: ChargingViewModel

    /** The stations view model ([lastDestViewModel]) under the name the nearby-station step reads. */
    val poiViewModel: ChargingViewModel get() = lastDestViewModel
    /**
     * Also set in onViewCreated. loadVehicleLocation starts from its loadDeviceList, so that
     * method needs the view to exist first.
     */
    lateinit var vehicleLocationViewModel: SettingsViewModel2
    private var networkChecked = false

    /** Set while the location check waits for its answer; the ready callback clears it. */
    var permissionCheckPending = false

    /** The location permission was asked for once on this screen. */
    var permissionRequested = false

    /** The location is there and the network check passed (its ready step): the car's last destination loads. */
    fun onPermissionGranted() {
        loadVehicleLocation()
    }

    /**
     * One listener per fragment, handed to EventEditor on every resume and removed on pause.
     */
    private val locationListener = LocationUpdateHandler(this, 4)

    /**
     * Read anew on each access, so it follows h_2.b at that moment and may be null.
     */
    override val currentLocation: Location? get() = h_2.b

    override fun onResume() {
        super.onResume()
        if (!initialized) {
            initialized = true

            val activity = requireActivity()

            // The location in h_2.b at this moment, which may be null, is handed over together
            // with MainHomeLastDestCallback.
            AppHelper.checkLocationAndRun(
                activity,
                this,
                h_2.b,
                null,
                MainHomeLastDestCallback(
                    this,
                    2
                )
            )
        }

        // Listener is set before updates are requested so the first update reaches it. Each resume
        // starts the updates onPause stops.
        EventEditor.getInstance(context).listener = locationListener
        EventEditor.getInstance(context).requestUpdates(0)
    }

    override fun onPause() {
        // Updates stop before the listener is dropped, the reverse of onResume, so the EventEditor
        // instance holds no reference to this fragment while it is paused.
        EventEditor.getInstance(context).stopUpdates()
        EventEditor.getInstance(context).listener = null
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AppUtils.getAppComponent(requireContext()).appSetting

        lastDestViewModel = e_2.p(this, ChargingViewModel::class.java)
        val vehicleViewModel = e_2.p(this, VehicleViewModel2::class.java)
        vehicleLocationViewModel = e_2.p(this, SettingsViewModel2::class.java)
    }


    /**
     * Passes end ahead of start to createMapArIntent and starts it for a result under
     * REQUEST_VEHICLE_CODE, so returning from it reloads the vehicle location in onActivityResult.
     */
    override fun onPointsChanged(
        start: SearchPoiItem?,
        end: SearchPoiItem?
    ) {
        startActivityForResult(
            MapArIntents.createMapArIntent(
                requireActivity(),
                end,
                1,
                start
            ),
            REQUEST_VEHICLE_CODE
        )
    }

    /**
     * Works out whether a usable network exists, then hands h_2.H a MainHomeLastDestAction when
     * one does and PopupItemAction.SHOW_POPUP when none does. A missing ConnectivityManager counts
     * as offline.
     */
    override fun clearRoute() {

        val context = requireActivity()
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val isConnected = if (connectivityManager != null) {
            // On API 23 and above, only an active network with a Wi-Fi, cellular or VPN transport
            // counts. An Ethernet-only network, or no capabilities at all, gives false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val capabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN))
            } else {
                // Older releases use activeNetworkInfo, and no active network means not connected.
                val networkInfo = connectivityManager.activeNetworkInfo
                if (networkInfo != null) {
                    networkInfo.isConnected
                } else {
                    false
                }
            }
        } else {
            false
        }

        h_2.H(
            this, if (isConnected) MainHomeLastDestAction(
                this,
                2
            ) else PopupItemAction.SHOW_POPUP
        )

    }

    /**
     * The four coordinates go into the URLs as given, with no encoding. With Yandex enabled,
     * departure 55.75,37.61 and destination 55.76,37.62 give rtext=55.75,37.61~55.76,37.62&rtt=pd.
     * Otherwise a Google Maps walking-route URL is built.
     */
    override fun showAddresses(
        departureLat: String,
        departureLon: String,
        destinatioLat: String,
        destinatioLon: String
    ) {
        if (FeatureFlags.useYandexMaps) {
            val context = getContext()
            val yandexUri = Uri.parse("yandexmaps://maps.yandex.com/")
            var isYandexMapsInstalled = false

            // Without a context, the app counts as not installed and the web route is used.
            if (context != null) {
                val intent =
                    Intent("android.intent.action.VIEW", yandexUri)


                val packageManager: PackageManager = context.packageManager
                val activities: List<ResolveInfo> =
                    packageManager.queryIntentActivities(intent, 0)
                // Installed means at least one activity answers a VIEW intent on the yandexmaps
                // URI.
                isYandexMapsInstalled = activities.isNotEmpty()
            }

            // Route in the Yandex Maps app when it is installed, otherwise on the Yandex website
            if (isYandexMapsInstalled) {
                val yandexUrl: String? =
                    "yandexmaps://maps.yandex.com/?rtext=$departureLat,$departureLon~$destinatioLat,$destinatioLon&rtt=pd"
                val activity = requireContext()

                val yandexIntent = Intent(
                    "android.intent.action.VIEW",
                    (if (yandexUrl != null) Uri.parse(yandexUrl) else null) ?: return
                )

                // Started in a new task, as the web branch also does.
                yandexIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                try {
                    // If nothing resolves the intent, nothing happens. A failed start is logged
                    // and not rethrown.
                    if (yandexIntent.resolveActivity(activity.packageManager) != null) {
                        activity.startActivity(yandexIntent)
                    }
                } catch (e: Exception) {
                    AppLog.logInfoException("startExternalActivity Exception", e)
                }

            } else {
                val yandexUrl: String? =
                    "https://yandex.com/maps/?rtext=$departureLat,$departureLon~$destinatioLat,$destinatioLon&rtt=pd"
                val activity = requireContext()

                val intent = Intent(
                    "android.intent.action.VIEW",
                    yandexUrl?.let { Uri.parse(it) } ?: return
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                try {
                    if (intent.resolveActivity(activity.packageManager) != null) {
                        activity.startActivity(intent)
                    }
                } catch (e: Exception) {
                    AppLog.logInfoException("startExternalActivity Exception", e)
                }
            }
        } else {

            // Google Maps directions with travelmode=walking. The URL goes to c_2.N with the
            // fragment's context.
            val googleUrl: String =
                "https://www.google.com/maps/dir/?api=1&origin=$departureLat,$departureLon&destination=$destinatioLat,$destinatioLon&travelmode=walking"
            val activity = requireContext()
            c_2.N(activity, googleUrl)
        }
    }

    /**
     * Each call adds a new subscription to compositeDisposable. loadDeviceList is the innermost
     * source: the FlatMapSingle wrapped directly around it applies the SwitchCallback step, and
     * the outer one applies the MainHomeLastDestAction step. DialogDismissRunnable gets the
     * progress dialog, and the whole chain is subscribed on SchedulerSource's scheduler.
     */
    fun loadVehicleLocation() {
        val progress = d_2.g0(this)
        // Shared by the first mapping step and the success consumer, so a value stored during the
        // chain is there when the result arrives.
        val vehicleIdHolder = Ref.ObjectRef<Any?>()
        compositeDisposable.add(
            PoiSourceSubscribe(
                4,
                FlatMapSingle(
                    FlatMapSingle(
                        vehicleLocationViewModel.loadDeviceList(),
                        FunctionAdapter(
                            SwitchCallback(
                                4,
                                vehicleIdHolder
                            ), 26
                        ),
                        1
                    ),
                    FunctionAdapter(
                        MainHomeLastDestAction(
                            this,
                            3
                        ), 27
                    ),
                    0
                ),
                DialogDismissRunnable(progress, 15)
            )
                .subscribeOn(SchedulerSource.scheduler())
                .subscribe(
                    ConsumerAdapter(
                        LambdaFunction(18, vehicleIdHolder, this),
                        19
                    ),
                    ConsumerAdapter(
                        MainHomeLastDestAction(
                            this,
                            6
                        ),
                        20
                    )
                )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result code from the map screen reloads, including a cancel.
        if (requestCode == REQUEST_VEHICLE_CODE){ loadVehicleLocation() }
    }

    companion object {
        /**
         * Only tells this screen's map launch apart from other results.
         */
        private const val REQUEST_VEHICLE_CODE = 111
    }
}
