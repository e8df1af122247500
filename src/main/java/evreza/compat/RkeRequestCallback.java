/*
 * ResultListener for the key-share requests, where kind 0 comes from requestKeyShare and kind 1
 * from updateKeyShare. Each outcome becomes a SuccessNotifier or FailureNotifier posted to
 * framework.dispatcher, with a code chosen by the kind.
 */
package evreza.compat;

import app.keyapi.ResultListener;
import android.support.v4.media.session.h_2;

// 请求结果回调
public final class RkeRequestCallback implements ResultListener {
    public final int kind;
    public final EvreZaFrameworkImpl framework;
    public final h_2 callback;

    @Override
    public final void onSuccess(Object result) {
        // The result is cast to Void before the switch, so any non-null result throws
        // ClassCastException here.
        Void value = (Void) result;
        switch (this.kind) {
            case 0: {
                // 成功通知
                Runnable r = new SuccessNotifier((EvreZaCallback) callback, value, 2);

                // 交由 dispatcher 执行
                framework.dispatcher.execute(r);
                return;
            }
            // Any kind other than 0 uses success code 3; updateKeyShare passes 1 to reach it.
            default: {
                // 成功通知
                Runnable r = new SuccessNotifier((EvreZaCallback) callback, value, 3);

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
                Runnable r = new FailureNotifier((EvreZaCallback) callback, error, 2);

                // 交由 dispatcher 执行
                framework.dispatcher.execute(r);
                return;
            }
            // Failure codes are 2 for kind 0 and 5 for every other kind.
            default: {
                // 失败通知
                Runnable r = new FailureNotifier((EvreZaCallback) callback, error, 5);

                // 交由 dispatcher 执行
                framework.dispatcher.execute(r);
                return;
            }
        }
    }

    public RkeRequestCallback(final EvreZaFrameworkImpl framework, final h_2 callback, int kind) {
        super();
        this.kind = kind;
        this.framework = framework;
        this.callback = callback;
    }
}
