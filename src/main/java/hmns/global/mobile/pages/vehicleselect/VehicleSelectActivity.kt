/*
 * Hosts VehicleSelectFragment and reacts to the intent it was started or re-delivered with.
 * handleIntent covers three inputs: a notification bundle, a push message forwarded from home, and
 * vehicle change actions that refresh the fragment. onNewIntent stores the new intent before
 * handling it.
 */
package hmns.global.mobile.pages.vehicleselect

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.session.h_2
import com.bumptech.glide.e_2
import completables.CompletableCreate
import completables.CompletableOp
import hmns.global.mobile.api.AppLinkUriMatcher
import hmns.global.mobile.common.BaseActivity
import hmns.global.mobile.repositories.VehicleIdUpdater
import hmns.global.server.model.push.PushMessage
import logging.Logger
import schedulers.BackgroundSchedulers
import app.support.util.Base64FileWriter
import app.viewmodel6.CleanupTask
import app.viewmodel6.VehicleViewModel2

/**
 * 차량 선택 화면
 */
class VehicleSelectActivity : BaseActivity(VehicleSelectFragment()) {

    /**
     * Notification types 601, 603 and 701, and types that AppLinkUriMatcher reports as
     * unusable-vehicle types, hand their pending intent to e_2.i0 and return early, which skips
     * the action refresh at the end. Any other notification type falls through to that refresh.
     */
    fun handleIntent() {
        Logger.debug("intent?.hasExtra(NotificationIntent.EXTRA_NOTIFICATION_BUNDLE) = " + intent?.hasExtra("extra.notification.BUNDLE"))
        if (intent?.hasExtra("extra.notification.BUNDLE") == true) {
            Logger.debug("intent?.getBundleExtra(NotificationIntent.EXTRA_NOTIFICATION_BUNDLE) = " + intent?.getBundleExtra("extra.notification.BUNDLE"))
            intent?.getBundleExtra("extra.notification.BUNDLE")?.let { bundle ->
                val type = bundle.getInt("extra.notification.TYPE", -1)
                Logger.info("Consumed notification intent. type=$type")

                if ((type == 601 || type == 603 || type == 701 || AppLinkUriMatcher.inUnusableVehicle(
                                type)
                    )
                ) {
                    bundle.getParcelable<PendingIntent>("extra.notification.PENDING_INTENT")?.let {
                            pendingIntent -> e_2.i0(pendingIntent)
                    }

                    // The pending intent is removed from the bundle after it has been passed on.
                    bundle.remove("extra.notification.PENDING_INTENT")
                    return
                }
            }
        } else if (intent?.hasExtra("EXTRA_FORM_HOME_PUSH_MESSAGE") == true) {
            // Push messages of an unusable-vehicle type pass their title and body to
            // Base64FileWriter through h_2.G. Type 1001 also starts a vehicle store fetch followed
            // by VehicleIdUpdater with "", plus a separate CleanupTask, both on the io scheduler;
            // neither is awaited here.
            intent?.getParcelableExtra<PushMessage>("EXTRA_FORM_HOME_PUSH_MESSAGE")?.let { pushMessage ->
                e_2.A(pushMessage).also { type ->
                    if (AppLinkUriMatcher.inUnusableVehicle(type)) {
                        val body = pushMessage.getNotification().getBody()
                        val title = pushMessage.getNotification().getTitle()
                        h_2.G(this, Base64FileWriter(title, body, 0))

                        if (type == 1001) {
                            val vehicleViewModel = e_2.p(this, VehicleViewModel2::class.java)
                            val vehicleStore = vehicleViewModel.vehicleStore
                            val completable = CompletableOp(5, vehicleStore.fetch(), VehicleIdUpdater(vehicleStore, "", 0))
                            val scheduler = BackgroundSchedulers.io
                            completable.executeOn(scheduler)
                            CompletableCreate(2, CleanupTask(vehicleViewModel, 0)).executeOn(scheduler)
                        }
                    }
                }
            }
            // The extra is removed whether or not a message was read, so handling this same intent
            // again does not replay the push.
            intent?.removeExtra("EXTRA_FORM_HOME_PUSH_MESSAGE")
        }

        // Runs after the push branch too, but not after a notification return; the listed actions
        // make the fragment refresh its list.
        when (intent.action) {
            "action.vehicle.CHANGED",
            "action.vehicle.DELETED",
            "action.vehicle.offline.mode" -> (this.contentFragment as VehicleSelectFragment).refresh()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent is needed because handleIntent reads the activity's intent; without it, the
        // original intent would be handled again.
        setIntent(intent)
        handleIntent()
    }
}
