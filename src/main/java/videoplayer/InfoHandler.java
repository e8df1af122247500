package videoplayer;

import android.media.MediaPlayer;
import android.util.Log;

/** The playlist wrapper's info listener: it logs each info event and leaves it unhandled. */
public final class InfoHandler implements MediaPlayer.OnInfoListener {

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        Log.d("VideoViewWrapper", "info what=" + what + " extra=" + extra);
        return false;
    }
}
