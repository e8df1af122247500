package evreza.compat;

import app.keyapi.ResultListener;
import android.support.v4.media.session.h_2;

// 监听器注册结果回调
public final class ConnectionCallback implements ResultListener {
    /**
     * Selects the notification codes. Kind 0 (used by sendKeyList) reports code 0 on success and
     * code 0 on failure. Any other kind (shareDigitalKeys passes 1) reports 5 on success and 7 on
     * failure.
     */
    public final int kind;
    public final EvreZaFrameworkImpl framework;
    public final h_2 callback;

    @Override
    public final void onSuccess(Object result) {
        // The result must be null or a Void. Any other type throws ClassCastException before
        // anything is dispatched.
        Void value = (Void) result;
        switch (this.kind) {
            case 0: {
                // 成功通知
                Runnable r = new SuccessNotifier((EvreZaCallback) callback, value, 0);

                // 交由 dispatcher 执行
                framework.dispatcher.execute(r);
                return;
            }
            default: {
                // 成功通知
                Runnable r = new SuccessNotifier((EvreZaCallback) callback, value, 5);

                // 交由 dispatcher 执行
                framework.dispatcher.execute(r);
                return;
            }
        }
    }

    @Override
    public final void onError(Throwable error) {
        switch (this.kind) {
            case 0: {
                // 失败通知
                Runnable r = new FailureNotifier((EvreZaCallback) callback, error, 0);

                // 交由 dispatcher 执行
                framework.dispatcher.execute(r);
                return;
            }
            default: {
                // 失败通知
                Runnable r = new FailureNotifier((EvreZaCallback) callback, error, 7);

                // 交由 dispatcher 执行
                framework.dispatcher.execute(r);
                return;
            }
        }
    }

    /**
     * callback must be a EvreZaCallback. Both handlers cast it, so a wrong type fails when a
     * result arrives, not here.
     */
    public ConnectionCallback(final EvreZaFrameworkImpl framework, final h_2 callback, int kind) {
        super();
        this.kind = kind;
        this.framework = framework;
        this.callback = callback;
    }
}
