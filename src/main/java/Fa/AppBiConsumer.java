package Fa;

/** A consumer of two values: RxJava's BiConsumer whose method the app calls d(). */
public interface AppBiConsumer<T1, T2> extends io.reactivex.rxjava3.functions.BiConsumer<T1, T2> {
    void d(T1 t1, T2 t2) throws Throwable;

    @Override
    default void accept(T1 t1, T2 t2) throws Throwable {
        d(t1, t2);
    }
}
