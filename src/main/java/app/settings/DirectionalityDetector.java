/*
 * Finds the direction of the first strongly directional char among the first i chars: 1 for
 * left-to-right letters or codes, 0 for right-to-left or Arabic ones, 2 when none is found. For
 * example, "12 ab" passes the digits and the space and returns 1.
 */
package app.settings;

public final class DirectionalityDetector {
    public static final DirectionalityDetector INSTANCE = new DirectionalityDetector();

    public final int detectDirection(int i, CharSequence charSequence) {
        int i2 = 2;
        for (int i3 = 0; i3 < i && i2 == 2; i3++) {
            char charAt = charSequence.charAt(i3);
            AppSettings appSettings = BidiStrategies.LTR;
            switch (Character.getDirectionality(charAt)) {
                case 0:
                case 14:
                case 15:
                    i2 = 1;
                    break;
                case 1:
                case 2:
                case 16:
                case 17:
                    i2 = 0;
                    break;
                default:
                    i2 = 2;
                    break;
            }
        }
        return i2;
    }
}
