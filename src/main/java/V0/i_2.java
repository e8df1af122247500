package V0;

/** A pooled key of the grouped LRU map: a() gives it back to its pool once the map no longer needs it. */
public interface i_2 {
    void a();
}
