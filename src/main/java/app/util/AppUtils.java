package app.util;

/**
 * Base type of the app's task executors (app.taskexecutor.TaskExecutor and DefaultTaskExecutor).
 * Its subclasses carry all the behaviour; callers use no member of it. The static helpers once
 * named app.util.AppUtils are served by util.AppUtils.
 */
public abstract class AppUtils {
}
