package androidx.biometric;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

/** The keyguard calls of API 23 and up: the keyguard manager and whether the device is secured. */
@RequiresApi(Build.VERSION_CODES.M)
public final class D_2 {
    private D_2() {
    }

    public static KeyguardManager a(Context context) {
        return context.getSystemService(KeyguardManager.class);
    }

    public static boolean b(KeyguardManager keyguardManager) {
        return keyguardManager.isDeviceSecure();
    }
}
