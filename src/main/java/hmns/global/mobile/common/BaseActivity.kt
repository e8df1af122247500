/*
 * Base screen that every activity in the app extends: it applies the saved language to the context
 * and resources, hosts one UxBaseFragment inside the fragment_main layout, and shows errors either
 * through that fragment or at activity level. onCreate decides whether a screen may open at all,
 * sets up the fragment, and registers a receiver for polling-error broadcasts. onDestroy and
 * finish unregister that receiver. Widget and notification intent extras are copied into every
 * activity this one starts, which carries them down the screen chain. The class also provides the
 * double-press back exit, the app-end dialog and a user-data sync whose subscription lifetime
 * belongs to the caller.
 */
package hmns.global.mobile.common

import actions.EndAction
import app.map.actions.ConsumerAdapter
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.os.Bundle
import android.support.v4.media.session.h_2
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.locale.LocaleManager
import app.ui.listeners.FragmentActionHandler
import events.RefreshEvent
import app.net.error.ServiceException
import helpers.AppEventBus
import app.charge.AppHelper
import app.charge.RemoteCommandController
import hmns.global.mobile.R
import hmns.global.mobile.application.MyApplication
import hmns.global.mobile.pages.deeplink.DeepLinkActivity
import hmns.global.mobile.pages.login.LoginWebActivity
import hmns.global.mobile.pages.main.MainActivity
import hmns.global.mobile.pages.splash.SplashActivity
import hmns.global.mobile.pages.widget.WidgetAuthActivity
import hmns.global.mobile.pages.widget.WidgetSettingActivity
import hmns.global.mobile.push.PushDialogActivity
import hmns.global.ui.common.UxBaseFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.DisposableContainer
import logging.LogManager
import app.dispatch.ServiceBundle
import app.actions.ActivityTracker
import app.settings.AppSettings
import sync.SyncHandler
import app.map.viewmodel.ActionCallback
import tracking.SyncCallback
import util.AppUtils
import app.viewmodel6.VehicleViewModel2

open class BaseActivity : AppCompatActivity {

    /**
     * Milliseconds of the last back press that showed the exit toast; 0 means none yet.
     */
    private var lastBackPressTime = 0L
    private val compositeDisposable = CompositeDisposable()

    /**
     * Set by the constructor and by initFragment, and cleared in onDestroy and finish.
     */
    var currentFragment: UxBaseFragment? = null

    /** The screen's fragment ([currentFragment]) under the name the activities read it by. */
    val contentFragment: UxBaseFragment? get() = currentFragment

    /**
     * Each live BaseActivity has its own receiver; the receiver itself decides whether this
     * activity is the one that reacts.
     */
    private val pollingErrorReceiver = BaseActivityPollingErrorReceiver(this)

    constructor() : this(null)

    constructor(rootFragment: UxBaseFragment?) : super() {
        this.currentFragment = rootFragment
    }

    /**
     * Wraps the base context in the saved language before anything reads it; language!! throws if
     * no language is stored.
     */
    final override fun attachBaseContext(newBase: Context) {
        val setting = ServiceBundle.of(newBase.applicationContext as MyApplication).settings as AppSettings
        super.attachBaseContext(LocaleManager.wrapContext(newBase, setting.getLanguage()!!))
    }

    /**
     * Reads the settings again on every call, so a language change takes effect on the next
     * resource lookup.
     */
    final override fun getResources(): Resources {
        val appSetting = ServiceBundle.of(applicationContext as MyApplication).settings as AppSettings
        val language = appSetting.getLanguage()
        val resources = super.getResources()
        LocaleManager.updateResources(resources, language!!)
        return resources
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogManager.i("onCreate() ----------------- [${javaClass.simpleName}]")
        // An activity recreated from saved state sets the flag, unless it is the splash or login
        // screen.
        if (this !is SplashActivity && this !is LoginWebActivity) {
            if (savedInstanceState != null) {
                com.bumptech.glide.c_2.d = true
            }
        }
        // These five screens open regardless of the flag; any other screen finishes its whole task
        // and returns before the fragment or receiver is set up.
        if (this is SplashActivity || this is LoginWebActivity || this is WidgetSettingActivity || this is WidgetAuthActivity || this is DeepLinkActivity) {
            // do nothing..
        } else if (!com.bumptech.glide.c_2.d) {
            // Other screens are only shown once the flag above has been set
            this.finishAffinity()
            return
        }
        currentFragment?.let {
            // A fresh start forces the fragment in; a recreated activity keeps the fragment the
            // FragmentManager restored.
            initFragment(it, savedInstanceState == null, null)
        }
        val broadcastManager = LocalBroadcastManager.getInstance(applicationContext)
        val intentFilter = IntentFilter()
        intentFilter.addAction("BR_ACTION_POLLING_ERROR")
        broadcastManager.registerReceiver(pollingErrorReceiver, intentFilter)
    }

