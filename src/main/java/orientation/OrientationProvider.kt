package orientation

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import app.charge.CompassListener
import app.compass.HeadingHolder

/**
 * The process-wide compass: the rotation-vector sensor and the listener that turns its events
 * into a heading. The AR screen registers [compassListener] for [sensor] and reads [orientation].
 */
class OrientationProvider(context: Context?) : HeadingHolder() {
    val sensorManager: SensorManager? =
        context?.applicationContext?.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
    val sensor: Sensor? = sensorManager?.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
    val compassListener = CompassListener(this)

    /** The smoothed heading in whole degrees, 0..359. */
    val orientation: Int
        get() = azimuth

    companion object {
        @JvmStatic
        var instance: OrientationProvider? = null
    }
}
