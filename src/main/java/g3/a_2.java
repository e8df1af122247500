package g3;

/** Told the result of a lookup: b receives it. */
public interface a_2 {
    void b(Object result);
}
