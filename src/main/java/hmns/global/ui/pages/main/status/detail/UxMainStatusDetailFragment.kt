/*
 * Shows a status list in a RecyclerView under a toolbar. onCreateView inflates
 * ToolbarRecyclerBinding and keeps it. onViewCreated then wires the toolbar, a
 * MultiTypeListAdapter with a divider decoration, and an observer that feeds statusLiveData into
 * the adapter. The StatusViewModel is scoped to this fragment, so each instance gets its own.
 */
package hmns.global.ui.pages.main.status.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.DividerItemDecoration
import app.status.MultiTypeListAdapter
import status.StatusViewModel
import app.ui.binding.ToolbarRecyclerBinding
import com.bumptech.glide.d_2
import hmns.global.ui.common.UxBaseFragment

abstract class UxMainStatusDetailFragment : UxBaseFragment() {
    val viewModel: StatusViewModel by viewModels()
    private lateinit var binding: ToolbarRecyclerBinding

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ToolbarRecyclerBinding.inflate(inflater).apply {
            // Creates the view model together with the view
            this@UxMainStatusDetailFragment.viewModel
            binding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (::binding.isInitialized) {
            val toolbar = binding.toolbar

            /** Init Toolbar  */
            d_2.Z(this, toolbar, true, 2131231480, 8)

            /** Init RecyclerView  */
            val recyclerView = binding.recyclerView
            (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            val adapter =
                MultiTypeListAdapter({ }, 0)
            recyclerView.addItemDecoration(
                DividerItemDecoration(
                    ContextCompat.getDrawable(
                        recyclerView.context,
                        2131231892
                    ),
                    0, 0, 12
                )
            )
            recyclerView.adapter = adapter

            // Each emission is copied with toList() into a new list before it is submitted; a null
            // emission is passed on as null.
            viewModel.statusLiveData.observe(viewLifecycleOwner) { adapter.submitList(it?.toList()) }
        }
    }
}
