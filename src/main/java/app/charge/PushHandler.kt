package app.charge

import android.content.Context
import android.os.Bundle
import app.lambda.NotificationLiveData
import hmns.global.server.model.push.PushMessage

/** Takes a received push message and hands it to the app's notification live data, whose observers show it. */
open class PushHandler {

    /** [notify] tells whether the message is new to the user; [extras] are the message's own extras, if any. */
    open fun handle(context: Context, message: PushMessage, notify: Boolean, extras: Bundle?) {
        NotificationLiveData.instance?.postMessage(message)
    }
}