    override fun onDestroy() {
        super.onDestroy()
        currentFragment = null
        // Also runs after finish or the early return in onCreate; LocalBroadcastManager ignores a
        // receiver that is not registered.
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(pollingErrorReceiver)
        LogManager.i("onDestroy() ---------------- [${javaClass.simpleName}]")
    }

    override fun onResume() {
        super.onResume()
        val controller = RemoteCommandController.getInstance()
        // The controller always points at the most recently resumed screen, and it is initialized
        // only while it is not active.
        controller.context = this
        if (!controller.isActive) {
            controller.initialize(this)
        }
        LogManager.i("onResume() ----------------- [${javaClass.simpleName}]")
        val topActivity = (applicationContext as MyApplication).topActivityClass
        // Posts a refresh only when the top screen is MainActivity and a PushDialogActivity is
        // still in the tracked stack.
        if (topActivity?.name == MainActivity::class.java.name && ActivityTracker.contains(PushDialogActivity::class.java)) {
            AppEventBus.post(RefreshEvent(Unit))
        }
    }

    override fun onPause() {
        super.onPause()
        LogManager.i("onPause() ------------------ [${javaClass.simpleName}]")
    }

    final override fun onStart() {
        super.onStart()
        LogManager.i("onStart() ------------------ [${javaClass.simpleName}]")
        // On a rooted device each start shows the error, with handler 9 as its end action.
        if (AppHelper.isDeviceRooted(this)) {
            showError(ServiceException("device.rooted", "Device is Rooted."), FragmentActionHandler(9, this))
        }
    }

    final override fun onStop() {
        super.onStop()
        LogManager.i("onStop() ------------------- [${javaClass.simpleName}]")
    }

    override fun finish() {
        super.finish()
        currentFragment = null

        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(pollingErrorReceiver)
        // Disposed here only, not in onDestroy.
        compositeDisposable.dispose()
        LogManager.i("finish() ------------------- [${javaClass.simpleName}]")
    }

    fun initFragment(fragment: UxBaseFragment, isForceAdded: Boolean, dataBundle: Bundle?): UxBaseFragment {
        LogManager.i("initFragment(fragment = $fragment, isForceAdded = $isForceAdded, dataBundle = $dataBundle)")
        // Sets the content view again on every call, which replaces the existing view hierarchy.
        this.setContentView(R.layout.fragment_main)
        // The tag is the activity's simple class name, so each activity holds one tagged fragment.
        val tag = this.javaClass.simpleName
        currentFragment = if (isForceAdded) {
            createAndReplaceFragment(fragment, tag, dataBundle)
            fragment
        } else {
            // If a fragment with this tag already exists it is kept and the fragment passed in is
            // dropped.
            val tempFragment = supportFragmentManager.findFragmentByTag(tag) as? UxBaseFragment
            tempFragment ?: run {
                createAndReplaceFragment(fragment, tag, dataBundle)
                fragment
            }
        }
        // Both branches assign a non-null fragment, so the !! cannot fail here.
        return currentFragment!!
    }

    private fun createAndReplaceFragment(fragment: UxBaseFragment, tag: String?, dataBundle: Bundle?) {
        LogManager.i("createAndReplaceFragment(fragment = $fragment, tag = $tag, dataBundle = $dataBundle)")
        // The bundle replaces any arguments the fragment already had, and null clears them.
        fragment.arguments = dataBundle
        com.bumptech.glide.e_2.d0(this, fragment, tag)
    }

    fun initFragmentFromClass(clazz: Class<*>, isForceAdded: Boolean, dataBundle: Bundle?): UxBaseFragment {
        LogManager.i("initFragment(clazz = $clazz, isForceAdded = $isForceAdded, dataBundle = $dataBundle)")
        // newInstance needs a public no-argument constructor; a class that is not a UxBaseFragment
        // fails at the cast.
        val fragment = clazz.newInstance() as UxBaseFragment
        return initFragment(fragment, isForceAdded, dataBundle)
    }

