package n4;

/** Hands out a value on demand: get returns it. */
public interface a_2 {
    Object get();
}
