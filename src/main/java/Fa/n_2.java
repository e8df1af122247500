package Fa;

/** A one-argument mapping: the app's name for RxJava's Function. */
public interface n_2<T, R> extends io.reactivex.rxjava3.functions.Function<T, R> {
}
