package j1;

/** A registry entry: resources of data class a are decoded into resource class b. */
public class c_2 {
    public final Class<?> a;
    public final Class<?> b;

    public c_2(Class<?> a, Class<?> b) {
        this.a = a;
        this.b = b;
    }
}
