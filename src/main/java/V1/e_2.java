package V1;

/** A playback failure: d is where it arose (0 the source, 1 a renderer, 2 elsewhere), e the renderer's index. */
public class e_2 extends Exception {
    public final int d;
    public final int e;

    public e_2(int type, Throwable cause, int rendererIndex) {
        super(cause);
        this.d = type;
        this.e = rendererIndex;
    }
}
