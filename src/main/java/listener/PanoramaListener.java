package listener;

import android.graphics.Bitmap;

/** Told by a surround view: the camera view shown changed, a frame was captured, the views have loaded. */
public interface PanoramaListener {
    void onCurrentChanged(int index);

    void onBitmapCaptured(Bitmap bitmap);

    void onLoaded();
}
