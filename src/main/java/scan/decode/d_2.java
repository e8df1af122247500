package scan.decode;

/** The format failure of the QR readers (FormatException.getInstance) under the name they use. */
public final class d_2 {
    private d_2() {
    }

    public static FormatException a() {
        return FormatException.getInstance();
    }
}
