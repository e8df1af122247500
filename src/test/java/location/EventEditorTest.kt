package location

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import app.binding.LocationObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The location source of the map and alert screens: who hears what, and when. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventEditorTest {

    private class Recorder : LocationObserver(0) {
        var paused = 0
        var reset = 0
        val locations = ArrayList<Location?>()
        override fun onPause() { paused++ }
        override fun onReset() { reset++ }
        override fun updateLocation(location: Location?) { locations.add(location) }
    }

    private fun fix(lat: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat
        longitude = 127.0
        time = System.currentTimeMillis()
    }

    @Test
    fun locationsReachTheListenerOnlyWithPermissionAProviderAndWhileStarted() {
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val shadowManager = shadowOf(manager)
        val recorder = Recorder()
        // One editor a process: a screen of an earlier test in this sandbox made it with that test's application.
        EventEditor::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val editor = EventEditor.getInstance(app)
        editor.listener = recorder

        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        editor.startUpdates(0L)
        assertEquals(1, recorder.paused)

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowManager.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowManager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        editor.startUpdates(0L)
        assertEquals(1, recorder.reset)
        assertEquals(0, recorder.locations.size)

        shadowManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        editor.start(0L)
        val first = fix(37.5)
        shadowManager.simulateLocation(first)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(first.latitude, recorder.locations.last()!!.latitude, 0.0)
        assertSame(recorder.locations.last(), editor.lastLocation)

        editor.stopUpdates()
        val countAfterStop = recorder.locations.size
        shadowManager.simulateLocation(fix(36.0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(countAfterStop, recorder.locations.size)
    }
}
