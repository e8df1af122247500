package renderer;

import android.content.Context;
import android.os.Handler;

import app.media.util.CameraConfig;

/**
 * Stand-in for the player's audio renderer (the playback engine is not served): keeps the decoder
 * choice, event handler and listener it is built with and takes the audio track.
 */
public class ExoAudioRenderer implements Renderer {
    public static final int TRACK_TYPE_AUDIO = 1;

    public final Context context;
    public final CameraConfig decoderSelector;
    public final Handler eventHandler;
    public final Object eventListener;

    public ExoAudioRenderer(Context context, CameraConfig decoderSelector, Handler eventHandler, Object eventListener) {
        this.context = context;
        this.decoderSelector = decoderSelector;
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
    }

    @Override
    public int getTrackType() {
        return TRACK_TYPE_AUDIO;
    }
}
