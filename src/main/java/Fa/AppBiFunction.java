package Fa;

/** A two-argument mapping: RxJava's BiFunction whose method the app calls j(). */
public interface AppBiFunction<T1, T2, R> extends io.reactivex.rxjava3.functions.BiFunction<T1, T2, R> {
    R j(T1 t1, T2 t2);

    @Override
    default R apply(T1 t1, T2 t2) {
        return j(t1, t2);
    }
}
