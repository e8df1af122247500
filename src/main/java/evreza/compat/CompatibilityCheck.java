/*
 * Runs a blocking compatibility check on whatever thread executes run. It waits for
 * FrameworkVersionSupplier through CompletableFuture.supplyAsync and reports codes 2 to 6 directly
 * as a Google result. For any other code, when useCompatCheck is set, it probes
 * SamsungFramework.checkFrameworkStatus. A Samsung value above 1 is reported, and frameworkType 2
 * is recorded in FrameworkCompat's static field. Otherwise the check reports 1.
 */
package evreza.compat;

import android.content.Context;
import android.support.v4.media.session.h_2;
import android.util.Log;

import app.evreza.ResultCallback;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

public final class CompatibilityCheck implements Runnable {
    public final Context context;
    public final String keyId;
    public final boolean useCompatCheck;
    public final h_2 callback;

    public CompatibilityCheck(
            Context context,
            String keyId,
            ResultCallback callback
    ) {
        this.context = context;
        this.keyId = keyId;
        this.useCompatCheck = false;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Context context = this.context;
        String keyId = this.keyId;
        boolean useCompatCheck = this.useCompatCheck;

        try {
            // supplyAsync runs the supplier on the common pool, and get() blocks here until it
            // returns. The supplier itself waits on its own future.
            int google = (Integer) CompletableFuture.supplyAsync(new FrameworkVersionSupplier(context, keyId, useCompatCheck)).get();

            switch (google) {
                case 5:
                case 6:
                case 2:
                case 3:
                case 4: {
                    Log.i("FrameworkCompat", "checkCompatibility : frameworkType is " + "DIGITAL_KEY_FRAMEWORK_GOOGLE");
                    Log.d("FrameworkCompat", "checkCompatibility end : isSupportedGoogleResult : " + google);
                    callback.z(google);
                    return;
                }
                default: {
                    if (useCompatCheck) {
                        int samsung = SamsungFramework.checkFrameworkStatus(context);
                        // Of checkFrameworkStatus's results, 2, 3 and 4 are reported. A 1 falls
                        // through to the report of 1 below.
                        if (samsung > 1) {
                            Log.i("FrameworkCompat", "checkCompatibility : frameworkType is " + "DIGITAL_KEY_FRAMEWORK_SAMSUNG");
                            // FrameworkCompat.getFrameworkType maps this 2 to "samsung". The
                            // Google branch leaves the field unchanged.
                            FrameworkCompat.frameworkType = 2;
                            callback.z(samsung);
                            Log.d("FrameworkCompat", "checkCompatibility end : isSupportedSamsungResult :" + samsung);
                            return;
                        }
                    }

                    Log.d("FrameworkCompat", "checkCompatibility end : not supported");
                    callback.z(1);
                    break;
                }
            }
        } catch (ExecutionException | InterruptedException executionException) {
            // On failure nothing is passed to callback, but the end log below is still written.
            executionException.printStackTrace();
        }

        Log.d("FrameworkCompat", "checkCompatibility end");
    }
}
