package function;

/** A step of a reactive chain that maps one value (or error) to the next: RxJava's Function on plain objects. */
public interface ValueMapper extends io.reactivex.rxjava3.functions.Function<Object, Object> {
}
