package A4;

import java.util.concurrent.Executor;

/**
 * Stand-in for the crash-report settings controller (the outside service is not rebuilt): c() asks
 * for the settings to be loaded with the given cache behaviour by running its loader on the
 * executor; a holds the behaviour last asked for.
 */
public final class b_2 {
    public int a;
    private final Runnable loader;

    public b_2(Runnable loader) {
        this.loader = loader;
    }

    public void c(int cacheBehavior, Executor executor) {
        this.a = cacheBehavior;
        executor.execute(loader);
    }
}
