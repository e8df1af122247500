package d6;

/** Stand-in for the barcode scanner's camera instance: it holds the camera manager (c). */
public final class d_2 {
    public final e_2 c;

    public d_2(e_2 manager) {
        this.c = manager;
    }
}
