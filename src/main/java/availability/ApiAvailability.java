package availability;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

import apiclient.FragmentHost;
import apiclient.LifecycleConnection;
import platform.ErrorMessages;

/** Tells whether Google Play services can serve the app, and shows the user how to fix it when not. */
public class ApiAvailability {
    /** Request code of the resolution activity started from the error dialog. */
    public static final int RESOLUTION_REQUEST = 2;

    /** The activity that fixes the error (install, update, enable), or null when the user cannot fix it. */
    public Intent getErrorResolutionIntent(Context context, String trackingSource, int errorCode) {
        return GoogleApiAvailabilityLight.getInstance().getErrorResolutionIntent(context, errorCode, trackingSource);
    }

    /** Shows the error's message with a button that starts its resolution on the host. */
    public void showErrorDialog(Activity activity, FragmentHost host, int errorCode, LifecycleConnection connection) {
        Intent resolution = getErrorResolutionIntent(activity, null, errorCode);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(ErrorMessages.getErrorString(activity, errorCode));
        if (resolution != null) {
            builder.setPositiveButton(android.R.string.ok, (dialog, which) -> host.startActivityForResult(resolution, RESOLUTION_REQUEST));
        }
        showDialog(activity, builder.create(), "GooglePlayServicesErrorDialog", connection);
    }

    /** Shows the dialog; cancelling it drops the failure that was being resolved. */
    public static void showDialog(Activity activity, AlertDialog dialog, String tag, LifecycleConnection connection) {
        dialog.setOnCancelListener(d -> {
            connection.pendingResult.set(null);
            connection.resolving = false;
        });
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }
}
