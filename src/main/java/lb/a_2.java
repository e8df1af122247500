package lb;

/** Supplies a value on each get(). */
public interface a_2 {
    Object get();
}
