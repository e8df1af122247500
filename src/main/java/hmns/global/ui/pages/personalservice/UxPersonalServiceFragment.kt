/*
 * Builds a scrollable service list. onCreateView inflates the binding and gives it the
 * fragment-scoped view model and the view's lifecycle owner. onViewCreated then sets up the
 * toolbar, the list adapter and its divider, and wires two observers. Each list that firstLiveData
 * emits is submitted to the adapter, and each value of secondLiveData goes through OneShotObserver
 * to the subclass's handleServiceAction. Because onCreateView is final, subclasses only decide how
 * actions are handled.
 */
package hmns.global.ui.pages.personalservice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.base.DividerItemDecoration
import app.base.OneShotObserver
import app.peldeza.BaseStyle
import app.peldeza.CarDataItemModel
import app.peldeza.TwoStateViewModel
import com.bumptech.glide.d_2
import app.ui.binding.ListBinding4
import hmns.global.ui.common.UxBaseFragment
import util.ViewDrawables

/**
 * 개인 서비스 화면 베이스 Fragment.
 * RecyclerView로 서비스 목록을 표시합니다.
 */
abstract class UxPersonalServiceFragment : UxBaseFragment() {

    /** The view model's lazy holder, as the service list's callbacks reach the model through it. */
    val twoStateViewModelLazy = viewModels<TwoStateViewModel>()

    /**
     * Delegates to the Lazy above, so the binding, the adapter and the observers all use one
     * instance.
     */
    private val viewModel: TwoStateViewModel by twoStateViewModelLazy

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ListBinding4

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View {
        binding = ListBinding4.inflate(inflater).also { b ->
            b.viewModel = viewModel
            // Using the view's owner rather than the fragment stops binding updates once the view
            // is destroyed.
            b.lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the binding was never set, the toolbar, adapter and list observer are skipped, but
        // the action observer below is still registered.
        if (::binding.isInitialized) {
            // Toolbar 초기화
            d_2.Z(this, binding.toolbar, true, 2131231480, 8)

            // Adapter 설정
            val adapter = CarDataItemModel(viewModel, viewLifecycleOwner)
            binding.list.adapter = adapter
            val dividerDrawable = ViewDrawables.getDrawable(binding.list, "getContext(...)", 2131231894)
            binding.list.addItemDecoration(DividerItemDecoration(dividerDrawable, 0, 0, 12))

            // ViewModel 옵저버 연결
            viewModel.firstLiveData.observe(viewLifecycleOwner) { data ->
                adapter.submitList(data)
            }
        }

        // Registered outside the guard, so actions reach handleServiceAction even when the list
        // setup was skipped.
        viewModel.secondLiveData.observe(viewLifecycleOwner, OneShotObserver { action -> handleServiceAction(action) })
    }

    /**
     * 서비스 액션 처리.
     *
     * @param action BaseStyle 액션 타입
     */
    abstract fun handleServiceAction(action: BaseStyle)
}
