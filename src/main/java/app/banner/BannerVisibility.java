package app.banner;

import streams.StateSubject;

public abstract class BannerVisibility {
    public static int state;
    public static boolean visible;
    public static final StateSubject subject;
    public static boolean available;

    static {
        subject = new StateSubject();
        visible = true;
        available = true;
    }

    public static boolean isEnabled() {
        // state starts at 0, so nothing is emitted until it is set to 1.
        return state == 1;
    }

    public static void updateVisibility() {
        if (isEnabled()) {
            // Emits Visible when the flag is false and Gone when it is true; the flag itself is
            // not changed here.
            if (!visible) {
                subject.onNext(V2LType.Visible);
            } else {
                subject.onNext(V2LType.Gone);
            }
        }
    }
}
