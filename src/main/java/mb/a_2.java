package mb;

/** Marks a function object: the app's name for kotlin.Function. */
public interface a_2 extends kotlin.Function<Object> {
}
