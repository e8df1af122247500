/*
 * Turns rotation-vector sensor events into a smoothed compass heading in whole degrees and writes
 * it to the HeadingHolder given at construction. Each event becomes a rotation matrix, which is
 * remapped and reduced to an azimuth. That azimuth is unwrapped against the previous smoothed
 * value, blended 90/10 with it and folded back into 0–360. The smoothed value persists across
 * events, so each instance keeps its own filter history.
 */
package app.charge;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import app.AppUtils;
import app.zalvono.callbacks.MessageFormatter;
import app.compass.HeadingHolder;

public final class CompassListener implements SensorEventListener {
    public final HeadingHolder owner;
    public final float[] orientationAngles;
    public final float[] rotationMatrix;
    /**
     * Low-pass filtered heading in degrees. -1 marks that no event has arrived yet, and the fold
     * below keeps later values non-negative.
     */
    public float smoothedAzimuth;

    public CompassListener(HeadingHolder headingHolder) {
        this.owner = headingHolder;
        this.orientationAngles = new float[3];
        this.rotationMatrix = new float[16];
        this.smoothedAzimuth = -1.0f;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        // Type 11 is Sensor.TYPE_ROTATION_VECTOR; events from any other sensor are ignored.
        if (sensorEvent.sensor.getType() == 11) {
            SensorManager.getRotationMatrixFromVector(this.rotationMatrix, sensorEvent.values);
            // Axes 1 and 3 are SensorManager.AXIS_X and AXIS_Z.
            SensorManager.remapCoordinateSystem(this.rotationMatrix, 1, 3, this.rotationMatrix);
            // Element 0 of getOrientation is the azimuth in radians, -π to π. The int cast after
            // adding 360, then % 360, gives 0–359; for example -90.5° becomes 269.
            int degrees = (int) (Math.toDegrees(SensorManager.getOrientation(this.rotationMatrix, this.orientationAngles)[0]) + 360.0d) % 360;
            // Unwrap so the low-pass filter does not jump across the 0/360 boundary
            if (degrees - this.smoothedAzimuth > 180.0f) degrees -= 360;
            else if (degrees - this.smoothedAzimuth < -180.0f) degrees += 360;
            // The first event seeds the filter with the reading, so it does not ease in from -1.
            // For the blend below, smoothed 350 with reading 10 unwraps to 370 and gives 0.9×350 +
            // 0.1×370 = 352.
            if (this.smoothedAzimuth == -1.0f) this.smoothedAzimuth = (float) degrees;
            this.smoothedAzimuth = (this.smoothedAzimuth * 0.9f) + (degrees * 0.1f);
            // After unwrapping, the smoothed value can drift below 0 or above 360, so it is folded
            // back into 0–360 before it is stored on the owner.
            this.smoothedAzimuth = ((this.smoothedAzimuth % 360.0f) + 360.0f) % 360.0f;
            // The owner gets the truncated whole-degree heading in 0–359.
            this.owner.azimuth = ((int) this.smoothedAzimuth + 360) % 360;

            AppUtils.logDebug(MessageFormatter.prefixValue(degrees, "degree ", " filter ")
                    .append(this.smoothedAzimuth).append(" azimuth ").append(this.owner.azimuth).toString());

            this.owner.getClass();
        }
    }
}
