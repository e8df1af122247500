package platform;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;

/** The text shown to the user for a Google Play services error code. */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String getErrorString(Context context, int errorCode) {
        switch (errorCode) {
            case ConnectionResult.SERVICE_MISSING:
                return "Google Play services is missing. Install it to use this feature.";
            case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
                return "Google Play services must be updated to use this feature.";
            case ConnectionResult.SERVICE_DISABLED:
                return "Google Play services is disabled. Enable it to use this feature.";
            case ConnectionResult.SERVICE_UPDATING:
                return "Google Play services is updating.";
            case ConnectionResult.SERVICE_INVALID:
                return "Google Play services is not supported on this device.";
            case ConnectionResult.NETWORK_ERROR:
                return "A network error occurred. Check the connection and try again.";
            default:
                return "Google Play services could not be reached (error " + errorCode + ").";
        }
    }
}
