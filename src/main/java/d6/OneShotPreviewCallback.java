package d6;

import android.hardware.Camera;

/** Stand-in for the barcode scanner's preview callback: hands each preview frame to the callback a, once. */
public final class OneShotPreviewCallback implements Camera.PreviewCallback {
    public W0.PreviewFrameCallback a;

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        W0.PreviewFrameCallback callback = a;
        a = null;
        if (callback != null) {
            callback.a(data);
        }
    }
}
