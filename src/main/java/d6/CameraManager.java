package d6;

import android.hardware.Camera;

/**
 * Stand-in for the barcode scanner's camera manager (shrunk names kept as the callers write them):
 * the open camera (a), whether its preview runs (e) and its one-shot preview callback (l).
 */
public final class CameraManager {
    public Camera a;
    public boolean e;
    public final OneShotPreviewCallback l = new OneShotPreviewCallback();
}
