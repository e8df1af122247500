package S2;

/** A key naming a stored value; name identifies it. */
public final class l_2 {
    public final String name;

    public l_2(String name) {
        this.name = name;
    }
}
