/*
 * Shows notifications in a RecyclerView under a toolbar and passes row clicks to the subclass
 * through showNotice. A RouteListAdapter is created for each view, and each selectedNotification
 * emission reassigns it to the RecyclerView. Each notifications emission invalidates the
 * activity's options menu.
 */
package hmns.global.ui.pages.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.map.viewmodel.RouteListAdapter
import app.messages.UxNotificationItem
import app.messages.UxNotificationViewModel
import app.ui.binding.RecyclerBinding
import com.bumptech.glide.d_2
import hmns.global.ui.common.UxBaseFragment

abstract class UxNotificationDetailFragment : UxBaseFragment() {

    lateinit var binding: RecyclerBinding

    val viewModel: UxNotificationViewModel by viewModels()

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return RecyclerBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@UxNotificationDetailFragment.viewModel
            binding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (::binding.isInitialized) {
            d_2.Z(this, binding.toolbar, true, 2131231480, 8)

            viewModel.notifications.observe(viewLifecycleOwner) {
                activity?.invalidateOptionsMenu()
            }
        }

        // Init RecyclerView
        val recyclerView = binding.recyclerView
        // The click callback casts the clicked item to UxNotificationItem, so an item of any other
        // type throws ClassCastException.
        val adapter = RouteListAdapter(
            viewLifecycleOwner,
            2131558813,
            69,
            { _, i ->
                showNotice(i as UxNotificationItem)
            },
            8)
        recyclerView.adapter = adapter
        // Setting the same adapter again makes the RecyclerView drop its current rows and bind
        // them all afresh.
        viewModel.selectedNotification.observe(viewLifecycleOwner) {
            recyclerView.adapter = adapter
        }
    }

    /**
     * Receives the item of the row the user clicked.
     */
    abstract fun showNotice(item: UxNotificationItem)
}
