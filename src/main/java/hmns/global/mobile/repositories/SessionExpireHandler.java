/*
 * Turns a (code, status) callback into the outcome of an RxJava SingleEmitter. Status "S" succeeds
 * with Unit, and "T" fails with a ServiceException coded mts.session.expire. Any other status
 * fails with a ServiceException whose code is the first argument.
 */
package hmns.global.mobile.repositories;

import app.ui.callback.BinaryAction;
import app.net.error.ServiceException;
import io.reactivex.rxjava3.core.SingleEmitter;
import kotlin.Unit;

public final class SessionExpireHandler implements BinaryAction {
    public final SingleEmitter callback;

    public SessionExpireHandler(SingleEmitter mqttCallbackEmitter) {
        this.callback = mqttCallbackEmitter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        // A null status throws NullPointerException here. For example, ("E42", "X") ends in
        // ServiceException("E42", "unknown").
        if (str2.equals("S")) {
            this.callback.onSuccess(Unit.INSTANCE);
        } else if (str2.equals("T")) {
            ServiceException serviceException = new ServiceException(
                    "mts.session.expire", "MTS Session expire");
            // If tryOnError refuses the error, it is passed to Q instead.
            if (!this.callback.tryOnError(serviceException)) {
                com.bumptech.glide.d_2.Q(serviceException);
            }
        } else {
            ServiceException serviceException2 = new ServiceException(
                    str, "unknown");
            // tryOnError returns false once the emitter is disposed or already terminated.
            if (!this.callback.tryOnError(serviceException2)) {
                com.bumptech.glide.d_2.Q(serviceException2);
            }
        }
        return null;
    }
}
