/*
 * Shows charge notification settings from ChargeNotificationSettingViewModel as a multi-type list
 * under a toolbar. Rows come from primaryLiveData, and one-shot secondaryLiveData events report a
 * toggled row to the subclass through onItemsChanged. onCreateView must run first so the binding
 * exists for the setup in onViewCreated.
 */
package hmns.global.ui.pages.appsetting.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.base.DividerItemDecoration
import app.base.OneShotObserver
import app.map.viewmodel.MultiTypeListAdapter
import app.notification.settings.ChargeNotificationSettingViewModel
import app.ui.binding.ChargeListToolbarBinding
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import hmns.global.R
import hmns.global.ui.common.UxBaseFragment

abstract class UxChargeNotificationSettingFragment : UxBaseFragment() {

    private lateinit var binding: ChargeListToolbarBinding
    val vwModel: ChargeNotificationSettingViewModel by viewModels()

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = ChargeListToolbarBinding.inflate(inflater, null, false).apply {
            vwModel = this@UxChargeNotificationSettingFragment.vwModel
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This guard covers only the toolbar step; the list setup below reads the binding outside
        // it.
        if (::binding.isInitialized) {
            binding.also {
                d_2.Z(this, it.toolbar, true, 2131231480, 8)
            }
        }

        binding.recyclerView.run {
            // With no item animator, resubmitted rows update in place without the default change
            // animation.
            itemAnimator = null

            // The adapter is given the view model and the view's lifecycle owner for its rows.
            val adapter = MultiTypeListAdapter(vwModel, viewLifecycleOwner)
            this.adapter = adapter

            // Here the drawable is passed on even if getDrawable returns null, and the offsets
            // come from e_2.t.
            addItemDecoration(
                DividerItemDecoration(
                    ContextCompat.getDrawable(context, R.drawable.shape_divider_language),
                    leftOffset = e_2.t(requireActivity(), 0),
                    rightOffset = e_2.t(requireActivity(), 0)
                )
            )

            // Each emission of primaryLiveData replaces all rows.
            vwModel.primaryLiveData.observe(viewLifecycleOwner) { adapter.submitList(it) }


            // The cast throws ClassCastException if the event value is not a
            // UxChargeNotificationSettingItem. The single row is wrapped in a one-element list.
            vwModel.secondaryLiveData.observe(viewLifecycleOwner, OneShotObserver {
                // The event carries the one row that was toggled (the changed rows).
                onItemsChanged(listOf(it as UxChargeNotificationSettingItem))
            })

        }
    }

    /**
     * Receives the changed rows; this class always passes exactly one.
     */
    abstract fun onItemsChanged(data: List<UxChargeNotificationSettingItem>)
}
