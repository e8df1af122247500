package evreza.compat;

import android.content.Context;
import android.os.Build;
import android.support.v4.media.session.h_2;
import android.util.Log;

import app.dispatch.DispatchRunnable;
import app.exception.CompositeFailure;
import norrino.AsyncUtils;

/**
 * Entry point that picks the platform framework and forwards calls to it.
 */
public final class FrameworkCompat implements CallbackRegistrar {
    public boolean compatible;
    /**
     * 0 means unknown, 1 google, 2 samsung. The field is static and shared by all instances.
     */
    public static int frameworkType = 0;
    public EvreZaFramework framework;
    public Context context;
    public String vehicleOemId;
    public boolean initialized;
    public static FrameworkCompat instance;

    public final void requestDigitalKeys(h_2 callback) {
        if (!initialized) {
            throw new IllegalStateException("not initialized or framework not available");
        } else if (framework == null) {
            throw new IllegalStateException("framework not available");
        } else {
            framework.fetchDigitalKeys(callback);
        }
    }

    public final String getFrameworkType() {
        if (!initialized) {
            throw new IllegalStateException("not initialized or framework not available");
        } else if (framework == null) {
            throw new IllegalStateException("framework not available");
        } else {
            switch (frameworkType) {
                case 0: return "unknown";
                case 2: return "samsung";
                case 1: return "google";
                default: break;
            }
            return "unknown";
        }
    }

    @Override
    public final void registerCallback(FrameworkCallback2 callback) {
        Log.d("FrameworkCompat", "initialize start");
        Log.i("FrameworkCompat", "Framework version is 0.32");
        Log.i("FrameworkCompat", "Framework release date is 20230627144325");
        // Below API 29 this fails immediately on the caller's thread and starts no async work.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            Log.i("FrameworkCompat", "not supported version.  OS version is too low. : " + Build.VERSION.SDK_INT);
            callback.onFrameworkError(new CompositeFailure("not support.", 4));
        } else {
            AsyncUtils.runAsync(new DispatchRunnable(6, this, callback));
        }
    }

    /**
     * Has a side effect: initialized is cleared when the framework is gone or a probe fails, so
     * later guarded calls throw.
     */
    public final boolean isAvailable() {
        if (!initialized) {
            return false;
        } else if (framework == null) {
            initialized = false;
            return false;
        } else {
            // Only the Samsung path is probed. For other types, initialized is returned as is.
            if (frameworkType == 2) {
                // probe the Samsung framework; a failed query means the connection is gone
                KeyInfo[] keys = null;

                try {
                    // The probe makes one blocking round trip per stored key. A listing error
                    // throws, so keys is null only after an exception.
                    keys = this.framework.getDigitalKeys();
                } catch (Throwable e) {
                    Log.i("FrameworkCompat", "framework seems to be disconnected.");
                }

                if (keys == null) {
                    this.initialized = false;
                    return false;
                }
            }

            return this.initialized;
        }

    }

    /** The callback registered by the app's support check (kept for the framework's answer). */
    public FrameworkCallback2 callback;

    /** Whether the app is bound to the framework's service. */
    public boolean bound;

    /** The vehicle OEM id under the name the app's support check sets it by. */
    public String getOemId() {
        return vehicleOemId;
    }

    public void setOemId(String oemId) {
        vehicleOemId = oemId;
    }

    /** The wallet provider behind the framework ("google", "samsung"), "unknown" before it is ready. */
    public String getProviderName() {
        return initialized && framework != null ? getFrameworkType() : "unknown";
    }

    /** Whether the framework was set up (Kotlin callers read it as isInitialized). */
    public final boolean isInitialized() {
        return initialized;
    }
}
