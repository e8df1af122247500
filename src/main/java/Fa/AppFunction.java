package Fa;

/** A one-argument mapping: the app's name for RxJava's Function. */
public interface AppFunction<T, R> extends io.reactivex.rxjava3.functions.Function<T, R> {
}
