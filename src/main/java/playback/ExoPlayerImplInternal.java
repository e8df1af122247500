package playback;

import android.os.Handler;

/** The player's internal side: delivers messages to their targets on the thread of {@link #handler}. */
public final class ExoPlayerImplInternal {
    public final Handler handler;

    public ExoPlayerImplInternal(Handler handler) {
        this.handler = handler;
    }
}
