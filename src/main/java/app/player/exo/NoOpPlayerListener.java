/*
 * Video event sink whose overridden callbacks all have empty bodies. It serves where a
 * VideoEventListener is required but size, format, first-frame, decoder, dropped-frame and enable
 * or disable events need no action.
 */
package app.player.exo;

import renderer.VideoEventListener;

import android.view.Surface;

import app.event.AppHelper;

import com.google.android.exoplayer2.Format;

/**
 * A no-op implementation of VideoEventListener.
 */
public final class NoOpPlayerListener implements VideoEventListener {
  @Override public final void onVideoSizeChanged(int i, int i2, int i3, float f) {}

  @Override public final void onVideoInputFormatChanged(Format format) {}

  @Override public final void onRenderedFirstFrame(Surface surface) {}

  @Override public final void onVideoEnabled(AppHelper appHelper) {}

  @Override public final void onVideoDecoderInitialized(long j, long j2, String str) {}

  @Override public final void onDroppedFrames(int i, long j) {}

  @Override public final void onVideoDisabled(AppHelper appHelper) {}
}
