/*
 * Shows the menu as a bottom sheet. The binding gets a fragment-scoped view model, and a
 * RouteListAdapter shows each list that valueLiveData emits. A tapped row reaches the subclass's
 * onMenuItemSelected only if its data is an ItemStats. Other data is ignored. After setup, focus
 * moves to the list.
 */
package hmns.global.ui.pages.personalservice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.peldeza.ItemStats
import app.peldeza.SingleValueViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import common.preBoldTextHeight
import app.ui.binding.RecyclerListBinding
import app.map.viewmodel.RouteListAdapter

/**
 * 차량 관리 메뉴 모달 다이얼로그 베이스 Fragment.
 * BottomSheet 스타일로 표시되며, 메뉴 항목 목록을 표시합니다.
 */
abstract class UxVehicleCarDataManagementMenuDialog : BottomSheetDialogFragment() {

    /**
     * Exposes the Lazy itself. The private property below reads through it, so both resolve to the
     * same instance.
     */
    val menuViewModel = viewModels<SingleValueViewModel>()
    private val viewModel: SingleValueViewModel by menuViewModel

    lateinit var binding: RecyclerListBinding

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RecyclerListBinding.inflate(inflater).also { b ->
            b.lifecycleOwner = viewLifecycleOwner
            b.viewModel = viewModel
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset on every view creation, before the adapter is built.
        preBoldTextHeight = 0L

        // The safe cast drops taps on rows whose data is not ItemStats instead of throwing.
        RouteListAdapter(viewLifecycleOwner, 2131558843, 75, { data, _ ->
            (data as? ItemStats)?.let(::onMenuItemSelected)
        }, 8).also{ adapter ->
            binding.recyclerView.adapter = adapter

            // Tied to the view's lifecycle, so each emitted list replaces the adapter's current
            // one while the view exists.
            viewModel.valueLiveData.observe(viewLifecycleOwner) { data ->
                adapter.submitList(data)
            }
        }

        // Runs after the adapter is attached, so focus lands on the filled list.
        binding.recyclerView.requestFocus()
    }

    abstract fun onMenuItemSelected(item: ItemStats)

    /** Shows the sheet (the dialog fragment's show under the name the backup list calls). */
    fun showDialog(manager: androidx.fragment.app.FragmentManager, tag: String?) = show(manager, tag)
}
