/*
 * Executor whose mode picks the thread: 0 sends work to the shared I/O pool, and any other value
 * runs it inline on the caller's thread.
 */
package app.taskexecutor;

import java.util.concurrent.Executor;

public final class DispatchExecutor implements Executor {
    public final int mode;

    public DispatchExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable command) {
        switch (mode) {
            case 0:
                // Goes through TaskExecutor.getInstance(), which creates the singleton on first
                // use.
                TaskExecutor.getInstance().defaultExecutor.ioExecutor.execute(command);
                break;
            default:
                command.run();
                break;
        }
    }
}
