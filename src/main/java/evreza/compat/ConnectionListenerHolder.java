/*
 * Wraps the BooleanResultCallback that shareDigitalKeys registers as its connection-status
 * listener.
 */
package evreza.compat;

import app.callbacks.BooleanResultCallback;

// 连接监听持有人
public final class ConnectionListenerHolder {
    public final BooleanResultCallback listener;

    // 将提供的监听器实例保存为对象的字段
    public ConnectionListenerHolder(BooleanResultCallback callback) {
        super();
        this.listener = callback;
    }
}
