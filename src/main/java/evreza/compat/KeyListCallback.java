/*
 * Turns a key API result into a dispatcher task. Kind 0 serves syncKeyShare and forwards a Void
 * result with notifier code 1, and any other kind serves fetchDigitalKeys and converts the
 * returned list into KeyInfo objects. Both paths post to framework.dispatcher and do not call the
 * user callback directly.
 */
package evreza.compat;

import app.dispatch.DispatchRunnable;
import app.keyapi.ResultListener;
import android.support.v4.media.session.h_2;

import java.util.List;
import java.util.stream.Collectors;

// 钥匙同步 / 钥匙列表结果回调
public final class KeyListCallback implements ResultListener {
    public final int kind;
    public final EvreZaFrameworkImpl framework;
    public final h_2 callback;

    @Override
    public final void onSuccess(Object result) {
        switch (this.kind) {
            case 0: {
                // 成功通知
                Runnable r = new SuccessNotifier((EvreZaCallback) this.callback, (Void) result, 1);

                // 交由 dispatcher 执行
                framework.dispatcher.execute(r);
                return;
            }
            default: {
                // 将结果列表转换为 KeyInfo 数组
                KeyInfo[] keyInfos = (KeyInfo[]) ((List) ((List) result).stream().map(new KeyInfoMapper(2))
                        .collect(Collectors.toList())).toArray(new KeyInfo[0]);
                // Elements are mapped by KeyInfoMapper(2) in list order; an empty result gives an
                // empty KeyInfo[] handed to DispatchRunnable task 9.
                Runnable r = new DispatchRunnable(9, this.callback, keyInfos);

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
                Runnable r = new FailureNotifier((EvreZaCallback) this.callback, error, 1);

                // 交由 dispatcher 执行
                framework.dispatcher.execute(r);
                return;
            }
            // Failure codes follow the kind, 1 for key sync and 4 for the key list; here the
            // callback is passed without a cast.
            default: {
                // 失败通知
                Runnable r = new FailureNotifier(this.callback, error, 4);

                // 交由 dispatcher 执行
                framework.dispatcher.execute(r);
                return;
            }
        }
    }

    public KeyListCallback(final EvreZaFrameworkImpl framework, final h_2 callback, int kind) {
        super();
        this.kind = kind;
        this.framework = framework;
        this.callback = callback;
    }
}
