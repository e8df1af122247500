package hmns.global.ui.pages.main.home

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import app.main.home.HomeCardAdapter
import app.banner.PrivacyBannerOption
import app.base.GridSpacingItemDecoration
import app.base.OneShotObserver
import app.base.SweepGradientUpdateListener
import com.bumptech.glide.d_2
import config.AbTestFlags
import app.ui.binding.AbstractMainHomeBinding
import extensions.onClick
import hmns.global.R
import hmns.global.ui.common.UxBaseFragment
import hmns.global.ui.pages.common.CircularSeekBar
import app.main2.MainViewModel
import main.VehicleStatusAnimationListener
import androidx.fragment.app.activityViewModels
import app.push.ViewModelFactoryProvider
import app.viewmodel5.DependencyFactory
import app.main2.CalendarItem
import app.mainmap.SearchPoiItem
import app.remote.model.RemoteItem

/**
 * Base for the home screen. It binds the shared MainViewModel, wires the list, scroll and status
 * views, and forwards view-model events to abstract handlers.
 */
abstract class UxMainHomeFragment : UxBaseFragment() {
    lateinit var binding: AbstractMainHomeBinding
    /** The main screen's home model, shared with the activity, made by the app's view-model factory (DependencyFactory 15). */
    val mainViewModel: MainViewModel by activityViewModels(ViewModelFactoryProvider(this, DependencyFactory(this, 15)))
    /** The home model under the name the home callbacks use. */
    val homeViewModel: MainViewModel get() = mainViewModel
    fun homeViewModel(): MainViewModel = mainViewModel
    /** The home tab's live state under the name its handlers read it by. */
    val viewModel: MainViewModel get() = mainViewModel
    /**
     * Fixed for every subclass because it is final.
     */
    final override fun createBannerOption(): PrivacyBannerOption =
        PrivacyBannerOption(1, false)

    /**
     * Created with no Looper, so posted runnables run on the looper of the thread that constructs
     * the fragment.
     */
    val handler = Handler()

    /**
     * Guarded because the runnable runs later on the handler and may be posted before onCreateView
     * has assigned binding.
     */
    val refreshRunnable: Runnable = Runnable {
        if (::binding.isInitialized) {
            binding.root.requestLayout()
            binding.executePendingBindings()
        }
    }

    /** Run once the list has rested for a moment: the title shows again when it rests at the top. */
    val scrollStopRunnable: Runnable = Runnable {
        mainViewModel.setVisibility(mainViewModel.scrollPosition.get() == 0)
    }

    final override fun shouldShowPollingSnackbar(): Boolean = false

