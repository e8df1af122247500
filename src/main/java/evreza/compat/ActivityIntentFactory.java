package evreza.compat;

import android.content.Context;

import app.results.CompatibilityResultHandler;

/**
 * The framework compatibility check (CompatibilityCheck2) under the name the version supplier
 * starts it by; the argument order picks the check in the same way: the key id first checks with
 * the manufacturer framework, the callback first checks without it.
 */
public final class ActivityIntentFactory implements Runnable {
    private final CompatibilityCheck2 check;

    public ActivityIntentFactory(Context context, String keyId, CompatibilityResultHandler callback) {
        this.check = new CompatibilityCheck2(context, keyId, callback);
    }

    public ActivityIntentFactory(Context context, CompatibilityResultHandler callback, String keyId) {
        this.check = new CompatibilityCheck2(context, callback, keyId);
    }

    @Override
    public void run() {
        check.run();
    }
}
