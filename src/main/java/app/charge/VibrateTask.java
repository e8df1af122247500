/*
 * Runnable that vibrates the device for a fixed number of milliseconds, using the vibrator held by
 * an AuthOptionsBuilder.
 */
package app.charge;

import android.os.Vibrator;
import app.support2.AuthOptionsBuilder;

public final class VibrateTask implements Runnable {
    public final AuthOptionsBuilder owner;
    public final long durationMs;

    public VibrateTask(AuthOptionsBuilder authOptionsBuilder, long durationMs) {
        this.owner = authOptionsBuilder;
        this.durationMs = durationMs;
    }

    @Override
    public final void run() {
        // The vibrator is read when run executes, not at construction. If it is null at that
        // point, the task does nothing.
        Vibrator vibrator = (Vibrator) this.owner.vibrator;
        if (vibrator != null) {
            vibrator.vibrate(this.durationMs);
        }
    }
}
