/*
 * RxJava Function that passes a Throwable to owner.second, cast to app.net.error.ErrorMapper, and
 * hands the ErrorSingle it returns, with 4, to a new Ka.c_2.
 */
package hmns.global.mobile.repositories;

import app.dispatch.ServiceBundle;

import app.rx.ErrorSingle;
import io.reactivex.rxjava3.functions.Function;

/**
 * Turns a Throwable into a completable (Ka.c_2) via owner.second.
 */
public final class ErrorMapper implements Function {

    public final int mode;
    public final ServiceBundle owner;

    public ErrorMapper(ServiceBundle serviceBundle, int mode) {
        this.mode = mode;
        this.owner = serviceBundle;
    }

    public final Object apply(Object obj) {
        // Every mode value, including ones other than 0 and 1, runs the same steps, so callers
        // such as VehicleLoader get identical results for mode 0 or 2.
        switch (mode) {
            case 0: {
                // A non-Throwable input fails with ClassCastException.
                Throwable throwable = (Throwable) obj;
                ErrorSingle deferredError = ((app.net.error.ErrorMapper) owner.second).toSingleDefault(throwable);
                return new Ka.c_2(4, deferredError);
            }
            case 1: {
                Throwable throwable = (Throwable) obj;
                ErrorSingle deferredError = ((app.net.error.ErrorMapper) owner.second).toSingleDefault(throwable);
                return new Ka.c_2(4, deferredError);
            }
            default: {
                Throwable throwable = (Throwable) obj;
                ErrorSingle deferredError = ((app.net.error.ErrorMapper) owner.second).toSingleDefault(throwable);
                return new Ka.c_2(4, deferredError);
            }
        }
    }
}