    fun resetScrollPosition() {
        if (::binding.isInitialized) {
            binding.scrollView.scrollTo(0, 0)
            binding.appBar.collapse()
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view lifecycle owner is used, so data-binding observers stop when the view is
        // destroyed, not when the fragment is.
        binding = AbstractMainHomeBinding.inflate(inflater).apply {
            model = mainViewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nothing below runs unless onCreateView has produced a binding.
        if (!::binding.isInitialized) return

        // The result of this comparison is not used.
        this.javaClass.simpleName == "MainHomeDummyFragment"

        val adapter = HomeCardAdapter(mainViewModel, viewLifecycleOwner, 2)
        binding.listView.adapter = adapter
        val spacing = requireActivity().resources.getDimensionPixelSize(2131165358)
        val bottomPad = requireActivity().resources.getDimensionPixelSize(2131165359)
        binding.listView.addItemDecoration(GridSpacingItemDecoration(spacing, bottomPad, true, false))

        mainViewModel.homeCards.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        mainViewModel.pendingActionTarget.observe(viewLifecycleOwner) { event ->
            if (event.peekContent() != null) {
                // Removing before posting keeps at most one refresh queued, however many non-null
                // targets arrive before the handler runs.
                handler.removeCallbacks(refreshRunnable)
                handler.post(refreshRunnable)
            }
        }

        mainViewModel.vehicleInfoTopMargin.observe(viewLifecycleOwner) {
            setVehicleInfoTopMargin(this, it)
        }

        val scrollListener = androidx.core.widget.NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            mainViewModel.setVisibility(scrollY == 0)
        }
        binding.scrollView.setOnScrollChangeListener(scrollListener)

        mainViewModel.scrollToTopId.j(!AbTestFlags.metOsOneFlag)

        val toolbar = binding.appBar
        d_2.Z(this, toolbar, false, null, 14)
        // The scroll position is reset on every view creation and again whenever apiEnabled emits.
        resetScrollPosition()

        mainViewModel.apiEnabled.observe(viewLifecycleOwner) {
            resetScrollPosition()
        }

        binding.bannerView.findViewById<View>(R.id.btn_close).onClick {
            binding.bannerView.visibility = View.GONE
        }

        mainViewModel.reservationState.observe(viewLifecycleOwner) {
            binding.executePendingBindings()
        }

        val coordinatePagerListener: () -> Unit = {
            mainViewModel.loadData()
        }
        // When the status animation's composition loads, the listener can trigger
        // mainViewModel.loadData().
        val compositionListener = VehicleStatusAnimationListener(this, coordinatePagerListener, viewLifecycleOwner)
        // Replace any earlier composition listener of the status animation with this one.
        binding.statusInfoView.binding.lottieView.removeAllLottieOnCompositionLoadedListener()
        binding.statusInfoView.binding.lottieView.addLottieOnCompositionLoadedListener(compositionListener)

        mainViewModel.isLimitedViewMode.observe(viewLifecycleOwner) {
            // In limited view mode the status block is removed from layout, not just hidden.
            binding.statusInfoView.visibility = if (it) View.GONE else View.VISIBLE
        }

        // Each stream below is forwarded to an abstract handler that subclasses implement. The
        // event value is passed on only to handlers that take a parameter.
        mainViewModel.remoteCommandEvents.observe(viewLifecycleOwner, OneShotObserver { onEventS() })

        mainViewModel.operationEvents.observe(viewLifecycleOwner, OneShotObserver { onSectionY() })

        mainViewModel.climateCommandEvents.observe(viewLifecycleOwner, OneShotObserver { onSectionJ() })

        mainViewModel.chargingCommandEvents.observe(viewLifecycleOwner, OneShotObserver { onEventV() })

        mainViewModel.evChargingEvents.observe(viewLifecycleOwner, OneShotObserver { onEventU() })

        mainViewModel.locationCommandEvents.observe(viewLifecycleOwner, OneShotObserver { onSectionP() })

        mainViewModel.utilityNotificationEvents.observe(viewLifecycleOwner, OneShotObserver { onSectionE() })

        mainViewModel.airQualityEvents.observe(viewLifecycleOwner, OneShotObserver { onSectionK() })

        mainViewModel.addressSearchHistoryEvents.observe(viewLifecycleOwner, OneShotObserver { onEventT(it as SearchPoiItem) })

        mainViewModel.poiBookmarkEvents.observe(viewLifecycleOwner, OneShotObserver { renderStateC(it as SearchPoiItem) })

        mainViewModel.vehicleRevokeEvents.observe(viewLifecycleOwner, OneShotObserver { onEventR() })

        mainViewModel.certificateSyncEvents.observe(viewLifecycleOwner, OneShotObserver { onSectionR() })

        mainViewModel.ev3EventPairRegistrationEvents.observe(viewLifecycleOwner, OneShotObserver { onEventX() })

        mainViewModel.amsAction.observe(viewLifecycleOwner, OneShotObserver { onSectionU() })

        mainViewModel.policyLinkAction.observe(viewLifecycleOwner, OneShotObserver { onSectionN() })

        mainViewModel.locationAggAction.observe(viewLifecycleOwner, OneShotObserver { onSectionB() })

        mainViewModel.ambientModeAction.observe(viewLifecycleOwner, OneShotObserver { onSectionD() })

        mainViewModel.parkingLocationAction.observe(viewLifecycleOwner, OneShotObserver { onSectionF() })

        mainViewModel.vehicleTrackingAction.observe(viewLifecycleOwner, OneShotObserver { onSectionG() })

        mainViewModel.geofenceAction.observe(viewLifecycleOwner, OneShotObserver { onSectionW() })

        mainViewModel.odometerAction.observe(viewLifecycleOwner, OneShotObserver { onSectionI() })

        mainViewModel.trailHistoryAction.observe(viewLifecycleOwner, OneShotObserver { onEventP() })

        mainViewModel.bookmarkListAction.observe(viewLifecycleOwner, OneShotObserver { onSectionH() })

        mainViewModel.recentDestAction.observe(viewLifecycleOwner, OneShotObserver { onSectionA() })

        mainViewModel.triggerOvAction.observe(viewLifecycleOwner, OneShotObserver { onSectionT() })

        mainViewModel.fcmTokenAction.observe(viewLifecycleOwner, OneShotObserver { onEventQ() })

        mainViewModel.repository.cabinOvAction().observe(viewLifecycleOwner, OneShotObserver { onEventY() })

        mainViewModel.av1StopAction.observe(viewLifecycleOwner, OneShotObserver { onSectionO() })

        mainViewModel.networkRevAction.observe(viewLifecycleOwner, OneShotObserver { onEventZ() })

        mainViewModel.chargePortAction.observe(viewLifecycleOwner, OneShotObserver { onSectionS() })

        mainViewModel.compassModeAction.observe(viewLifecycleOwner, OneShotObserver { onEventW(it as? String) })

        mainViewModel.aiWakeAction.observe(viewLifecycleOwner, OneShotObserver { onSectionQ(it as CalendarItem) })

        mainViewModel.routePreviewAction.observe(viewLifecycleOwner, OneShotObserver { onSectionM() })

        mainViewModel.connectivityStatusAction.observe(viewLifecycleOwner, OneShotObserver { onSectionV() })

        // Unlike the others, this stream is handled here by resetting the scroll position and is
        // not forwarded to a subclass.
        mainViewModel.drivingDateAction.observe(viewLifecycleOwner, OneShotObserver { resetScrollPosition() })

        mainViewModel.vehicleReportAction.observe(viewLifecycleOwner, OneShotObserver { onVehicleReport() })

        // A remote card tile's tap (showAnimation's item and animation view): its command runs (onSectionL).
        mainViewModel.animationEvent.observe(viewLifecycleOwner, OneShotObserver { app.main2.MainHomeCallback(this, 11)(it) })
    }

    // The handlers, under the names that MainHomeCallback and MainHomeFragment use. The home
    // cards reach them through MainHomeCallback and the view-model streams above.
    abstract fun onEventP()
    abstract fun onEventQ()
    abstract fun onEventR()
    abstract fun onEventS()
    abstract fun onEventT(uxSearchPoiItem: SearchPoiItem)
    abstract fun onEventU()
    abstract fun onEventV()
    abstract fun onEventW(personalService: String?)
    abstract fun onEventX()
    abstract fun onEventY()
    abstract fun onEventZ()
    abstract fun onSectionA()
    abstract fun onSectionB()
    abstract fun renderStateC(searchPoiItem: SearchPoiItem)
    abstract fun onSectionD()
    abstract fun onSectionE()
    abstract fun onSectionF()
    abstract fun onSectionG()
    abstract fun onSectionH()
    abstract fun onSectionI()
    abstract fun onSectionJ()
    abstract fun onSectionK()
    abstract fun onSectionL(item: RemoteItem, moduleAction: (() -> Unit)?, moduleClose: ((Int) -> Unit)?)
    abstract fun onSectionM()
    abstract fun onSectionN()
    abstract fun onSectionO()
    abstract fun onSectionP()
    abstract fun onSectionQ(item: CalendarItem)
    abstract fun onSectionR()
    abstract fun onSectionS()
    abstract fun onSectionT()
    abstract fun onSectionU()
    abstract fun onSectionV()
    abstract fun onSectionW()
    abstract fun onSectionY()
    /** The home list is built again (after a remote command's module was used or closed). */
    abstract fun reloadHome()
    /** The vehicle report card was tapped: its screen opens (the main screen's home tab opens it). */
    open fun onVehicleReport() {}

    // The handlers the home callback (HomeLambda) reaches by index.
    /** A refresh of the home: the list is built again. */
    open fun onRefreshEvent() = reloadHome()

    /** The views changed: one re-layout and rebind is queued (as for a pending action target). */
    open fun onUpdateEvent() {
        handler.removeCallbacks(refreshRunnable)
        handler.post(refreshRunnable)
    }

    /** A POI row of the home: opened in the search detail like a search history entry. */
    fun onItemClick(item: SearchPoiItem) = onEventT(item)

    /** The home is shown from the top and its list built again. */
    open fun onReloadEvent() {
        resetScrollPosition()
        reloadHome()
    }

    /** The vehicle status details are brought into view. */
    open fun onDetailEvent() {
        if (::binding.isInitialized) {
            binding.scrollView.smoothScrollTo(0, binding.statusInfoView.top)
        }
    }

    /** A failed or lost load is tried again: the list is built again. */
    open fun onRetryEvent() = reloadHome()

    /** The status banner is closed, as its close button does. */
    open fun onCloseEvent() {
        if (::binding.isInitialized) {
            binding.bannerView.visibility = View.GONE
        }
    }

    /** The banner's action (see app.main2.action): the load it reports on is retried. */
    open fun onBannerClick() = onRetryEvent()

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        d_2.b0(this)
    }

