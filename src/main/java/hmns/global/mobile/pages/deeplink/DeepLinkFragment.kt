/*
 * Handles an ACTION_VIEW intent from the hosting activity by branching on the URI host and then
 * going home, to the vehicle selection, or to a page given by a move action. Each route either
 * reuses a running MainActivity or VehicleSelectActivity, or starts SplashActivity with extras and
 * calls finishAffinity. Unmatched hosts or paths only call finishAffinity. goHome and moveToAction
 * first subscribe to loadPendingState on VehicleViewModel2 and choose the route in the two
 * callbacks passed to m, checking the flag c_2.d in the second one. Their subscriptions are kept
 * in compositeDisposable.
 */
package hmns.global.mobile.pages.deeplink

import Hb.C0
import Hb.t0
import android.content.Intent
import android.os.Bundle
import com.bumptech.glide.c_2
import com.bumptech.glide.e_2
import hmns.global.mobile.common.BaseActivity
import hmns.global.mobile.pages.main.MainActivity
import hmns.global.mobile.pages.splash.SplashActivity
import hmns.global.mobile.pages.vehicleselect.VehicleSelectActivity
import hmns.global.ui.common.UxBaseFragment
import logging.Logger
import nb.g0
import app.actions.ActivityTracker
import app.viewmodel6.VehicleViewModel2

class DeepLinkFragment : UxBaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = activity?.intent
        val action = intent?.action
        Logger.debug("Deep Link Action : [$action]")

        // Any other action returns at once, without finishing the activity.
        if (Intent.ACTION_VIEW != action) return
        val uri = intent?.data

        val hostSerial = uri?.host
        val path = uri?.path
        Logger.debug("Deep Link Host : [$hostSerial]")
        Logger.debug("Deep Link path : [$path]")

        when {
            // Hosts are compared ignoring case, so "HOME" also goes home.
            HMNS_SCHEME.equals(hostSerial, ignoreCase = true) -> goHome()

            SELECT_SCHEME.equals(hostSerial, ignoreCase = true) -> {
                Logger.debug("doSelectVehicle() isLogin = ${c_2.d}")

                // The running screen is reused only when c_2.d is set; otherwise splash starts
                // with "selectvehicle" as the release extra.
                if (isHomeOrVehicleSelectActivityAlive() && c_2.d) {
                    (activity as? BaseActivity)?.subscribeWithDisposable(compositeDisposable, null)
                } else if (activity != null) {
                    startSplashWithAction(this, SELECT_SCHEME)
                }
            }

            PERSONAL_SCHEME.equals(hostSerial, ignoreCase = true) -> {
                Logger.debug("doPersonalService() path = $path")

                // The match is exact, so "/streaming/" opens the personal service page instead.
                if (path == "/streaming") {
                    moveToAction("ACTION_MOVE_TO_MUSIC_STREAMING_PAGE")
                } else {
                    moveToAction("ACTION_MOVE_TO_PERSONAL_SERVICE_PAGE")
                }
            }

            getString(2131886081).t0(hostSerial, true) -> {
                val deeplink = uri
                Logger.debug("doDynamicLink() deeplink = $deeplink")

                val dynamicPath = deeplink?.pathSegments?.let { g0(0, it) }
                val dynamicAction = deeplink?.lastPathSegment
                Logger.debug("doDynamicLink() path = $dynamicPath, action = $dynamicAction")

                when {
                    // The link must look like /action/<name>; for example, /action/openhome goes
                    // home, while /action/other restarts through splash with no extras.
                    dynamicPath.isNullOrEmpty() || dynamicAction.isNullOrEmpty() || dynamicPath != "action" ->
                        activity?.finishAffinity()

                    dynamicAction == "streaming" -> moveToAction("ACTION_MOVE_TO_PERSONAL_SERVICE_PAGE")

                    dynamicAction == "openhome" -> goHome()

                    else -> startSplashWithAction(this)
                }
            }

            "links.carmaker.example".equals(hostSerial, ignoreCase = true) -> {
                // A null URI or path becomes an empty string, which then fails the comparison
                // below and finishes the task.
                var depPath = uri?.path ?: ""
                if (depPath.lastOrNull() == '/') {
                    depPath = depPath.C0()
                }
                Logger.debug("alex. deeplink path = $depPath")

                // The comparison ignores case, so "/EU/Download-App" also opens the store page
                // action.
                if ("/eu/download-app".equals(depPath, ignoreCase = true)) {
                    moveToAction("ACTION_MOVE_TO_KIA_STORE_PAGE")
                } else {
                    activity?.finishAffinity()
                }
            }

            else -> activity?.finishAffinity()
        }
    }

    /**
     * The first callback of m always finishes the task; the second reuses the current activity
     * when c_2.d is set and otherwise restarts through splash with "home" as the release extra.
     */
    fun goHome() {
        Logger.debug("doHome() isLogin = ${c_2.d}")

        val disposable = e_2.p(this, VehicleViewModel2::class.java)
            .loadPendingState()
            .m(
                { activity?.finishAffinity() },
                {
                    if (c_2.d) {
                        (activity as? BaseActivity)?.subscribeWithDisposable(compositeDisposable, null)
                    } else startSplashWithAction(this, HMNS_SCHEME)
                }
            )

        compositeDisposable.a(disposable)
    }

    /**
     * The first callback of m always goes through splash carrying the action. The second opens
     * MainActivity directly only when c_2.d is set and a main or vehicle-select screen is alive,
     * and otherwise uses splash as well.
     */
    fun moveToAction(action: String) {
        val vm = e_2.p(this, VehicleViewModel2::class.java)

        val disposable = vm.loadPendingState()
            .m(
                {
                    startSplashWithAction(this, null, action)
                },
                {
                    if (c_2.d && isHomeOrVehicleSelectActivityAlive()) {
                        val i = Intent(
                            activity,
                            MainActivity::class.java
                        )
                        i.putExtra("EXTRA_MOVE_ACTION", action)
                        startActivity(i)
                    } else {
                        startSplashWithAction(this, null, action)
                    }
                }
            )

        compositeDisposable.a(disposable)
    }

    /**
     * Forwards to the companion version with this fragment as the host.
     */
    fun startSplashWithAction(isNeedRelease: String? = null, moveAction: String? = null) =
        startSplashWithAction(this, isNeedRelease, moveAction)

    companion object {
        private const val HMNS_SCHEME = "home"
        private const val SELECT_SCHEME = "selectvehicle"
        private const val PERSONAL_SCHEME = "personalservice"

        @JvmStatic
        fun isHomeOrVehicleSelectActivityAlive() =
            ActivityTracker.isRunningActivity2(MainActivity::class.java) ||
                ActivityTracker.isRunningActivity2(VehicleSelectActivity::class.java)

        @JvmStatic
        fun startSplashWithAction(
            host: DeepLinkFragment, isNeedRelease: String? = null,
            action: String? = null,
        ) {
            // A detached fragment has no activity, so nothing starts.
            val ctx = host.activity ?: return
            val intent =
                Intent(ctx, SplashActivity::class.java)

            if (action != null) {
                intent.putExtra("EXTRA_MOVE_ACTION", action)
            }

            // The release extra is put even when it is null, unlike the move action.
            intent.putExtra("EXTRA_IS_NEED_RELEASE_VEHICLE", isNeedRelease)
            host.startActivity(intent)
            // finishAffinity runs after the splash is started, so the splash becomes the remaining
            // screen of the task.
            ctx.finishAffinity()
        }
    }
}
