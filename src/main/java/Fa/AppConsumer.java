package Fa;

/** A consumer of one value: RxJava's Consumer whose method the app calls a(). */
public interface AppConsumer<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
    void a(T t);

    @Override
    default void accept(T t) {
        a(t);
    }
}
