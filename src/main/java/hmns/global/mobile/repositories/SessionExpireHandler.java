package hmns.global.mobile.repositories;

import app.ui.callback.BinaryAction;
import app.net.error.ServiceException;
import reactive.ActionCallback;
import singles.MqttCallbackEmitter;
import kotlin.Unit;

/**
 * The second argument selects the outcome. "S" emits the unit value and "T" emits a session-expire
 * error. Anything else emits an error whose code is the first argument.
 */
public final class SessionExpireHandler implements BinaryAction {
    public final ActionCallback callback;

    public SessionExpireHandler(MqttCallbackEmitter mqttCallbackEmitter) {
        this.callback = mqttCallbackEmitter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        // The second argument must be non-null, or equals throws.
        if (str2.equals("S")) {
            ((MqttCallbackEmitter) this.callback).emit(Unit.INSTANCE);
        } else if (str2.equals("T")) {
            ServiceException serviceException = new ServiceException(
                    "mts.session.expire", "MTS Session expire");
            // If tryEmit refuses the error, it is passed to Q instead.
            if (!((MqttCallbackEmitter) this.callback).tryEmit(serviceException)) {
                com.bumptech.glide.d_2.Q(serviceException);
            }
        } else {
            ServiceException serviceException2 = new ServiceException(
                    str, "unknown");
            if (!((MqttCallbackEmitter) this.callback).tryEmit(serviceException2)) {
                com.bumptech.glide.d_2.Q(serviceException2);
            }
        }
        // Always returns null.
        return null;
    }
}
