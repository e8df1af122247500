package d6;

/** Stand-in for the barcode scanner's camera instance: it holds the camera manager (c). */
public final class CameraInstance {
    public final CameraManager c;

    public CameraInstance(CameraManager manager) {
        this.c = manager;
    }
}
