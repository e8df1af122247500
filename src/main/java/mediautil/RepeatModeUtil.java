package mediautil;

/**
 * Steps a player's repeat mode (0 off, 1 one, 2 all) on each press of the repeat button, visiting
 * only the modes the toggle flags allow (flag 1 allows mode 1, flag 2 allows mode 2; off is always
 * allowed).
 */
public final class RepeatModeUtil {
    private RepeatModeUtil() {
    }

    public static int nextRepeatMode(int currentMode, int toggleModes) {
        for (int offset = 1; offset <= 2; offset++) {
            int mode = (currentMode + offset) % 3;
            if (isAllowed(mode, toggleModes)) {
                return mode;
            }
        }
        return currentMode;
    }

    public static boolean isAllowed(int mode, int toggleModes) {
        switch (mode) {
            case 0:
                return true;
            case 1:
                return (toggleModes & 1) != 0;
            case 2:
                return (toggleModes & 2) != 0;
            default:
                return false;
        }
    }
}
