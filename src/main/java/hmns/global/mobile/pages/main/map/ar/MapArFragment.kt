/*
 * Feeds the AR map view model with destination items from the fragment arguments, raw sensor
 * readings paired with a shared orientation, and device locations. onViewCreated reads the
 * arguments, registers this fragment for accelerometer, magnetic field and rotation vector events,
 * and registers the shared OrientationProvider's compass listener; onDestroy unregisters both.
 * Location updates start in startLocationUpdates only when every location permission is granted,
 * and onPause stops them. onStart asks for camera and location permissions, and
 * hasCameraPermissions reports false whenever the app is not in the foreground.
 */
package hmns.global.mobile.pages.main.map.ar

import app.permission.PermissionChecker
import location.EventEditor
import app.settings.AppSettings
import orientation.OrientationProvider
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.os.Bundle
import android.view.View
import com.bumptech.glide.e_2
import di.AppUtils
import alerts.LocationUpdateHandler
import hmns.global.mobile.application.MyApplication
import app.mainmap.SearchPoiItem as UxSearchPoiItem
import hmns.global.ui.pages.main.map.ar.PeldeZaArFragment
import app.charge.AppHelper
import app.charge.CompassListener
import app.charge.PermissionKind
import app.viewmodel6.ChargingViewModel
import app.viewmodel6.ReservationViewModel
import destination.DestinationType

class MapArFragment : PeldeZaArFragment(), SensorEventListener{

    lateinit var appSetting : AppSettings
    private lateinit var sensorManager: SensorManager

    override fun hasCameraPermissions(): Boolean {
        // Camera access counts as granted only while the app is in the foreground, so a
        // backgrounded app gets false even when every camera permission is held.
        if((context!!.applicationContext as MyApplication).isAppForeground){
            val permissionChecker = PermissionChecker(this)
            return PermissionKind.Camera.permissions.all{
                permissionChecker.isGranted(it)
            }
        }else{
            return false
        }
    }

    private val locationListener = LocationUpdateHandler(this, 6)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        appSetting = AppUtils.getInstance(requireContext()).appSettings as AppSettings
        e_2.p(this, ChargingViewModel::class.java)
        e_2.p(this, ReservationViewModel::class.java)
        // "myCarPoiItem" may be missing and then yields null, while "poiItem" is cast to a
        // non-null type, so it must be present in the bundle.
        arguments?.let { bundle ->
            val myCar = bundle.getSerializable("myCarPoiItem") as UxSearchPoiItem?
            val searchPoiItem = bundle.getSerializable("poiItem") as UxSearchPoiItem
            val type = bundle.getInt("type", 0)

            // A type of 1 selects LastDestination; any other value selects FMC, including the
            // default 0 when the key is missing.
            getViewModel().typeLiveData.value = if (type == 1) {
                DestinationType.LastDestination
            } else {
                DestinationType.FMC
            }

            getViewModel().myCarPoiLiveData.value = myCar
            getViewModel().poiItemLiveData.value = searchPoiItem
        }

        sensorManager = requireActivity().getSystemService(Context.SENSOR_SERVICE) as SensorManager

        val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        val magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        val rotation = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)


        // All three sensors report to this fragment's onSensorChanged at normal delay, and
        // onDestroy unregisters them through the same listener.
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL)
        sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_NORMAL)
        sensorManager.registerListener(this, rotation, SensorManager.SENSOR_DELAY_NORMAL)

        // Shared orientation provider, created on first use
        val currentContext = requireContext()
        if (OrientationProvider.instance == null) {
            OrientationProvider.instance = OrientationProvider(currentContext)
        }
        // The check just above guarantees an instance, so the !! holds; the provider's compass
        // listener is registered at the fastest rate, apart from this fragment's three sensors.
        val orientationProvider = OrientationProvider.instance!!
        (orientationProvider.sensorManager as SensorManager).registerListener(orientationProvider.compassListener as CompassListener, orientationProvider.sensor as Sensor, SensorManager.SENSOR_DELAY_FASTEST)

    }

    override fun startLocationUpdates() {
        val permissionChecker = PermissionChecker(this)
        if(PermissionKind.Location.permissions.all{
                permissionChecker.isGranted(it)
            }) {
            // The listener is attached before updates are requested, and the last known location,
            // when there is one, is published at once so the view model has a position before the
            // first update.
            EventEditor.getInstance(context).listener = locationListener
            EventEditor.getInstance(context).requestUpdates(2000L)
            (EventEditor.getInstance(context).lastLocation as Location?)?.let{
                getViewModel().locationLiveData.value = it
            }
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        // Each event from any of the three sensors is published together with the shared
        // provider's current orientation, and the provider is created here if none exists yet.
        if (OrientationProvider.instance == null) {
            OrientationProvider.instance = OrientationProvider(context)
        }
        getViewModel().sensorLiveData.value = Pair(event, OrientationProvider.instance!!.orientation)
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        // Accuracy changes are forwarded as a sensor and accuracy pair, with no filtering.
        getViewModel().accuracyLiveData.value = Pair(sensor, accuracy)
    }

    fun formatDistance(distance: Double): String {
        // The text is AppHelper's converted distance passed through e_2.k, followed directly by
        // AppHelper's unit name with no separator.
        return e_2.k(AppHelper.convertDistance(requireContext(), distance, 1), 1) + AppHelper.getUnitName(requireContext())
    }

    override fun onStart() {
        super.onStart()

        // Camera and location permissions are requested together on every start, not only the
        // first.
        AppHelper.requestPermissions(this, arrayOf(PermissionKind.Camera, PermissionKind.Location))
    }

    /** Stops and clears the location updates that onResume starts again (startLocationUpdates). */
    override fun onPause() {
        EventEditor.getInstance(context).stopUpdates()
        EventEditor.getInstance(context).listener = null
        super.onPause()
    }

    override fun onDestroy() {
        val currentContext = requireContext()
        // The provider is created if it is absent so that there is always an instance whose
        // compass listener can be unregistered.
        if (OrientationProvider.instance == null) {
            OrientationProvider.instance = OrientationProvider(currentContext)
        }
        val orientationProvider = OrientationProvider.instance!!
        (orientationProvider.sensorManager as SensorManager).unregisterListener(orientationProvider.compassListener as CompassListener)
        // This check covers destruction before onViewCreated has assigned sensorManager.
        if (::sensorManager.isInitialized) {
            sensorManager.unregisterListener(this)
        }
        super.onDestroy()
    }
}
