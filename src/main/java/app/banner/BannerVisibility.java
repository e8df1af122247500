package app.banner;

import state.StateSubject;

public abstract class BannerVisibility {
    public static int state;
    public static boolean hidden;
    public static final StateSubject subject;
    public static boolean animated;

    static {
        subject = new StateSubject();
        hidden = true;
        animated = true;
    }

    public static boolean isActive() {
        // state starts at 0, so nothing is emitted until it is set to 1.
        return state == 1;
    }

    public static void updateVisibility() {
        if (isActive()) {
            // Emits Visible while the banner is not hidden, Gone when it is; the flag itself is
            // not changed here.
            if (!hidden) {
                subject.onNext(V2LType.Visible);
            } else {
                subject.onNext(V2LType.Gone);
            }
        }
    }
}
