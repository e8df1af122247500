package u3;

/** Stand-in for one part of the measurement library's upload engine; see UploadComponent. */
public final class N0_2 extends UploadComponent {
    public N0_2(P0_2 engine) {
        super(engine);
    }
}
