package V1;

/** The media a player holds, as a sequence of windows; a listener is handed the new one when it changes. */
public abstract class G_2 {

    public boolean isEmpty() {
        return getWindowCount() == 0;
    }

    public abstract int getWindowCount();

    /** Fills the given window with the facts of window windowIndex and returns it. */
    public abstract Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs);

    /** One window of the timeline; times in microseconds, -9223372036854775807 when unknown. */
    public static final class Window {
        public long durationUs = -9223372036854775807L;
        public long defaultPositionUs;
        public boolean isSeekable;
        public boolean isDynamic;
    }
}
