package Pa;

import Ba.F_2;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import java.util.concurrent.Callable;

/**
 * A single made on subscribe, the kind picking how:
 * 0 through an emitter given to a Ba.AppSingleOnSubscribe (or from a Callable),
 * 1 failing with the error the Callable returns,
 * 2 with the value the Callable returns.
 */
public final class c_2 extends F_2<Object> {

    final Object task;
    final int kind;

    public c_2(Object task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Single<Object> result;
        switch (kind) {
            case 0:
                result = b_2.create(task);
                break;
            case 1: {
                Callable<? extends Throwable> errorSupplier = (Callable<? extends Throwable>) task;
                result = Single.error(errorSupplier::call);
                break;
            }
            case 2:
                result = Single.fromCallable((Callable<Object>) task);
                break;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
        result.subscribe(observer);
    }
}
