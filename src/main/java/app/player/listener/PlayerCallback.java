/*
 * Takes video-size notifications from the player and stores the reported width and height on the
 * object held in target, chosen by type. Type 0 treats target as the ExoPlayerActivity. Any other
 * type treats it as an ExoPlayerWrapper: a report that arrives while pendingFlag is set also seeks
 * to the saved start position, and each report marks the video surface as loaded when a playerView
 * exists. f() reads the type and does nothing else.
 */
package app.player.listener;

import F2.VideoListener;

import android.util.Log;

import com.selberia.mlvideoplayer.activity.ExoPlayerActivity;
import com.selberia.mlvideoplayer.player.exo.ExoPlayerWrapper;

public final class PlayerCallback implements VideoListener {
    public final int type;
    /**
     * Its class must match the type: an ExoPlayerActivity for type 0 and an ExoPlayerWrapper
     * otherwise, or the cast in a() throws ClassCastException.
     */
    public final Object target;

    public PlayerCallback(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    private void noOp() {
    }

    private void ignore() {
    }

    @Override
    public void f() {
        int i = this.type;
    }

    @Override
    public void a(int i, int i2, int i3, float f) {
        int i4 = this.type;
        Object obj = this.target;
        switch (i4) {
            case 0:
                D2.TransferListener bandwidthMeter = ExoPlayerActivity.bandwidthMeter;
                StringBuilder sb = new StringBuilder();
                sb.append(i);
                sb.append(", ");
                sb.append(i2);
                sb.append(", ");
                sb.append(i3);
                sb.append(", ");
                sb.append(f);
                Log.e(ExoPlayerActivity.class.getName(), sb.toString());
                // All four arguments are logged comma-separated first, e.g. "1, 2, 0, 1.0". Then
                // the first two are stored as videoWidth and videoHeight.
                ExoPlayerActivity exoPlayerActivity = (ExoPlayerActivity) obj;
                exoPlayerActivity.videoWidth = i;
                exoPlayerActivity.videoHeight = i2;
                return;
            default:
                ExoPlayerWrapper exoPlayerWrapper = (ExoPlayerWrapper) obj;
                exoPlayerWrapper.videoWidth = i;
                exoPlayerWrapper.videoHeight = i2;
                // Once the video size is known, seek to the pending start position (clamped near the end).
                if (exoPlayerWrapper.pendingFlag) {
                    if (exoPlayerWrapper.hasStartWindow && exoPlayerWrapper.player != null) {
                        long duration = exoPlayerWrapper.player.getDuration();
                        // With a negative duration no seek is made, yet pendingFlag is still
                        // cleared below, so the saved position is not tried again on a later
                        // report.
                        if (duration >= 0) {
                            long j = exoPlayerWrapper.startPosition;
                            // Seeks straight to startPosition when it lies before the end, or when
                            // the whole duration is 50 or less. For example, duration 10000 with
                            // start 12000 takes the else branch, which seeks to 9950 and sets
                            // play-when-ready. Duration 40 with start 100 still seeks to 100.
                            if (j < duration || duration <= 50) {
                                // Only this seek is wrapped. A failure is printed, and the flag is
                                // cleared all the same.
                                try {
                                    exoPlayerWrapper.player.seekTo(exoPlayerWrapper.windowIndex, j);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                exoPlayerWrapper.player.seekTo(exoPlayerWrapper.windowIndex, duration - 50);
                                exoPlayerWrapper.player.setPlayWhenReady(true);
                            }
                        }
                    }
                    exoPlayerWrapper.pendingFlag = false;
                }
                if (exoPlayerWrapper.playerView != null) {
                    ((com.selberia.mlvideoplayer.utils.ZoomableTextureView) exoPlayerWrapper.playerView.getVideoSurfaceView()).setLoadCompleted(true);
                    return;
                }
                return;
        }
    }
}
