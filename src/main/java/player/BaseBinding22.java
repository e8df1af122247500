package player;

import android.view.Surface;

import com.google.android.exoplayer2.Format;

/** Told of the video renderer's changes: a new input format, or the surface it now draws on. */
public interface BaseBinding22 {
    void onFormatChanged(Format format);

    void onSurfaceUpdated(Surface surface);
}
