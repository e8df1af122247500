/*
 * Builds the main status screen as an abstract fragment: it inflates MainFragmentBinding, ties the
 * view model's LiveData to the app bar, refresh spinner, banners, pager, feature lists, chart and
 * one-shot events, and builds a MainStatusController from car frame folders in the app's assets.
 * Subclasses supply the body type path and react to statuses, clicks, loading, empty state and
 * weather. The calls must run in order: onCreateView sets binding, then onViewCreated reads it,
 * returning early if it is null, and fills carAnimator. Every observer is bound to
 * viewLifecycleOwner, so none outlives the view.
 */
package hmns.global.ui.pages.main.status

import app.diff.FragmentProvider
import app.diff.ItemDiffCallback
import app.diff.ViewModelStoreProvider

import adapter.AdapterWrapper

import io.reactivex.rxjava3.disposables.Disposable

import app.banner.PrivacyBannerOption

import app.ui.binding.MainFragmentBinding

import app.push.ViewModelFactoryProvider

import app.core.MainStatusController

import app.mainstatus.AnimationStatus
import app.mainstatus.BannerType
import app.mainstatus.ClusterPagerAdapter
import app.mainstatus.MainStatusViewModel
import app.mainstatus.StatusType2
import app.mainstatus.StatusCallback
import app.mainstatus.StatusRefreshCoroutine

import status.MultiTypeListAdapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.SimpleItemAnimator

import com.bumptech.glide.Q
import com.bumptech.glide.Z
import com.bumptech.glide.b0
import com.bumptech.glide.q

import app.base.DividerItemDecoration
import app.base.GridSpacingItemDecoration
import app.base.OneShotObserver

import hmns.global.R
import hmns.global.ui.common.UxBaseFragment

import app.viewmodel5.DependencyFactory

import app.locale.FeatureFlags

import click.setOnClickAction

abstract class UxMainStatusFragment : UxBaseFragment() {

    var isActive: Boolean = false
    /**
     * Null until onViewCreated assigns the finished controller near its car animation step.
     */
    var carAnimator: MainStatusController? = null

    /**
     * Set once in init and resolved on first read of viewModel, which happens in onCreateView;
     * every later read gets that same instance.
     */
    val viewModelLazy: Lazy<MainStatusViewModel>
    val viewModel: MainStatusViewModel
        get() = viewModelLazy.value

    /**
     * The same instance as viewModel, under another name; it adds no state of its own.
     */
    val statusViewModel: MainStatusViewModel get() = viewModel

    init {
        val dependencyFactory = DependencyFactory(this, 22)
        val fragmentProvider = FragmentProvider(this, 24)
        val factoryProducer = ViewModelFactoryProvider(this, dependencyFactory)

        viewModelLazy = q(
            MainStatusViewModel::class,
            ViewModelStoreProvider(fragmentProvider, 24),
            factoryProducer,
        )
    }

    final override fun createBannerOption(): PrivacyBannerOption =
        PrivacyBannerOption(1, false)

    /**
     * Final, so no subclass can turn the polling snackbar back on.
     */
    final override fun shouldShowPollingSnackbar(): Boolean = false

    var binding: MainFragmentBinding? = null

    var statusHelper: Disposable? = null

    var fragmentHelper: AnimationStatus? = null

