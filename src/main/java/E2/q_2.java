package E2;

import android.os.Build;

/** Facts of the device the media code checks: a is the SDK level it runs on. */
public final class q_2 {
    public static final int a = Build.VERSION.SDK_INT;

    private q_2() {
    }
}
