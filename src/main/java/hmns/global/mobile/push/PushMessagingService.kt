package hmns.global.mobile.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import app.AppUtils
import app.charge.DashboardViewModel
import app.charge.PushHandler
import app.dispatch.ServiceBundle
import app.push.PushRegistrar
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import hmns.global.mobile.R
import hmns.global.mobile.api.AppLinkType
import hmns.global.mobile.api.AppLinkUriMatcher
import hmns.global.mobile.application.MyApplication
import hmns.global.mobile.pages.main.MainActivity
import hmns.global.mobile.pages.main.more.notification.NotificationActivity
import hmns.global.mobile.pages.splash.SplashActivity
import hmns.global.mobile.pages.vehicleselect.VehicleSelectActivity
import hmns.global.mobile.repositories.VehicleIdUpdater
import hmns.global.server.model.push.PushData
import hmns.global.server.model.push.PushMessage
import hmns.global.server.model.push.PushNotification
import hmns.global.ui.pages.main.map.UxMainMapFragment
import io.reactivex.rxjava3.core.Completable
import java.util.Date

/**
 * The app's Firebase messaging service (the manifest's MESSAGING_EVENT service). A new token is stored on the
 * phone's push device and registered again. A data message (title, body, appLink, msgId, tvid, tid) becomes the
 * app's PushMessage and goes to the screens (PushHandler, then the PUSH_HAS_NEW_PUSH broadcast; a Marketing Cloud push
 * goes to its SDK, then the PUSH_HAS_NEW_SALESFORCE_PUSH broadcast); with the app in
 * front it shows as the push popup (PushDialogActivity), else as a notification whose tap opens the splash with
 * extra.notification.BUNDLE: the push type and the pending intent of the type's screen.
 */
class PushMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        val registrar = PushRegistrar(ServiceBundle.getInstance(application))
        Completable.fromSingle(registrar.observeDevice().map(VehicleIdUpdater(registrar, token, 2)))
            .andThen(registrar.update())
            .subscribeOn(ab.BackgroundSchedulers.c)
            .subscribe({ AppUtils.logInfo("Push token registered.") }, { AppUtils.logError("Push token registration failed: $it") })
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        val message = PushMessage(
            PushNotification(data["title"], data["body"], data["tvid"], data["tid"]),
            PushData(data["appLink"], data["msgId"]),
            remoteMessage.to
        )
        message.received = Date()
        Handler(Looper.getMainLooper()).post {
            if (PushMessageManager.isMarketingCloudPush(remoteMessage)) {
                // A Marketing Cloud push goes to its SDK (which keeps the inbox message it carries); the screens are
                // told of a new marketing push.
                MarketingCloudSdk.requestSdk { sdk ->
                    sdk.pushMessageManager.handleMessage(remoteMessage)
                    l0.LocalBroadcasts.a(applicationContext).c(Intent("broadcast.action.PUSH_HAS_NEW_SALESFORCE_PUSH"))
                }
            } else {
                DashboardViewModel(1, PushHandler(), applicationContext, message).invoke(null)
            }
            if ((application as MyApplication).isAppForeground) showPopup(message) else notify(message)
        }
    }

    private fun showPopup(message: PushMessage) {
        startActivity(Intent(this, PushDialogActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(PushDialogFragment.EXTRA_STR_TITLE, message.notification.title)
            .putExtra(PushDialogFragment.EXTRA_STR_MESSAGE, message.notification.body)
            .putExtra(UxMainMapFragment.EXTRA_PUSH_MESSAGE, message))
    }

    private fun notify(message: PushMessage) {
        val type = com.bumptech.glide.e_2.A(message)
        val bundle = Bundle()
        bundle.putInt("extra.notification.TYPE", type)
        bundle.putParcelable("extra.notification.PENDING_INTENT",
            PendingIntent.getActivity(this, type, screenOf(type), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
        val open = Intent(this, SplashActivity::class.java)
            .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .putExtra("extra.notification.BUNDLE", bundle)
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(NotificationChannel(CHANNEL, getString(R.string.push_channel_name), NotificationManager.IMPORTANCE_HIGH))
        val notification = NotificationCompat.Builder(this, CHANNEL)
            .setSmallIcon(R.drawable.ic_push_small)
            .setContentTitle(message.notification.title)
            .setContentText(message.notification.body)
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(this, type, open, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
            .build()
        manager.notify(message.data.msgId?.hashCode() ?: type, notification)
    }

    /** The screen a push of [type] leads to once the app is open: its vehicle list, its status tab or the inbox (a marketing push: its tab). */
    private fun screenOf(type: Int): Intent = when {
        AppLinkUriMatcher.inUnusableVehicle(type) -> Intent(this, VehicleSelectActivity::class.java)
            .setAction(if (AppLinkUriMatcher.isVehicleDeleted(type)) "action.vehicle.DELETED" else "action.vehicle.offline.mode")
        AppLinkUriMatcher.isVehicleStatusChanged(type) -> Intent(this, MainActivity::class.java).setAction("action.vehicle.status.CHANGED")
        // A marketing push (salesforce/mobilePush): the inbox on its Marketing Cloud tab.
        type == AppLinkType.SALESFORCE_PUSH_MSG -> Intent(this, NotificationActivity::class.java).putExtra("EXTRA_NOTIFICATION_REQ_TYPE", 1)
        else -> Intent(this, NotificationActivity::class.java)
    }.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

    companion object {
        const val CHANNEL = "push"
    }
}
