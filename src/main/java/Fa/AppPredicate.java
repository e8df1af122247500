package Fa;

/** A test on one value: the app's name for RxJava's Predicate. */
public interface AppPredicate<T> extends io.reactivex.rxjava3.functions.Predicate<T> {
}
