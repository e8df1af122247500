package Ba;

/** Pushes a stream's values, error or end (RxJava's Emitter under the app's name). */
public interface u_2<T> {
    void onNext(T value);

    void onError(Throwable error);

    void onComplete();
}
