package hmns.global.ui.common

import Da.b_2
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.annotation.CallSuper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import climate.ClimateRequestFactory
import com.bumptech.glide.e_2
import R.ViewElevationUtil
import app.banner.BannerClickListener
import app.banner.BannerVisibility
import app.banner.PrivacyBannerOption
import app.banner.V2LType
import dialog.DialogHost
import hmns.global.ui.pages.common.UxEPrivacyBanner
import hmns.global.ui.pages.main.UxPollingSnackbar
import insets.setWindowInsetsListener
import logging.logInfo

/**
 * App Base Fragment.
 * All Fragments in the app should be inheriting from this Fragment.
 */
abstract class UxBaseFragment: Fragment() {

    /**
     * Assigned in onViewCreated. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var ePrivacyBanner: UxEPrivacyBanner
    lateinit var ePrivacyBannerOption: PrivacyBannerOption

    /**
     * Creates a feature-specific banner option.
     */
    open fun createBannerOption(): PrivacyBannerOption = PrivacyBannerOption()

    /**
     * Sets the privacy banner visibility
     */
    open fun setPrivacyBannerVisible(visible: Boolean) {
        ePrivacyBanner.run {
            // Hiding always applies. Showing applies only while BannerVisibility.animated is set,
            // and it clears that flag, so later show requests are ignored until the flag is set
            // again.
            if( !visible || BannerVisibility.animated ) {
                if (visible) BannerVisibility.animated = false
                binding.card.visibility = if (visible) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Override to respond to user actions.
     */
    open fun onAction(action: String): Unit = Unit

    /**
     * Whether a polling snackbar is added to the fragment's root view.
     */
    open fun shouldShowPollingSnackbar(): Boolean = true


    /**
     * CompositeDisposable to hold Rx Disposables.
     * Released during the onDestroy() method of the Fragment.
     */
    val compositeDisposable = b_2(0)

    private var viewDisposable = b_2(0)

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logInfo("onCreate() ----------------- [${this::class.java.simpleName}]")

        // A back press the screen handles (isFullScreen true) stops here; otherwise the callback
        // disables itself and dispatches again, so the press goes on to the next handler and is
        // not swallowed. It is tied to this fragment's lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(this, true) {
            if (!isFullScreen()) {
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        logInfo("onResume() ----------------- [${this::class.java.simpleName}]")
        // Each resumed fragment overwrites the shared dialog host with its own child fragment
        // manager.
        DialogHost.fragmentManager = childFragmentManager
        // The shared request time is reset to zero on every resume.
        ClimateRequestFactory.lastRequestTime = 0L
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logInfo("onViewCreated() ------------ [${this::class.java.simpleName}]")

        // The snackbar is attached only when the root view is a ConstraintLayout or
        // CoordinatorLayout. Any other root gets none.
        if( shouldShowPollingSnackbar() ) {
            UxPollingSnackbar(requireContext(), null).apply {
                when (view) {
                    is ConstraintLayout -> {
                        layoutParams = ConstraintLayout.LayoutParams(
                                ConstraintLayout.LayoutParams.MATCH_PARENT,
                                ConstraintLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            bottomToBottom = 0 // parent
                            marginStart = e_2.t(requireActivity(), 8)
                            marginEnd = e_2.t(requireActivity(), 8)
                            topMargin = e_2.t(requireActivity(), 12)
                            bottomMargin = e_2.t(requireActivity(), 80)
                        }
                        ViewElevationUtil.setElevation(this, e_2.t(requireActivity(), 8).toFloat())
                        view.addView(this)
                    }
                    is CoordinatorLayout -> {
                        layoutParams = CoordinatorLayout.LayoutParams(
                                ConstraintLayout.LayoutParams.MATCH_PARENT,
                                ConstraintLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            gravity = Gravity.BOTTOM
                            marginStart = e_2.t(requireActivity(), 8)
                            marginEnd = e_2.t(requireActivity(), 8)
                            topMargin = e_2.t(requireActivity(), 12)
                            bottomMargin = e_2.t(requireActivity(), 80)
                        }
                        ViewElevationUtil.setElevation(this, e_2.t(requireActivity(), 8).toFloat())
                        view.addView(this)
                    }
                }
            }
        }

        // Banner
        ePrivacyBanner = UxEPrivacyBanner(requireContext(), null)
        // The banner and its option are always created here, even when not attached, so
        // setPrivacyBannerVisible never meets an uninitialised property after this point.
        ePrivacyBannerOption = createBannerOption()

        // Show banner if banner active ...
        if( BannerVisibility.isActive() ) {
            // Show banner if requested by fragment ...
            if (ePrivacyBannerOption.needsBanner) {
                // Other root layouts leave the banner unattached, but the visibility subscription
                // below is still made.
                when (view) {
                    is ConstraintLayout -> {
                        ePrivacyBanner.layoutParams = ConstraintLayout.LayoutParams(
                                ConstraintLayout.LayoutParams.MATCH_PARENT,
                                ConstraintLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            topToTop = 0 // parent
                            marginStart = e_2.t(requireActivity(), 16)
                            marginEnd = e_2.t(requireActivity(), 16)
                            topMargin = e_2.t(requireActivity(), 16)
                        }
                        ViewElevationUtil.setElevation(ePrivacyBanner, e_2.t(requireActivity(), 8).toFloat())
                        if (ePrivacyBannerOption.needsInsets) ePrivacyBanner.setWindowInsetsListener()
                        view.addView(ePrivacyBanner)
                    }
                    is CoordinatorLayout -> {
                        ePrivacyBanner.layoutParams = CoordinatorLayout.LayoutParams(
                                ConstraintLayout.LayoutParams.MATCH_PARENT,
                                ConstraintLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            gravity = Gravity.TOP
                            marginStart = e_2.t(requireActivity(), 16)
                            marginEnd = e_2.t(requireActivity(), 16)
                            topMargin = e_2.t(requireActivity(), 16)
                        }
                        ViewElevationUtil.setElevation(ePrivacyBanner, e_2.t(requireActivity(), 8).toFloat())
                        if (ePrivacyBannerOption.needsInsets) ePrivacyBanner.setWindowInsetsListener()
                        view.addView(ePrivacyBanner)
                    }
                }

                // The subscription lives in viewDisposable, which is released in onDestroyView.
                val disposable = BannerVisibility.subject.observeOn(Ca.MainLooperSchedulers.a()).subscribe { state ->
                    ePrivacyBanner.binding.card.visibility = if (state == V2LType.Visible) View.VISIBLE else View.GONE
                }
                viewDisposable.a(disposable)
            }
        }

        (BannerClickListener.factory.getCache().binding as LiveData<Boolean>).observe(
                viewLifecycleOwner,
                Observer { visible -> setPrivacyBannerVisible(visible) })
    }

    /**
     * Android onDestroy callback method
     */
    @CallSuper
    override fun onDestroy() {
        // Disposed before super.onDestroy, so banner updates stop before the fragment finishes
        // destroying.
        compositeDisposable.dispose()
        super.onDestroy()
        logInfo("onDestroy() ---------------- [${this::class.java.simpleName}]")
    }

    /**
     * Android onDestroyView callback method
     */
    @CallSuper
    override fun onDestroyView() {
        viewDisposable.dispose()
        viewDisposable = b_2(0)
        super.onDestroyView()
        logInfo("onDestroyView() ------------ [${this::class.java.simpleName}]")
    }

    /**
     * Android onOptionsItemSelected method
     */
    @CallSuper
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home triggers back navigation, yet the method still returns the super result and
            // does not report the item as handled.
            android.R.id.home -> {
                // app icon in action bar clicked; go up ...
                // For up arrow icon of action bar
                activity?.onBackPressed()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Android onpause callback method
     */
    @CallSuper
    override fun onPause() {
        super.onPause()
        logInfo("onPause() ------------------ [${this::class.java.simpleName}]")
    }

    /**
     * The back press handler (true when the screen handled it). Defaults to [onBackPressed];
     * subclasses override either.
     */
    open fun isFullScreen(): Boolean = onBackPressed()

    /** The back press under the name some screens handle it by; not handled by default. */
    open fun onBackPressed(): Boolean = false

    /**
     * The back key as the screen's own buttons press it (a toolbar close icon): it goes through
     * the activity's back dispatcher, the same way as the system back key.
     */
    val backPressHandler: BackKeyHandler
        get() = BackKeyHandler { requireActivity().onBackPressedDispatcher.onBackPressed() }

    /** This screen's navigation (up, or to a destination); the app restarts when the screen has lost its activity. */
    fun findControllerOrRestart(): ScreenNavigator = ScreenNavigator(this)

    /** A short toast of the message (its text) over this screen; nothing for a null or empty message. */
    fun showToast(message: Any?) {
        val text = message?.toString()
        if (!text.isNullOrEmpty()) android.support.v4.media.session.h_2.N(this, text)
    }

    /** The spinner the screen shows while a request runs. */
    val busyDialogFragment: BusyDialogFragment by lazy { BusyDialogFragment() }

    /** Shows a short message in a toast. */
    fun toast(message: String, duration: Int = android.widget.Toast.LENGTH_SHORT) {
        context?.let { android.widget.Toast.makeText(it, message, duration).show() }
    }

    /** Shows a message in a snackbar at the bottom of the screen. */
    fun snackbar(message: String, duration: Int = com.google.android.material.snackbar.Snackbar.LENGTH_SHORT) {
        view?.let { com.google.android.material.snackbar.Snackbar.make(it, message, duration).show() }
    }

    /** Shows a message in a snackbar with a button that runs [action]. */
    fun snackbarAction(message: String, actionText: String, duration: Int, action: () -> Unit) {
        view?.let {
            com.google.android.material.snackbar.Snackbar.make(it, message, duration).setAction(actionText) { action() }.show()
        }
    }
}
