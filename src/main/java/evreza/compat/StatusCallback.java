/*
 * ResultListener shared by listKeys, which uses kind 0, and sendKeyData, which uses kind 1. For
 * kind 0 the result is a Boolean, and both success and failure reset framework.pendingRegistration
 * to null before posting DispatchRunnable task 8 or failure code 3. For kind 1 the result is Void
 * and the codes are 4 and 6.
 */
package evreza.compat;

import app.dispatch.DispatchRunnable;
import app.keyapi.ResultListener;
import android.support.v4.media.session.h_2;

// 监听器移除 / 钥匙数据发送结果回调
public final class StatusCallback implements ResultListener {

    public final int kind;
    public final EvreZaFrameworkImpl framework;
    public final h_2 callback;

    // 成功回调
    @Override
    public final void onSuccess(Object result) {

        switch (this.kind) {
            case 0: {
                Boolean removed = (Boolean) result;
                // 清除待处理的监听器登记
                this.framework.pendingRegistration = null;
                Runnable r = new DispatchRunnable(8, (EvreZaCallback) this.callback, removed);
                this.framework.dispatcher.execute(r);
                return;
            }
            default: {
                Runnable r = new SuccessNotifier((EvreZaCallback) this.callback, (Void) result, 4);
                this.framework.dispatcher.execute(r);
                return;
            }
        }
    }

    // 异常回调
    @Override
    public final void onError(Throwable result) {

        switch (this.kind) {
            case 0: {
                // Failure clears the registration too, so after any listKeys outcome a new
                // sendKeyList is needed before the next listKeys.
                this.framework.pendingRegistration = null;
                Runnable failure = new FailureNotifier((EvreZaCallback) this.callback, result, 3);
                this.framework.dispatcher.execute(failure);
                return;
            }
            default: {
                // Failure code 6 belongs to sendKeyData, which builds this listener with kind 1.
                Runnable failure = new FailureNotifier((EvreZaCallback) this.callback, result, 6);
                this.framework.dispatcher.execute(failure);
                return;
            }
        }
    }

    public StatusCallback(final EvreZaFrameworkImpl framework, final h_2 callback, int kind) {
        super();
        this.kind = kind;
        this.framework = framework;
        this.callback = callback;
    }
}
