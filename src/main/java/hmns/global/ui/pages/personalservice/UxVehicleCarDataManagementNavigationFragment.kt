package hmns.global.ui.pages.personalservice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.base.OneShotObserver
import app.peldeza.TwoLiveDataViewModel
import com.bumptech.glide.d_2
import app.ui.binding.ViewPagerTabsBinding
import hmns.global.ui.common.UxBaseFragment
import app.mainmap.MainMapViewModel2
import app.mainmap.SearchPoiItem
import navigation.SearchPagerAdapter
import app.map.search.TabSelectedListener
import viewmodel.mainMapViewModel

/**
 * 차량 네비게이션 관리 화면 베이스 Fragment.
 * TabLayout으로 카테고리를 분류하고, ViewPager와 연동됩니다.
 */
abstract class UxVehicleCarDataManagementNavigationFragment : UxBaseFragment() {

    // 공유 ViewModel
    val sharedViewModel: MainMapViewModel2 by mainMapViewModel(this)

    // The screen's view model, kept by the host activity (FragmentActionHandler 26), so that its pages read the same
    val viewModelLazy: Lazy<TwoLiveDataViewModel> = activityViewModels()
    private val viewModel: TwoLiveDataViewModel by viewModelLazy

    lateinit var binding: ViewPagerTabsBinding

    /**
     * Final so the binding always gets both the fragment's own view model and the shared
     * MainMapViewModel2.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ViewPagerTabsBinding.inflate(inflater).also { b ->
            b.viewModel = viewModel
            // Layout expressions can read from either view model through these two variables.
            b.sharedViewModel = sharedViewModel
            b.lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::binding.isInitialized) {
            binding.L()
        }

        d_2.Z(this, binding.toolbar, true, 2131231480, 8)

        // TabLayout 탭 선택 리스너 등록
        binding.tabLayout.addOnTabSelectedListener(TabSelectedListener(3, this))

        // ViewPager Adapter 설정 & ViewPager 설정
        binding.viewPager.adapter = SearchPagerAdapter(this, 2)
        // ViewPager2 counts this limit on each side of the current page. With 3, pages near the
        // current one are kept instead of being recreated when the tab changes.
        binding.viewPager.offscreenPageLimit = 3
        // With swiping off, the page changes only through tab selection or code.
        binding.viewPager.isUserInputEnabled = false // 스와이프 비활성화

        // subtitle 이벤트 관찰
        viewModel.subtitleLiveData.observe(viewLifecycleOwner, OneShotObserver { item ->
            onTabSelected(item)
        })
    }

    /**
     * ViewModel 이벤트로 전달된 항목 처리.
     *
     * @param item 전달된 항목
     */
    abstract fun onTabSelected(item: SearchPoiItem)
}
