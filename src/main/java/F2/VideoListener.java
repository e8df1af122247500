package F2;

/** Told of a video's rendering: f() when the first frame is shown, a() the size (width, height, rotation, pixel ratio). */
public interface VideoListener {
    void f();

    void a(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);
}
