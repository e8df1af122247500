package video;

import android.content.Context;
import android.os.Handler;

import codec.BaseViewModel;
import renderer.Renderer;

/**
 * Stand-in for the player's video renderer (the playback engine is not served): keeps the decoder
 * selector, event handler and listener it is built with and takes the video track.
 */
public class FrameRenderer implements Renderer {
    public static final int TRACK_TYPE_VIDEO = 2;

    public final Context context;
    public final BaseViewModel decoderSelector;
    public final Handler eventHandler;
    public final Object eventListener;

    public FrameRenderer(Context context, BaseViewModel decoderSelector, Handler eventHandler, Object eventListener) {
        this.context = context;
        this.decoderSelector = decoderSelector;
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
    }

    @Override
    public int getTrackType() {
        return TRACK_TYPE_VIDEO;
    }
}