    /** The car animation's running subscription, its controller and the last status it showed, under the names its steps use. */
    var statusJob: Disposable?
        get() = statusHelper
        set(value) {
            statusHelper = value
        }
    /**
     * Uses !!, so reading this before onViewCreated has stored carAnimator throws a
     * NullPointerException.
     */
    val statusAnimation: MainStatusController
        get() = carAnimator!!
    var animationStatus: AnimationStatus?
        get() = fragmentHelper
        set(value) {
            fragmentHelper = value
        }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Setting lifecycleOwner to viewLifecycleOwner lets the layout's bound expressions follow
        // LiveData only while this view exists.
        binding = MainFragmentBinding.inflate(inflater).apply {
            setViewModel(this@UxMainStatusFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a binding nothing below is wired: no observers, no controller, and carAnimator
        // stays null.
        val binding = binding ?: return
        // privacyBanner gets true only when FeatureFlags.enabled is false.
        viewModel.privacyBanner.j(!FeatureFlags.enabled)
        // 1) 앱바/레이아웃 초기 세팅 및 스크롤 리셋
        Z(binding.appBar)
        // Starts each new view scrolled to the top with the app bar collapsed.
        resetAppBar()

        // 2) 리프레시 동작 및 로딩 표시 구독
        binding.refreshLayout.setOnRefreshListener { refreshData() }
        // The spinner follows refreshState, not the listener above, so it stops only when the view
        // model reports the refresh as done.
        viewModel.refreshState.observe(viewLifecycleOwner) { isRefreshing ->
            binding.refreshLayout.setRefreshing(isRefreshing)
        }

        // 3) API 배너(네트워크/점검) 액션 핸들링
        binding.bannerView.let { bannerView ->
            bannerView.findViewById<View>(R.id.actionApiBanner).Q {
                viewModel.checkInspection()
            }
            bannerView.findViewById<View>(R.id.closeApiBanner).setOnClickAction {
                // The cast gives the null literal a type, so the call resolves to the String?
                // overload.
                viewModel.networkBanner.j(null as String?)
            }
            bannerView.findViewById<View>(R.id.closeInspectionBanner).setOnClickAction {
                // Same as the network close, with a BannerType? null.
                viewModel.inspectionBanner.j(null as BannerType?)
            }
            // The status banner shows the banner status; its tap takes it down and opens its page (a warning's: the warning page).
            viewModel.bannerStatus.observe(viewLifecycleOwner) { StatusCallback(this, 11)(it) }
            com.bumptech.glide.c_2.Q(bannerView, StatusRefreshCoroutine(this, 2))
        }

        // 4) 차량 애니메이션 설정 (문/후드/트렁크/선루프 상태 기반)
        val context = requireContext()
        val bodyType = getBodyTypePath()
        val baseView = binding.carView.base
        val animationView = binding.carView.animationImageView
        // The controller is filled with fragment, views, assets and every frame list before it is
        // published to carAnimator, so statusAnimation never sees it half set up.
        val carDispatcher = MainStatusController(0)
        carDispatcher.fragment = this
        carDispatcher.baseView = baseView
        carDispatcher.animationView = animationView
        val doorFrontLeftPath = "$bodyType/door_front_left_open"
        val doorFrontRightPath = "$bodyType/door_front_right_open"
        val doorBackLeftPath = "$bodyType/door_back_left_open"
        val doorBackRightPath = "$bodyType/door_back_right_open"
        val hoodPath = "$bodyType/hood_open"
        val sunroofPath = "$bodyType/sunroof_open"
        val trunkPath = "$bodyType/trunk_open"
        val assets = context.assets
        carDispatcher.assets = assets
        // The base picture lies inside the body type folder and is named after it: body type "suv"
        // gives "suv/suv_base.png".
        carDispatcher.baseFrames = listOf("$bodyType/${bodyType}_base.png")
        // 폴더 내 프레임 파일을 이름순으로 정렬해 전체 경로로 변환 (폴더가 없으면 빈 리스트)
        carDispatcher.doorFrontLeftFrames =
            assets.list(doorFrontLeftPath)?.sorted()?.map { "$doorFrontLeftPath/$it" } ?: emptyList()
        carDispatcher.doorFrontRightFrames =
            assets.list(doorFrontRightPath)?.sorted()?.map { "$doorFrontRightPath/$it" } ?: emptyList()
        carDispatcher.doorBackLeftFrames =
            assets.list(doorBackLeftPath)?.sorted()?.map { "$doorBackLeftPath/$it" } ?: emptyList()
        carDispatcher.doorBackRightFrames =
            assets.list(doorBackRightPath)?.sorted()?.map { "$doorBackRightPath/$it" } ?: emptyList()
        carDispatcher.hoodFrames =
            assets.list(hoodPath)?.sorted()?.map { "$hoodPath/$it" } ?: emptyList()
        carDispatcher.sunroofFrames =
            assets.list(sunroofPath)?.sorted()?.map { "$sunroofPath/$it" } ?: emptyList()
        carDispatcher.trunkFrames =
            assets.list(trunkPath)?.sorted()?.map { "$trunkPath/$it" } ?: emptyList()
        // From here on statusAnimation can be read safely.
        this.carAnimator = carDispatcher

        // 5) 레이아웃 완료 후 차량 상태 반영
        binding.carView.animationImageView.post { showVehicleStatus() }

        // 6) 카드 상태 구독
        viewModel.cardState.observe(viewLifecycleOwner) { cardState ->
            handleStatus(cardState)
        }

        // 7) 지도 오버레이 상단 영역 터치 가로채지 않음
        binding.mapBinding.mapPanel.overlay.setOnTouchListener { _, _ -> false }

        // 8) 클러스터 뷰페이저 바인딩
        binding.viewPager.also {
            // Starts empty, so the pager has an adapter before clusterItems first emits.
            it.adapter = ClusterPagerAdapter().apply {
                items = emptyList()
            }
        }.also { viewPager ->
            viewModel.clusterItems.observe(viewLifecycleOwner) { list ->
                (viewPager.adapter as ClusterPagerAdapter).apply {
                    // The cast holds only while the adapter set above is still in place.
                    submitAll(list)
                }
            }
        }

        // 9) 헤더 내부 기능 리스트 구독
        binding.headerBinding.let { headerBinding ->
            headerBinding.recyclerView.apply {
                adapter = MultiTypeListAdapter()
                addItemDecoration(
                    DividerItemDecoration(
                        ContextCompat.getDrawable(context, R.drawable.shape_main_divider),
                        0, 0, 12
                    )
                )
            }.also { featureRecyclerView ->
                viewModel.featureItems.observe(viewLifecycleOwner) { featureItems ->
                    (featureRecyclerView.adapter as MultiTypeListAdapter).apply {
                        // Each emission replaces the header list with featureItems.
                        submitAll(featureItems)
                    }
                }
            }
        }

        // 9-1) 탭 텍스트 클릭 핸들링
        binding.tabBinding.content.label.apply {
            Q {
                // A tap on the tab label reloads only the header.
                viewModel.refreshHeader()
            }
        }

        // 9-2) 빌트인 캠 카드 클릭
        binding.statusZalvoNoView.findViewById<View>(R.id.applyCard).apply {
            Q {
                // This tap only shows loading; ending it is left to the subclass.
                showLoading()
            }
        }
        // The dash cam's connect (its popup: the camera's Wi-Fi or USB).
        com.bumptech.glide.c_2.Q(binding.statusZalvoNoView.findViewById<View>(R.id.zalvoNoConnectButton), StatusRefreshCoroutine(this, 1))

        // 10) 기능 리스트(그리드) 바인딩
        binding.featureList.also {
            // 변경 애니메이션 사용 안 함
            if (it.itemAnimator is SimpleItemAnimator) {
                (it.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }
        }
        // Its items come from featureList through setObservable below, and its clicks are set
        // after the grid is wired.
        val featureListAdapter = AdapterWrapper(ItemDiffCallback(23), 3)
        // Both the column space and the span come from dimension resources read through the
        // activity.
        binding.featureList.apply {
            adapter = featureListAdapter
            addItemDecoration(
                GridSpacingItemDecoration(
                    requireActivity().resources.getDimensionPixelSize(R.dimen.main_feature_grid_column_space),
                    requireActivity().resources.getDimensionPixelSize(R.dimen.main_feature_grid_span),
                    true,
                    true,
                )
            )
        }.also { featureListRecyclerView ->
            viewModel.featureList.observe(viewLifecycleOwner) { featureList ->
                featureListAdapter.setObservable(featureList)
            }
        }
        // A grid tap goes to the same handleStatus that handles cardState, so a subclass covers
        // both paths in one place.
        featureListAdapter.onItemClick = { item ->
            handleStatus(item)
        }

        // 11) 주행 모드 상태 구독
        viewModel.drivingModeState.observe(viewLifecycleOwner) { drivingModeState ->
            val statusType = drivingModeState ?: return@observe
            // A null mode is skipped, so the last bound mode stays on screen.
            bindDrivingMode(statusType)
        }

        // 12) 날씨 차트 표시 및 바인딩
        binding.chartBinding.chart.also { chartLineChartView ->
            viewModel.chartState.observe(viewLifecycleOwner) { chartState ->
                if (chartState != null) {
                    // A null chart state keeps the last drawn data.
                    chartLineChartView.lineChartData = chartState
                }
            }
        }

        // 13) 일회성 알림(도어/후드/트렁크/선루프/애니/날씨/오류/빈 상태) 구독
        viewModel.doorsState.observe(viewLifecycleOwner, OneShotObserver { event ->
            onDoorsClicked()
        })
        // The hood event's value is ignored; only its arrival triggers onHoodClicked.
        viewModel.hoodState.observe(viewLifecycleOwner, OneShotObserver { event ->
            onHoodClicked()
        })
        // As with the hood, only the arrival of the trunk event matters.
        viewModel.trunkState.observe(viewLifecycleOwner, OneShotObserver { event ->
            onTrunkClicked()
        })
        viewModel.sunroofState.observe(viewLifecycleOwner, OneShotObserver { event ->
            // no-op
        })
        // Each animationFlag event asks the subclass to redraw the car status.
        viewModel.animationFlag.observe(viewLifecycleOwner, OneShotObserver {
            refreshCarStatus()
        })
        viewModel.weatherState.observe(viewLifecycleOwner, OneShotObserver {
            // 날씨 성공: 날씨 갱신
            updateWeather()
        })

        // Ends the loading shown by showLoading, as the weather path's failure branch.
        viewModel.errorState.observe(viewLifecycleOwner, OneShotObserver {
            // 날씨 실패: 로딩 해제
            hideLoading()
        })
        // emptyMessage is not read; the empty card is shown before the feature cards are hidden.
        viewModel.emptyState.observe(viewLifecycleOwner, OneShotObserver { emptyMessage ->
            // 카드 비어있음: empty 카드 표시 + normal 카드 숨김
            showEmptyState()
            hideFeatureCards()
        })
    }

    /**
     * Does nothing when there is no binding, for example before onCreateView.
     */
    fun resetAppBar() {
        binding?.apply {
            // Scrolls back to the top-left corner of the content.
            scrollView.scrollTo(0, 0)
            appBar.collapse()
        }
    }

    public abstract fun isAnimationRunning(): Boolean
    public abstract fun onDoorsClicked()
    public abstract fun onHoodClicked()
    public abstract fun onTrunkClicked()
    public abstract fun updateWeather()
    /**
     * Used both as the asset folder and as the base file's stem, so "suv" must match a folder
     * named "suv" that holds "suv_base.png" and the open-part folders.
     */
    public abstract fun getBodyTypePath(): String
    public abstract fun hideFeatureCards()
    public abstract fun showFeatureCards()
    public abstract fun loadData()
    public abstract fun refreshData()
    public abstract fun refreshCarStatus()
    /** Shows the last vehicle status on the car picture (after layout, and whenever a new status is made). */
    public abstract fun showVehicleStatus()
    public abstract fun showLoading()
    public abstract fun hideLoading()
    public abstract fun showEmptyState()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b0()
    }

    /**
     * Called from the cardState observer and from feature grid clicks, and may receive null.
     */
    public abstract fun handleStatus(status: BannerType?)

    /**
     * Only receives non-null modes; onViewCreated drops nulls first.
     */
    public abstract fun bindDrivingMode(statusType: StatusType2)
}
