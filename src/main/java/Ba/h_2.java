package Ba;

/** Pushes a flowable's values, error or end (RxJava's Emitter under the app's name). */
public interface h_2<T> {
    void onNext(T value);

    void onError(Throwable error);

    void onComplete();
}
