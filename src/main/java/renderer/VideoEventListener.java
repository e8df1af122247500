package renderer;

import android.view.Surface;

import app.event.AppHelper;

import com.google.android.exoplayer2.Format;

/** Told of a video renderer's events: size, format, first frame, decoder, dropped frames, enabling. */
public interface VideoEventListener {
    void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

    void onVideoInputFormatChanged(Format format);

    void onRenderedFirstFrame(Surface surface);

    void onVideoEnabled(AppHelper counters);

    void onVideoDecoderInitialized(long initializedTimestampMs, long initializationDurationMs, String decoderName);

    void onDroppedFrames(int count, long elapsedMs);

    void onVideoDisabled(AppHelper counters);
}
