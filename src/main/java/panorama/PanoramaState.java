package panorama;

import android.graphics.Bitmap;

import geometry.Offset;

import java.util.ArrayList;

/**
 * One camera of the surround view: its picture (an image, or a video at videoPath), how the camera
 * is mounted (rotationX/Y/Z, degrees) and how far the view may turn (calibration, kept in radians:
 * pitch up to maxPitch and down to minPitch, yaw right to maxYaw and left to minYaw, the left limit
 * narrowing to minYawAtMaxPitch and minYawAtMinPitch at the pitch limits). The top camera also
 * carries the corner points of the car's area (points).
 */
public class PanoramaState {
    /** Narrowest and widest vertical field of view of a camera view, in degrees. */
    public static final float MIN_FIELD_OF_VIEW = 20.0f;
    public static final float MAX_FIELD_OF_VIEW = 100.0f;

    public boolean visible = true;
    public Bitmap bitmap;
    public String videoPath;
    public ArrayList<Offset> points;

    public float rotationX;
    public float rotationY;
    public float rotationZ;

    public float maxPitch = (float) Math.toRadians(90.0);
    public float minPitch = (float) Math.toRadians(90.0);
    public float maxYaw = (float) Math.toRadians(90.0);
    public float minYaw = (float) Math.toRadians(90.0);
    public float minYawAtMaxPitch = (float) Math.toRadians(90.0);
    public float minYawAtMinPitch = (float) Math.toRadians(90.0);
    /** The horizontal turning limits as the tile slide reads them (minPitch and maxPitch). */
    public float leftBound = minPitch;
    public float rightBound = maxPitch;

    public float initialYaw;
    public float initialPitch;
    public boolean showGrid;

    /** The camera's picture (the same as bitmap). */
    public Bitmap getImage() {
        return bitmap;
    }

    public void setImage(Bitmap image) {
        this.bitmap = image;
    }

    /** The turning limits, in degrees. */
    public void setCalibration(float maxPitchDeg, float minPitchDeg, float maxYawDeg, float minYawDeg,
                               float minYawAtMaxPitchDeg, float minYawAtMinPitchDeg) {
        this.maxPitch = (float) Math.toRadians(maxPitchDeg);
        this.minPitch = (float) Math.toRadians(minPitchDeg);
        this.maxYaw = (float) Math.toRadians(maxYawDeg);
        this.minYaw = (float) Math.toRadians(minYawDeg);
        this.minYawAtMaxPitch = (float) Math.toRadians(minYawAtMaxPitchDeg);
        this.minYawAtMinPitch = (float) Math.toRadians(minYawAtMinPitchDeg);
        this.leftBound = this.minPitch;
        this.rightBound = this.maxPitch;
    }

    /** How the camera is mounted, in degrees about each axis. */
    public void setRotation(float x, float y, float z) {
        this.rotationX = x;
        this.rotationY = y;
        this.rotationZ = z;
    }

    /** A field of view brought into the allowed range. */
    public static float clampFieldOfView(float fieldOfView) {
        return Math.max(MIN_FIELD_OF_VIEW, Math.min(MAX_FIELD_OF_VIEW, fieldOfView));
    }

    /** The field of view a tile takes over from another, within the allowed range. */
    public static float limitFieldOfView(float fieldOfView) {
        return clampFieldOfView(fieldOfView);
    }
}
