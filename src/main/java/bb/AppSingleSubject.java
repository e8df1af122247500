package bb;

import Ba.F_2;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.SingleSubject;

/**
 * A single that is also fed by hand: the first value or error given to it reaches every
 * subscriber, also those that come later (RxJava's SingleSubject, which is final, held inside).
 */
public final class AppSingleSubject extends F_2<Object> implements SingleObserver<Object> {

    private final SingleSubject<Object> subject = SingleSubject.create();

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        subject.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        subject.onSubscribe(d);
    }

    @Override
    public void onSuccess(Object value) {
        subject.onSuccess(value);
    }

    @Override
    public void onError(Throwable error) {
        subject.onError(error);
    }

    public boolean hasValue() {
        return subject.hasValue();
    }
}
