package j2;

/** One decoder: its codec name, the MIME type it was picked for, and whether it is secure. */
public final class a_2 {
    public final String a;
    public final String b;
    public final boolean c;

    public a_2(String name, String mimeType, boolean secure) {
        this.a = name;
        this.b = mimeType;
        this.c = secure;
    }

    @Override
    public String toString() {
        return a;
    }
}
