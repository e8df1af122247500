/*
 * Broadcast receiver that pulls a PushMessage from extra.notification.MESSAGE and posts it to the
 * NotificationLiveData given at construction.
 */
package hmns.global.mobile.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import app.lambda.NotificationLiveData;

import hmns.global.server.model.push.PushMessage;

public final class NotificationLiveData$NotificationBroadcastReceiver extends BroadcastReceiver {

    /**
     * Set once in the constructor; every received broadcast is posted here.
     */
    public final NotificationLiveData listener;

    @Override
    public final void onReceive(Context context, Intent intent) {
        Object messageObj = null;
        Parcelable stringExtra = intent != null ? intent.getParcelableExtra("extra.notification.MESSAGE") : null;
        if (stringExtra instanceof PushMessage) {
            messageObj = stringExtra;
        }
        // A null intent, a missing extra or a parcelable of another type all reach postMessage as
        // null.
        listener.postMessage((PushMessage) messageObj);
    }

    public NotificationLiveData$NotificationBroadcastReceiver(NotificationLiveData listener) {
        super();
        this.listener = listener;
    }
}
