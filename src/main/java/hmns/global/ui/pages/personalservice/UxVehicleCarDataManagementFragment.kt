package hmns.global.ui.pages.personalservice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.base.DividerItemDecoration
import app.base.OneShotObserver
import app.peldeza.CarDataItemViewModel
import app.peldeza.Listener
import app.peldeza.NineLiveDataViewModel
import com.bumptech.glide.d_2
import app.ui.binding.ToolbarContentBinding
import hmns.global.ui.common.UxBaseFragment
import app.map.viewmodel.MultiTypeListAdapter
import util.ViewDrawables

/**
 * 차량 데이터 관리 화면 베이스 Fragment.
 * 두 개의 차량 데이터 목록을 표시합니다.
 */
abstract class UxVehicleCarDataManagementFragment : UxBaseFragment() {

    val viewModel: NineLiveDataViewModel by viewModels()

    lateinit var binding: ToolbarContentBinding

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View {
        binding = ToolbarContentBinding.inflate(inflater).also { b ->
            b.viewModel = viewModel
            b.lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::binding.isInitialized) {
            binding.L()
        }

        d_2.Z(this, binding.toolbar, true, 2131231480, 8)

        // ViewModel LiveData 옵저버 연결
        // The binding's two buttons post their clicks (Unit events): the add button, then the manage button.
        viewModel.countLiveData.observe(viewLifecycleOwner, OneShotObserver<Unit> { onAddCarClick() })
        viewModel.resultLiveData.observe(viewLifecycleOwner, OneShotObserver<Unit> { onManageCarClick() })

        // Both lists share this callback. Items that are not CarDataItemViewModel are dropped
        // before onCarSelected is called.
        // The row's flag tells the menu whether the backup is an automatic one (first list),
        // which offers no delete; the manual backups of the second list can be deleted.
        MultiTypeListAdapter(viewLifecycleOwner, Listener { data ->
            if (data is CarDataItemViewModel) onCarSelected(data, true)
        }).let { adapter ->
            binding.itemList.adapter = adapter
            // Nested scrolling is turned off for both lists. The two lists are set up the same way
            // and differ only in their source LiveData.
            binding.itemList.isNestedScrollingEnabled = false
            binding.itemList.addItemDecoration(DividerItemDecoration(ViewDrawables.getDrawable(binding.itemList, "getContext(...)", 2131231892), 0, 0, 14))
            // This list shows selectionLiveData; the second list shows sortLiveData.
            viewModel.selectionLiveData.observe(viewLifecycleOwner) { adapter.emitValue(it) }
        }

        MultiTypeListAdapter(viewLifecycleOwner, Listener { data ->
            if (data is CarDataItemViewModel) onCarSelected(data, false)
        }).let { adapter ->
            binding.pageList.adapter = adapter
            binding.pageList.isNestedScrollingEnabled = false
            binding.pageList.addItemDecoration(DividerItemDecoration(ViewDrawables.getDrawable(binding.pageList, "getContext(...)", 2131231892), 0, 0, 14))
            viewModel.sortLiveData.observe(viewLifecycleOwner) { adapter.emitValue(it) }
        }

    }

    /**
     * Receives the tapped item and its selection state from either list.
     */
    abstract fun onCarSelected(item: CarDataItemViewModel, selected: Boolean)

    /** A row tap as the row listener reports it (see onCarSelected). */
    fun handleItemClick(item: CarDataItemViewModel, selected: Boolean) = onCarSelected(item, selected)
    abstract fun onAddCarClick()
    abstract fun onManageCarClick()
}
