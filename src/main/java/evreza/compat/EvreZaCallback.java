/*
 * Logging-only result sink: kind is fixed in the constructor and picks which operation label goes
 * to the RkeButton log tag. w writes an error line with the throwable and z writes a debug line,
 * and neither passes the result on. Callers choose the kind; for example, RkeRequestTask uses 4,
 * so its outcome is logged as continueRkeAction.
 */
package evreza.compat;

import android.support.v4.media.session.h_2;
import android.util.Log;

public final class EvreZaCallback extends h_2 {
    public final int kind;

    @Override
    public final void w(Throwable throwable) {

        // Kinds 0 to 5 each have a label, and 1 and 3 both log stopRkeAction; any other kind falls
        // to default and is logged as registerRkeCallback.
        switch (this.kind) {
            default: {
                Log.e("RkeButton", "[registerRkeCallback][EvreZaCallback][onError] ", throwable);
                return;
            }
            case 1: {
                Log.e("RkeButton", "[stopRkeAction][EvreZaCallback] ", throwable);
                return;
            }
            case 4: {
                Log.e("RkeButton", "[continueRkeAction][EvreZaCallback][onError] ", throwable);
                return;
            }
            case 5: {
                Log.e("RkeButton", "[unregisterRkeCallback][EvreZaCallback][onError] ", throwable);
                return;
            }
            case 3: {
                Log.e("RkeButton", "[stopRkeAction][EvreZaCallback] ", throwable);
                return;
            }
            case 0: {
                Log.e("RkeButton", "[registerConnectionStatusCallback][EvreZaCallback] ", throwable);
                return;
            }
            case 2: {
                Log.e("RkeButton", "[requestRkeAction][EvreZaCallback] ", throwable);
                return;
            }
        }
    }

    @Override
    public final void z(Object object) {

        // Every case except 5 casts the result to Void, so null passes and any non-null result
        // throws ClassCastException.
        switch (this.kind) {
            default: {
                Void void_ = (Void) object;
                Log.d("RkeButton", "[registerRkeCallback][EvreZaCallback][onResult] ");
                return;
            }
            case 4: {
                Void void_ = (Void) object;
                Log.d("RkeButton", "[continueRkeAction][EvreZaCallback][onResult] ");
                return;
            }
            case 1: {
                Void void_ = (Void) object;
                Log.d("RkeButton", "[stopRkeAction][EvreZaCallback] onResult ");
                return;
            }
            case 5: {
                // Kind 5 expects a Boolean and appends it to the message; null prints as null, and
                // any other type throws ClassCastException.
                Log.d("RkeButton", "[unregisterRkeCallback][EvreZaCallback][onResult] " + (Boolean) object);
                return;
            }
            case 3: {
                Void void_ = (Void) object;
                Log.d("RkeButton", "[stopRkeAction][EvreZaCallback] onResult ");
                return;
            }
            case 0: {
                Void void_ = (Void) object;
                Log.d("RkeButton", "[registerConnectionStatusCallback][EvreZaCallback] onResult ");
                return;
            }
            case 2: {
                Void void_ = (Void) object;
                Log.d("RkeButton", "[requestRkeAction][EvreZaCallback] onResult ");
                return;
            }
        }
    }

    // 回调类型，决定日志内容
    public EvreZaCallback(int n) {
        super();
        this.kind = n;
    }
}
