package Ka;

/** Ends a completable: onComplete() or b() with the error. */
public interface b_2 extends Ba.AppDisposable {
    void onComplete();

    void b(Throwable error);
}
