package V1;

/** A playback failure: d is where it arose (0 the source, 1 a renderer, 2 elsewhere), e the renderer's index. */
public class PlaybackException extends Exception {
    public final int d;
    public final int e;

    public PlaybackException(int type, Throwable cause, int rendererIndex) {
        super(cause);
        this.d = type;
        this.e = rendererIndex;
    }
}
