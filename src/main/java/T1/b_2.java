package T1;

/** A value made per kind; the kind is kept in d. */
public final class b_2 {
    public final int d;

    public b_2(int kind) {
        this.d = kind;
    }
}
