package u3;

/** Stand-in for one part of the measurement library's upload engine; kind tells its variants apart. */
public final class H_2 extends UploadComponent {
    public final int kind;

    public H_2(P0_2 engine, int kind) {
        super(engine);
        this.kind = kind;
    }
}
