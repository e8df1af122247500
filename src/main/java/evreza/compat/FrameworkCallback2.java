package evreza.compat;

// 框架回调
public interface FrameworkCallback2 {
    // 框架准备就绪回调
    void onFrameworkReady();

    /**
     * EvreZaFrameworkImpl.registerCallback casts implementations to MultiTypeHolder.
     */
    void onFrameworkError(RuntimeException exception);

}