    fun handleBackPress() {
        // A second press within 1.5 seconds closes the app
        if (System.currentTimeMillis() > lastBackPressTime + 1500) {
            lastBackPressTime = System.currentTimeMillis()
            h_2.I(this, R.string.exit_app_toast)
        } else {
            finishAffinity()
            com.bumptech.glide.c_2.s0(this)
            com.bumptech.glide.c_2.q0(this)
            AppUtils.exitApp()
        }
    }

    fun subscribeWithDisposable(compositeDisposable: DisposableContainer, pair: Pair<Any?, Any?>?) {
        // The sync result is observed on the main thread: success goes to the sync handler, and
        // errors go to SyncCallback, which also receives the pair.
        val source = (com.bumptech.glide.e_2.p(this, VehicleViewModel2::class.java) as VehicleViewModel2)
                .userRepository.sync()
        val observed = source.observeOn(AndroidSchedulers.mainThread())
        val syncCallback = SyncCallback(1, this, pair)
        val syncHandler = SyncHandler(5, this)
        // The disposable goes into the caller's container, so the caller decides when the sync is
        // cancelled.
        compositeDisposable.add(observed.subscribe(ConsumerAdapter(syncHandler, 21), syncCallback))
    }

    /** [subscribeWithDisposable] under the name the home tab's resume refresh calls it by. */
    fun showPendingPopups(compositeDisposable: DisposableContainer, pair: Pair<Any?, Any?>?) =
        subscribeWithDisposable(compositeDisposable, pair)

    /**
     * Tells the user that the app cannot go on without their consent and closes it when they
     * confirm. The dialog goes away with [compositeDisposable].
     */
    fun alertAppEnd(compositeDisposable: DisposableContainer, endAction: EndAction?) {
        // Not cancelable, so the OK button is the only way out and it ends the whole app.
        val dialog = androidx.appcompat.app.AlertDialog.Builder(this)
            .setMessage(R.string.alert_app_end)
            .setCancelable(false)
            .setPositiveButton(R.string.ok_btn) { _, _ ->
                finishAffinity()
                AppUtils.exitApp()
            }
            .show()
        compositeDisposable.add(io.reactivex.rxjava3.disposables.Disposable.fromAction { dialog.dismiss() })
    }

    fun showError(throwable: Throwable, endAction: EndAction?) {
        val fragment: Fragment? = currentFragment
        // The fragment path is used only while the fragment is attached; otherwise the error goes
        // through the activity-level path with the same end action.
        if (fragment != null && fragment.isAdded) {
            com.bumptech.glide.c_2.i0(fragment, throwable, endAction)
        } else {
            h_2.G(this, ActionCallback(9, this, throwable, endAction))
        }
    }

    final override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        // startActivity also passes through this method, so every launched intent inherits the
        // move action, notification bundle and widget bundle this activity was started with.
        if (getIntent().hasExtra("EXTRA_MOVE_ACTION")) {
            LogManager.i("Main. Bypass widget move Action intent on " + javaClass.simpleName)
            intent.putExtra("EXTRA_MOVE_ACTION", getIntent().getStringExtra("EXTRA_MOVE_ACTION"))
        }
        if (getIntent().hasExtra("extra.notification.BUNDLE")) {
            LogManager.i("Notification. Bypass notification pending intent on " + javaClass.simpleName)
            intent.putExtra("extra.notification.BUNDLE", getIntent().getBundleExtra("extra.notification.BUNDLE"))
        }
        if (getIntent().hasExtra("extra.widget.BUNDLE")) {
            LogManager.i("Widget. Bypass widget pending intent on " + javaClass.simpleName)
            intent.putExtra("extra.widget.BUNDLE", getIntent().getBundleExtra("extra.widget.BUNDLE"))
        }
        super.startActivityForResult(intent, requestCode, options)
    }

    companion object {
        /** NEW_TASK | CLEAR_TOP | SINGLE_TOP: how the app's screens are brought to the front. */
        const val DEFAULT_FLAGS = 872415232
    }

    /** [showError] under the name the remote controller calls. */
    fun showErrorDialog(throwable: Throwable, endAction: EndAction?) = showError(throwable, endAction)
}
