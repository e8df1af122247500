package d6;

import android.hardware.Camera;

/**
 * Stand-in for the barcode scanner's auto-focus manager (shrunk names kept as the callers write
 * them): b tells whether a focus request is running; a() asks the camera to focus again unless one is.
 */
public final class AutoFocusManager implements Camera.AutoFocusCallback {
    public final Camera camera;
    public boolean b;

    public AutoFocusManager(Camera camera) {
        this.camera = camera;
    }

    public void a() {
        if (camera == null || b) {
            return;
        }
        b = true;
        camera.autoFocus(this);
    }

    @Override
    public void onAutoFocus(boolean success, Camera focused) {
        b = false;
    }
}
