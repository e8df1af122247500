/*
 * Base screen for departure times. It binds a fragment-scoped ScheduledDepartureViewModel to its
 * layout, passes each list from departureTimeData to showDepartureTimes, and sets up the toolbar
 * through d_2.Z. Departure errors are observed with an empty handler.
 */
package hmns.global.ui.pages.main.remote.schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.remote.model.ScheduledClimateItem
import app.ui.binding.ContactListBinding
import com.bumptech.glide.d_2
import app.base.OneShotObserver
import hmns.global.ui.common.UxBaseFragment
import app.ui.popup.ScheduledDepartureViewModel

abstract class UxMainRemoteScheduledDepartureTimeSettingEv4Fragment : UxBaseFragment() {
    val viewModel: ScheduledDepartureViewModel by viewModels()
    private lateinit var binding: ContactListBinding

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ContactListBinding.inflate(inflater, null, false).apply {
            viewModel = this@UxMainRemoteScheduledDepartureTimeSettingEv4Fragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast checks only that the value is a List. On the JVM the element type is erased, so
        // a list holding other items fails only when the subclass reads an element as a
        // ScheduledClimateItem.
        viewModel.departureTimeData.observe(viewLifecycleOwner, OneShotObserver { list ->
            @Suppress("UNCHECKED_CAST")
            showDepartureTimes(list as List<ScheduledClimateItem>)
        })

        viewModel.departureErrorData.observe(viewLifecycleOwner, OneShotObserver {
        })
        if (::binding.isInitialized) {
            d_2.Z(this, binding.toolbar, true, 2131231480, 8)
        }
    }

    /**
     * Subclasses take the departure time items delivered by departureTimeData.
     */
    abstract fun showDepartureTimes(items: List<ScheduledClimateItem>)
}
