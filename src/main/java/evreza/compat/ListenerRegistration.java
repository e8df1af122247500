package evreza.compat;

import app.delegates.TaggedDelegate;

// 持有 EvreZaFrameworkImpl 引用和 TaggedDelegate 监听器
public final class ListenerRegistration {
    /**
     * sendKeyList stores this in EvreZaFrameworkImpl.pendingRegistration, and listKeys uses it
     * as the RKE status listener key.
     */
    public final EvreZaFrameworkImpl framework;
    public final TaggedDelegate listener;

    public ListenerRegistration(final EvreZaFrameworkImpl framework, final TaggedDelegate listener) {
        super();
        this.framework = framework;
        this.listener = listener;
    }
}
