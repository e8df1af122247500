package androidx.biometric;

import android.app.KeyguardManager;

/** The keyguard call of the APIs before 23: whether a secure lock screen is set. */
public final class C_2 {
    private C_2() {
    }

    public static boolean a(KeyguardManager keyguardManager) {
        return keyguardManager.isKeyguardSecure();
    }
}
