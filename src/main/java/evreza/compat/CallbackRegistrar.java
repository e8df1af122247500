package evreza.compat;

/**
 * EvreZaFrameworkImpl runs registration asynchronously and returns before any callback fires.
 */
public interface CallbackRegistrar {
    // 回调注册器注册回调
    void registerCallback(FrameworkCallback2 callback);
}
