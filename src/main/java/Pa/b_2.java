package Pa;

import Ba.F_2;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleObserver;
import java.util.concurrent.Callable;

/**
 * A single made from a task on subscribe (kind 0): a Ba.AppSingleOnSubscribe or a Ba.AuthCallback is given an
 * emitter to report through; a Callable's return value is the value and what it throws the error.
 */
public final class b_2 extends F_2<Object> {

    final int kind;
    final Object task;

    public b_2(int kind, Object task) {
        this.kind = kind;
        this.task = task;
    }

    /** An a_2 emitter that hands on to RxJava's SingleEmitter. */
    static <T> a_2<T> emitter(SingleEmitter<T> emitter) {
        return new a_2<T>() {
            @Override
            public void a(T value) {
                emitter.onSuccess(value);
            }

            @Override
            public void b(Throwable error) {
                emitter.onError(error);
            }
        };
    }

    @SuppressWarnings("unchecked")
    static Single<Object> create(Object task) {
        if (task instanceof Ba.AppSingleOnSubscribe) {
            Ba.AppSingleOnSubscribe<Object> onSubscribe = (Ba.AppSingleOnSubscribe<Object>) task;
            return Single.create(e -> onSubscribe.h(emitter(e)));
        }
        if (task instanceof Ba.AuthCallback) {
            Ba.AuthCallback callback = (Ba.AuthCallback) task;
            return Single.create(callback::parseSvmData);
        }
        return Single.fromCallable((Callable<Object>) task);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        create(task).subscribe(observer);
    }
}
