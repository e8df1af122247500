package J1;

import android.util.Log;

import java.util.concurrent.Executor;

/** Runs tasks on the given executor and logs, rather than throws, what a task throws. */
public class r_2 implements Executor {
    private final Executor executor;

    public r_2(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(() -> {
            try {
                command.run();
            } catch (Exception e) {
                Log.e("Executor", "Background execution failure.", e);
            }
        });
    }
}
