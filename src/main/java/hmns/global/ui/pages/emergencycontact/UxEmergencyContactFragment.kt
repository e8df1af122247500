/*
 * Base screen listing emergency contacts. A fragment-scoped EmergencyContactViewModel feeds its
 * nameData list into a MultiTypeListAdapter, with a divider between rows, and its editEvent into
 * onContactSelected. The adapter and all observers are rebuilt on each onViewCreated against
 * viewLifecycleOwner, so they end with the view.
 */
package hmns.global.ui.pages.emergencycontact

import app.ui.binding.ListToolbarBinding2
import app.map.viewmodel.MultiTypeListAdapter
import app.zalvono.callbacks.MessageFormatter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.base.DividerItemDecoration
import app.base.OneShotObserver
import app.emergencycontact2.EmergencyContactViewModel
import com.bumptech.glide.d_2
import hmns.global.ui.common.UxBaseFragment

abstract class UxEmergencyContactFragment : UxBaseFragment() {
    private var binding: ListToolbarBinding2? = null
    val viewModel: EmergencyContactViewModel by viewModels()

    /** The screen's subscriptions ([compositeDisposable]) under the name the contact screens add them by. */
    val disposables get() = compositeDisposable

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated: ListToolbarBinding2 = DataBindingUtil.inflate(inflater, 2131558585, null, false)
        // 바인딩 전에 뷰 모델을 생성
        viewModel
        inflated.setLifecycleOwner(viewLifecycleOwner)
        binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            d_2.Z(this, it.toolbar!!, true, 2131231480, 8)

            // Each new view gets a new adapter tied to that view's lifecycle. Every nameData
            // change then replaces the whole list through submitList.
            val adapter = MultiTypeListAdapter(viewModel, viewLifecycleOwner)
            it.list.adapter = adapter
            it.list.addItemDecoration(
                DividerItemDecoration(
                    MessageFormatter.getDrawable(
                        it.list,
                        "getContext(...)",
                        2131231892
                    )
                )
            )

            viewModel.nameData.observe(viewLifecycleOwner) { items ->
                adapter.submitList(items)
            }
        }
        // This runs even when binding is null, so selection events are observed whether or not the
        // list was set up.
        setupObservers()
    }

    private fun setupObservers() {
        viewModel.editEvent.observe(viewLifecycleOwner, OneShotObserver { item: UxEmergencyContactItemViewModel ->
            onContactSelected(item)
        })
    }

    abstract fun onContactSelected(item: UxEmergencyContactItemViewModel)
}
