package u3;

/** Stand-in for one part of the measurement library's upload engine; see UploadComponent. */
public final class h_2 extends UploadComponent {
    public h_2(P0_2 engine) {
        super(engine);
    }
}