    override fun onDestroyView() {
        // Pending refresh posts are dropped before the view goes away, so refreshRunnable never
        // runs against a binding whose view has been destroyed.
        handler.removeCallbacksAndMessages(null)
        // The adapter is detached before super.onDestroyView(), while the binding still refers to
        // this view's list.
        binding.listView.adapter = null
        super.onDestroyView()
    }

    /** Sets the vehicle info block's top margin in dp (see the companion's form). */
    fun setVehicleInfoTopMargin(dpValue: Int) = setVehicleInfoTopMargin(this, dpValue)

    companion object {
        @JvmStatic
        fun applyGradientAnimation(
            seekBar: CircularSeekBar,
            colors: IntArray,
            labelColor: Int
        ) {
            seekBar.setGradientAnimationEnabled(true)
            seekBar.setGradientColor(colors)
            // The animator is only built when animation is on and at least one gradient color is
            // set. With an empty array there is no animation, but the label color is still
            // applied.
            if(seekBar.gradientAnimationEnabled && seekBar.gradientColors.isNotEmpty()) {
                // The value sweeps linearly from 0 to 1 every 1500 ms and restarts forever, so the
                // gradient turns at a constant speed until the animator is stopped.
                seekBar.gradientAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                    duration = 1500L
                    repeatCount = ValueAnimator.INFINITE
                    interpolator = LinearInterpolator()
                    addUpdateListener(SweepGradientUpdateListener(seekBar))
                }
                seekBar.gradientAnimator.start()
            }
            seekBar.setLabelColor(labelColor)
        }

        @JvmStatic
        fun setVehicleInfoTopMargin(fragment: UxMainHomeFragment, dpValue: Int) {
            val vehicleInfoLayout = fragment.binding.vehicleInfoLayout
            // The cast requires vehicleInfoLayout to sit directly inside a ConstraintLayout and
            // throws otherwise, even when the fragment is detached.
            val layoutParams = vehicleInfoLayout.layoutParams as ConstraintLayout.LayoutParams
            // With no context, such as after detaching, the margin is left unchanged.
            val resources = fragment.context?.resources ?: return
            // Converts dp to pixels and truncates, e.g. 16 dp at density 2.75 gives 44 px.
            layoutParams.topMargin = (dpValue * resources.displayMetrics.density).toInt()
            // The params are assigned back so the view picks up the changed margin.
            vehicleInfoLayout.layoutParams = layoutParams
            fragment.binding.vehicleInfoLayout.requestLayout()
        }
    }
}
