/*
 * Answers a status callback on behalf of an activity. Code 1 carries a Status. When the status has
 * a resolution, it is launched for a result under the stored request code. Otherwise, or when the
 * launch fails, a pending result for that request code is sent with the status outcome.
 */
package app.delegates2;

import app.binder.BinderStub;
import app.codec.ParcelCodec;
import app.platform.ObjectsCompat;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.Status;

import java.lang.ref.WeakReference;

public final class StatusResultStub extends BinderStub {
    public StatusResultStub(FragmentActivity activity, int i) {
        super("com.google.android.gms.common.api.internal.IStatusCallback", 2);
        // The activity is held weakly, so this binder does not keep a finished activity from being
        // collected.
        this.activityRef = new WeakReference<>(activity);
        this.requestCode = i;
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            return false;
        } else {
            Activity activity = (Activity)this.activityRef.get();
            // The status is read before the activity check, so the parcel is consumed even when
            // the activity is gone and nothing else happens.
            Status status = ParcelCodec.readTyped(parcel, Status.CREATOR);
            if (activity == null) {
                Log.d("EvreZaFramework", "Ignoring onHandlePendingIntent, Activity is gone");
            } else {


                PendingIntent pendingIntent = status.getResolution();
                if (status.getResolution() == null) {
                } else {
                    try {
                        int code = this.requestCode;
                        if (pendingIntent != null) {
                            ObjectsCompat.requireNonNull(pendingIntent);
                            activity.startIntentSenderForResult(pendingIntent.getIntentSender(), code, null, 0, 0, 0);
                        }

                        return true;
                    } catch (IntentSender.SendIntentException e) {
                        // A failed launch is logged, and control falls through to sending a
                        // pending result instead.
                        Log.w("EvreZaFramework", "Exception starting pending intent", e);
                    }
                }

                Intent intent = new Intent();
                // createPendingResult builds a PendingIntent that delivers to the activity's
                // onActivityResult under this request code.
                PendingIntent result = activity.createPendingResult(this.requestCode, intent, 1073741824);
                if (result == null) {
                    Log.w("EvreZaFramework", "Null pending result returned for onHandleStatusPendingIntent");
                } else {
                    try {
                        // Sends -1 when the status is a success, otherwise its status code.
                        result.send(status.isSuccess() ? -1 : status.getStatusCode());

                    } catch (PendingIntent.CanceledException e) {
                        Log.w("EvreZaFramework", "Exception setting pending result", e);
                    }
                }
            }

            // Code 1 is reported as handled on every path, including when the activity is gone.
            return true;
        }
    }

    public final WeakReference activityRef;
    public final int requestCode;
}
