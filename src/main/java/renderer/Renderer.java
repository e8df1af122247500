package renderer;

/** One track renderer of the player (video, audio...); trackType tells which kind of track it takes. */
public interface Renderer {
    int getTrackType();
}
