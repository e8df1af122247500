package scheduling;

import disposal.TaskHandle;

/** Runs a task later and gives the handle that cancels it. */
public interface TaskScheduler {
    TaskHandle schedule(Runnable task);
}
