/*
 * Global lifecycle-style flags: isStarted is null until set, and the primitive flags start false.
 */
package app.charge;

public abstract class StatusFlags {
    public static Boolean isStarted;
    public static boolean isPaused;
    public static boolean isStopped;
    public static boolean isResumed;
    public static boolean isFinished;
    public static boolean isCancelled;
}
