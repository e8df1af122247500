/*
 * Shows the messages of EmergencyContactStateViewModel as a card list. onCreateView inflates
 * CardListBinding and gives it the fragment-scoped view model and the view lifecycle owner.
 * onViewCreated sets up the toolbar, a MultiTypeListAdapter with a divider decoration, and an
 * observer that submits messageLiveData to the adapter.
 */
package hmns.global.ui.pages.main.status.warn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.base.DividerItemDecoration
import app.emergency.state.EmergencyContactStateViewModel
import app.status.MultiTypeListAdapter
import app.ui.binding.CardListBinding
import com.bumptech.glide.d_2
import hmns.global.ui.common.UxBaseFragment

abstract class UxMainStatusWarnFragment : UxBaseFragment() {
    val viewModel: EmergencyContactStateViewModel by viewModels()
    private lateinit var binding: CardListBinding

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return CardListBinding.inflate(inflater).apply {
            cardViewModel = this@UxMainStatusWarnFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            binding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (::binding.isInitialized) {

            /** Init Toolbar  */
            d_2.Z(this, binding.toolbar, true, 2131231480, 8)

            /** Init RecyclerView  */
            val adapter =
                MultiTypeListAdapter({ }, 1)
            val recyclerView = binding.recyclerView
            // Set up like the status detail list, but the adapter gets 1 instead of 0 and the
            // decoration's last argument is 14 instead of 12.
            recyclerView.addItemDecoration(
                DividerItemDecoration(
                    ContextCompat.getDrawable(
                        recyclerView.context,
                        2131231892
                    ),
                    0, 0, 14
                )
            )
            recyclerView.adapter = adapter

            /** Observers  */
            viewModel.messageLiveData.observe(viewLifecycleOwner) { adapter.submitList(it) }
        }
    }

}
