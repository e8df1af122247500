/*
 * Runnable that sends one key-data command through the framework owned by the RkeButton behind
 * target, using a keyId, commandCode and sequence fixed at construction. It checks that the holder
 * is initialized and has a framework, then calls sendKeyData with an EvreZaCallback of kind 4, so
 * the outcome is only logged as continueRkeAction.
 */
package evreza.compat;

import app.delegates.TaggedDelegate;
import com.welvara.digitalcarkey.v2.framework.library.RkeButton;

// 通过 RkeButton 持有的框架发送 64 字节空数据
public final class RkeRequestTask implements Runnable {
    public final TaggedDelegate target;
    public final String keyId;
    public final int commandCode;
    public final int sequence;

    /**
     * target.target must be an RkeButton, or the cast throws. Each run sends a freshly zero-filled
     * 64-byte buffer.
     */
    @Override
    public final void run() {
        byte[] buffer = new byte[64];

        // 通过按钮取得框架持有者
        FrameworkCompat frameworkHolder = ((RkeButton) this.target.target).framework;
        EvreZaCallback callback = new EvreZaCallback(4);
        // Both checks run before sendKeyData, and either failure throws IllegalStateException from
        // run without sending anything.
        if (!frameworkHolder.initialized) {
            throw new IllegalStateException("not initialized or framework not available");
        }
        EvreZaFramework evreZaFramework = frameworkHolder.framework;
        if (evreZaFramework == null) {
            throw new IllegalStateException("framework not available");
        }

        evreZaFramework.sendKeyData(this.keyId, this.commandCode, this.sequence, buffer, callback);
    }

    public RkeRequestTask(TaggedDelegate target, String keyId, int commandCode, int sequence, byte[] byArray) {
        super();
        this.target = target;
        this.keyId = keyId;
        this.commandCode = commandCode;
        this.sequence = sequence;
    }
}
