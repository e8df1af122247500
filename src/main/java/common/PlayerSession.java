package common;

import F2.VideoListener;
import core.ExoPlayerCore;

import java.util.List;

/**
 * Stand-in for the media engine's player as the video activity builds it (the engine is not
 * served): plays nothing; the state, position and listeners are kept by ExoPlayerCore. state is
 * the play state the activity saves; listeners are told of the video's first frame and size.
 */
public class PlayerSession extends ExoPlayerCore {
    public final PlaybackInfo state = internalPlayer;
    public final List<VideoListener> listeners = eventListeners;

    /** The factory the track selection is built with; the other two as ExoPlayerCore keeps them. */
    public final Object selectionFactory;

    public PlayerSession(Object renderersFactory, Object selectionFactory, Object trackSelector) {
        super(renderersFactory, trackSelector, null);
        this.selectionFactory = selectionFactory;
    }
}
