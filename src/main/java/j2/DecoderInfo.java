package j2;

/** One decoder: its codec name, the MIME type it was picked for, and whether it is secure. */
public final class DecoderInfo {
    public final String a;
    public final String b;
    public final boolean c;

    public DecoderInfo(String name, String mimeType, boolean secure) {
        this.a = name;
        this.b = mimeType;
        this.c = secure;
    }

    @Override
    public String toString() {
        return a;
    }
}
