/*
 * Hosts MainFragment's pager and sends incoming intents to its pages: as used here, page 0 is
 * home, 1 remote, 2 status and 4 more. On each touch, dispatchTouchEvent decides whether the pager
 * may swipe, based on where the touch falls relative to the map's bottom sheet. processIntent
 * reads, in order, a move action extra, a notification or widget bundle carrying a PendingIntent,
 * and then the intent action. The first two stop further processing once found. onCreate prepares
 * the shared remote polling timer before the first call, and finish completes that timer's
 * subjects and clears the startup disposables.
 */
package hmns.global.mobile.pages.main

import android.app.PendingIntent
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import app.poi.NoOpAction
import app.zalvono.events.CamEvent
import app.zalvono.events.ItemStatus
import alerts.ActionLambda
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import logging.AppUtils
import app.mainhome.DialogDismissRunnable
import app.mainhome.FunctionConsumer
import app.mainhome.LocalRecordShareHandler
import mainflow.MainHomeAction
import mainflow.MainRemoteAction
import app.mainhome.MainStatusAction
import app.mainhome.MainStatusErrorHandler
import app.mainhome.StartupFlow
import app.support.util.CommonUtils
import operators.SingleActionOperator
import app.remote.model.RemoteItem
import app.charge.RemoteCommandController
import remoteresult.RemoteResultHandlers
import scheduler.SchedulerProvider
import hmns.global.mobile.common.BaseActivity
import hmns.global.mobile.pages.main.more.appsetting.AppSettingActivity
import hmns.global.server.model.buildtincam.ZalvoNoVideoListPayload
import hmns.global.ui.pages.main.UxMainFragment
import hmns.global.ui.pages.main.map.UxMainMapFragment

class MainActivity : BaseActivity(MainFragment()) {

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {

        (currentFragment as? MainFragment)?.let { mainFragment ->
            mainFragment.binding?.let { binding ->
                if (mainFragment.currentPage != 0) {
                    // Off the first page, swiping is always allowed.
                    binding.pager.isSwipeEnabled = true
                } else {
                    // On the first page, swiping depends on the map fragment's bottom sheet;
                    // without a map fragment or a sheet, the swipe setting is left as it was.
                    val currentItem = binding.pager.currentItem
                    (binding.pager.adapter as main.HomeViewPagerAdapter)
                        .getFragment(currentItem)?.let { fragment ->

                            (fragment as? UxMainMapFragment)?.let { mapFragment ->
                                val rect = mapFragment.bottomSheet?.let { bottomSheet ->
                                    val location = intArrayOf(0, 0)
                                    // Screen coordinates are used so they match the raw touch
                                    // coordinates compared below.
                                    bottomSheet.binding.root.getLocationOnScreen(location)

                                    // The height is extended by the peek height. Example: a sheet
                                    // at (0, 1500), 1080 wide and 400 high, with a peek of 200,
                                    // gives the rectangle (0, 1500)-(1080, 2100).
                                    Rect(
                                        location[0],
                                        location[1],
                                        location[0] + bottomSheet.binding.root.width,
                                        location[1] + bottomSheet.binding.root.height + bottomSheet.bottomSheetPeekHeight.toInt()
                                    )
                                }

                                // A touch inside the rectangle enables swiping (y = 1600 above); a
                                // touch on the map outside it (y = 800) disables it, so map
                                // gestures are not taken by the pager.
                                rect?.let {
                                    binding.pager.isSwipeEnabled =
                                        it.contains(ev.rawX.toInt(), ev.rawY.toInt())
                                }
                            }
                        }
                }
            }
        }

        // An exception during dispatch is logged and the event is reported as unhandled instead of
        // crashing the activity.
        return try {
            super.dispatchTouchEvent(ev)
        } catch (e: Exception) {
            AppUtils.logInfoException("Failed dispatchTouchEvent", e)
            false
        }
    }

