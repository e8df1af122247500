package Fa;

/** A test on one value: the app's name for RxJava's Predicate. */
public interface o<T> extends io.reactivex.rxjava3.functions.Predicate<T> {
}