    /**
     * The shared timer outlives this activity, so its subjects are completed and it is marked
     * inactive when the main screen finishes.
     */
    override fun finish() {
        super.finish()

        RemoteCommandController.pollingTimer.getSharedInstance().let { timer ->
            timer.pageSubject.onComplete()
            timer.loadingSubject.onComplete()
            timer.isActive = false
        }

        // Clears the subscriptions held by the startup flow instance tied to this activity.
        StartupFlow.defaultLock.getInstance(this).disposables.clear()
    }

    /**
     * Handles tab and SVM extras directly, then stores the new intent so processIntent reads it
     * instead of the intent that started the activity.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        intent.let {
            if (it.hasExtra("EXTRA_INT_TAB_INDEX")) {
                // The cast throws if the current fragment is not a MainFragment.
                val tabIndex = it.getIntExtra("EXTRA_INT_TAB_INDEX", 0)
                (currentFragment as MainFragment).setCurrentPage(tabIndex)
            }

            // Only a true value acts: it switches to the status page and passes the SVM setting
            // along with a status action to c_2.i.
            if (it.hasExtra("IS_ACTIVE_TO_SVM")) {
                val isActiveToSvm = it.getBooleanExtra("IS_ACTIVE_TO_SVM", false)

                if (isActiveToSvm) {
                    (currentFragment as MainFragment).apply {
                        setCurrentPage(2)
                        (getPageFragment(2) as? MainStatusFragment)?.let { statusFragment ->
                            c_2.i(
                                statusFragment,
                                statusFragment.appSetting.isSvmEnabled(),
                                MainStatusAction(statusFragment, 8),
                                NoOpAction.EMPTY
                            )
                        }
                    }
                }
            }
        }

        // Without setIntent, the intent property would still return the original launch intent.
        setIntent(intent)
        processIntent(false)
    }

    /**
     * isCreate is true only from onCreate, where PendingIntents are stored on the startup flow
     * instance; on later intents they are passed straight to e_2.i0.
     */
    fun processIntent(isCreate: Boolean) {

        intent?.let {
            val action = intent.getStringExtra("EXTRA_MOVE_ACTION")
            // Each move action removes its extra and returns, so a later call on the same intent
            // does not repeat it, and the remaining steps are skipped.
            action?.let {
                AppUtils.logInfo("intent?.getStringExtra(EXTRA_MOVE_ACTION). isCreate = $isCreate, action=$it")
                val fragment = currentFragment as MainFragment

                AppUtils.logInfo("moveToAction action = $it")

                when (it) {
                    "ACTION_MOVE_TO_KIA_STORE_PAGE",
                    "ACTION_MOVE_TO_PERSONAL_SERVICE_PAGE",
                    "ACTION_MOVE_TO_MUSIC_STREAMING_PAGE" -> {
                        fragment.setCurrentPage(0)
                        val homeFragment = fragment.getPageFragment(0) as? MainHomeFragment

                        // If the page fragment does not exist yet, the action is kept in the
                        // companion field instead of being handled now.
                        if (homeFragment == null) {
                            MainHomeFragment.pendingMoveAction = it
                        } else {
                            homeFragment.handleMoveAction(it)
                        }

                        // Settings and subscription actions follow the same pattern on page 4.
                        intent.removeExtra("EXTRA_MOVE_ACTION")
                        return
                    }

                    "ACTION_MOVE_TO_SETTING_PAGE",
                    "ACTION_MOVE_TO_SUBSCRIPTION_PAGE" -> {
                        fragment.setCurrentPage(4)
                        val moreFragment = fragment.getPageFragment(4) as? MainMoreFragment

                        if (moreFragment == null) {
                            MainMoreFragment.pendingMoveToAction = it
                        } else {
                            moreFragment.handleMoveToAction(it)
                        }

                        intent.removeExtra("EXTRA_MOVE_ACTION")
                        return
                    }

                    else -> {
                        // Unknown move actions are dropped but still stop any further intent
                        // processing.
                        intent.removeExtra("EXTRA_MOVE_ACTION")
                        return
                    }
                }
            }
        }

        intent?.let { intent ->
            val statusBannerHelper = StartupFlow.defaultLock

            // The notification type is only logged. The return below runs even when the bundle is
            // null, so action handling is skipped whenever this extra is present.
            if (intent.hasExtra("extra.notification.BUNDLE")) {
                intent.getBundleExtra("extra.notification.BUNDLE")?.let { bundle ->
                    val type = bundle.getInt("extra.notification.TYPE", -1)
                    AppUtils.logInfo("Consumed notification intent. type=$type")

                    @Suppress("DEPRECATION")
                    (bundle.getParcelable("extra.notification.PENDING_INTENT") as PendingIntent?)?.let { mainIntent ->
                        if (isCreate) statusBannerHelper.getInstance(this).pushIntent = mainIntent
                        else e_2.i0(mainIntent)
                    }

                    // The PendingIntent is removed from the bundle after use, so it is not sent
                    // again.
                    bundle.remove("extra.notification.PENDING_INTENT")
                }
                return
            }

            if (intent.hasExtra("extra.widget.BUNDLE")) {
                intent.getBundleExtra("extra.widget.BUNDLE")?.let { bundle ->
                    @Suppress("DEPRECATION")
                    (bundle.getParcelable("extra.widget.PENDING_INTENT") as PendingIntent?)?.let { widgetIntent ->
                        if (isCreate) statusBannerHelper.getInstance(this).widgetIntent = widgetIntent
                        else e_2.i0(widgetIntent)
                    }

                    bundle.remove("extra.widget.PENDING_INTENT")
                }
                return
            }
        }

        // The parameter bundle may be null; the values read from it below fall back to null or an
        // empty string.
        val parameter = intent.getBundleExtra("EXTRA_BUNDLE_PUSH_ACTION_PARAMETER")
        val action = intent.action.orEmpty()
        val remoteService = RemoteCommandController.pollingTimer

        when (action) {
            "action.vehicle.status.CHANGED" -> {
                (currentFragment as MainFragment).apply {
                    setCurrentPage(2)
                    (getPageFragment(2) as? MainStatusFragment)?.refreshData()
                }
            }

            "action.vehicle.svm.REFRESH" -> {
                (currentFragment as MainFragment).apply {
                    setCurrentPage(2)
                    (getPageFragment(2) as? MainStatusFragment)?.let { statusFragment ->
                        c_2.i(
                            statusFragment,
                            statusFragment.appSetting.isSvmEnabled(),
                            MainStatusAction(statusFragment, 8),
                            NoOpAction.EMPTY
                        )
                    }
                }
            }

            "action.remote.LOCK_DOOR" -> {
                (currentFragment as MainFragment).apply {
                    setCurrentPage(1)
                    (getPageFragment(1) as? MainRemoteFragment)?.let {
                        if (action == "action.remote.LOCK_DOOR") {
                            val remoteItem = RemoteItem.DoorLock
                            // Builds a success and failure handler pair for the door lock item,
                            // which reports through the remote fragment's action.
                            val (onSuccess, onFailure) =
                                RemoteResultHandlers.create(remoteItem, MainRemoteAction(it, 2))
                            // The command is sent only while the remote fragment is attached to a
                            // context.
                            it.context?.let { context ->
                                remoteService.getSharedInstance()
                                    .sendRemoteCommand(context, remoteItem, onSuccess, onFailure)
                            }
                        }
                    }
                }
            }

            "action.car.pay.push.link" -> {
                (currentFragment as MainFragment).apply {
                    // The URL may be null when the push carried no parameters.
                    val url = parameter?.getString("WEB_URL")
                    setCurrentPage(4)
                    (getPageFragment(4) as? MainMoreFragment)?.openInCarPayment(url)
                }
            }

            "action.vehicle.valet.mode.active" -> {
                (currentFragment as MainFragment).apply {
                    // The alert_service preference counts as on when it was never stored.
                    setCurrentPage(0)
                    (getPageFragment(0) as? MainHomeFragment)?.let { homeFragment ->
                        c_2.i(
                            homeFragment,
                            (homeFragment.appSetting.preferences as SharedPreferences).getBoolean("alert_service", true),
                            { MainHomeAction(homeFragment, 15)(null) },
                            NoOpAction.EMPTY
                        )
                    }
                }
            }

            "action.built.in.cam.event" -> {
                // Missing IDs become empty strings, so the event request is still built and made.
                val videoId = parameter?.getString("EXTRA_BUILT_IN_CAM_TVID").orEmpty()
                val categoryId = parameter?.getString("EXTRA_BUILT_IN_CAM_TID").orEmpty()

                val videoInfo = ZalvoNoVideoListPayload.ZalvoNoVideoInfo(
                    tid = categoryId,
                    tvid = videoId
                )

                (currentFragment as MainFragment).apply {
                    setCurrentPage(2)
                    (getPageFragment(2) as? MainStatusFragment)?.let { fragment ->
                        val dialog = d_2.g0(fragment)
                        // The video request is observed on the main thread and wrapped with the
                        // dialog shown above and a dismiss runnable; results go to the share
                        // handler and errors to the status error handler.
                        val disposable = SingleActionOperator(
                            4,
                            fragment.zalvoNoViewModel
                                .requestEventVideo(
                                    fragment.requireContext(),
                                    CamEvent(
                                        date = "",
                                        videoType = "",
                                        itemStatus = ItemStatus.Success,
                                        videoInfo = videoInfo
                                    )
                                )
                                .observeOn(SchedulerProvider.mainThread()),
                            DialogDismissRunnable(dialog, 7)
                        ).subscribe(
                            FunctionConsumer(LocalRecordShareHandler(fragment), 16),
                            FunctionConsumer(MainStatusErrorHandler(fragment), 17)
                        )
                        // Adding the subscription to the fragment's composite disposable ties it
                        // to that fragment's other subscriptions.
                        fragment.compositeDisposable.add(disposable)
                    }
                }
            }
        }

        // Widget actions are checked in a second pass over the same action string, using the
        // widget data extra.
        val widgetData = intent.getStringExtra("extra.widget.DATA")

        when (intent.action.orEmpty()) {
            "action.widget.APP_SETTING" -> {
                // Request code 100 is matched in onActivityResult, which continues the startup
                // flow.
                startActivityForResult(
                    CommonUtils.buildIntent(this, AppSettingActivity::class.java),
                    100
                )
            }

            "action.widget.LAUNCH" -> {
                // For example, "3" switches to page 3, while a non-numeric value leaves the page
                // unchanged; the startup flow continues in both cases.
                val value = widgetData?.toIntOrNull()
                value?.let { (currentFragment as MainFragment).setCurrentPage(it) }
                StartupFlow.defaultLock.getInstance(this).checkFlowNext()
            }

            "action.widget.REMOTE" -> {
                // The widget data goes to d_2.J, and a command is sent only when that returns an
                // item and the fragment has a context.
                d_2.J(widgetData ?: "")
                    ?.let { item ->
                        val fragment = currentFragment as MainFragment
                        val callback = ActionLambda(6, this)
                        fragment.context?.let { context ->
                            remoteService.getSharedInstance()
                                .sendRemoteCommand(context, item, onResult = callback)
                        }
                    }
            }
        }
    }


    /**
     * Result 100 continues the startup flow whatever the result code is, and is not passed to
     * super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 100) {
            StartupFlow.defaultLock.getInstance(this).checkFlowNext()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        this.handleBackPress()
    }

    /**
     * The shared polling timer is initialized before the first processIntent call, so any remote
     * command that call sends uses a prepared instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        RemoteCommandController.pollingTimer.getSharedInstance().initialize2(this)
        processIntent(true)
    }
}
