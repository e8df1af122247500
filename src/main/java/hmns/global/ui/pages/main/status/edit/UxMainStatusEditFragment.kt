/*
 * Lets the user reorder a list of home status items and reports the result to a subclass.
 * onViewCreated fills a FavoriteEditAdapter from uxHomeStatusItemList and attaches an
 * ItemTouchHelper built on EditItemTouchCallback; the same helper is also given to the adapter. On
 * every pause the adapter's current order goes to onEditListChanged. titleLiveData,
 * summaryLiveData and eventLiveData are routed through OneShotObserver to onEditCancelled,
 * onDeleteRequested and a back press.
 */
package hmns.global.ui.pages.main.status.edit

import android.os.Bundle
import app.main2.HomeStatusItem
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import app.map.favorite.FavoriteEditAdapter
import app.base.OneShotObserver
import app.home.edit.EditItemTouchCallback
import app.home.edit.HomeEditViewModel
import app.ui.binding.RecyclerToolbarBinding5
import com.bumptech.glide.d_2
import hmns.global.ui.common.UxBaseFragment
import java.util.ArrayList

abstract class UxMainStatusEditFragment : UxBaseFragment() {

    val viewModel: HomeEditViewModel by viewModels()
    private lateinit var binding: RecyclerToolbarBinding5

    /**
     * Assigned in onViewCreated and read in onPause; a read before the assignment would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var editAdapter: FavoriteEditAdapter

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rtBinding = RecyclerToolbarBinding5.inflate(inflater).apply {
            setViewModel(this@UxMainStatusEditFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
        }
        binding = rtBinding
        return rtBinding.root
    }

    /**
     * Final, so subclasses cannot drop the hand-off: onEditListChanged runs on each pause, whether
     * or not the order changed.
     */
    final override fun onPause() {
        super.onPause()
        // Hands over a copy of the list as currently ordered in the adapter
        onEditListChanged(ArrayList(editAdapter.e as List<HomeStatusItem>))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built before the adapter because the adapter takes the helper as a constructor argument;
        // the callback receives this fragment.
        val helperCallback = EditItemTouchCallback(this, 0)
        val helper = ItemTouchHelper(helperCallback)

        if (::binding.isInitialized) {

            /** Init RecyclerView  */
            val adapter = FavoriteEditAdapter(viewModel, viewLifecycleOwner, helper)
            editAdapter = adapter
            val recyclerView = binding.recyclerView
            recyclerView.adapter = adapter

            // Every emission redraws all rows; isAdded skips this once the fragment is no longer
            // attached.
            // The status list posted (statusLiveData, under its list name) is the one shown; its rows are moved and ticked in place.
            viewModel.uxHomeStatusItemList.observe(viewLifecycleOwner) {
                // A null emission becomes an empty ArrayList, and each non-null one is copied into
                // a new ArrayList.
                adapter.e = ArrayList(it.orEmpty())
                if (isAdded) recyclerView.adapter?.notifyDataSetChanged()
            }

            helper.attachToRecyclerView(recyclerView)

            /** Init toolbar  */
            d_2.Z(this, binding.toolbar, true, 2131231480, 8)
        }

        /** Observers  */
        viewModel.titleLiveData.observe(viewLifecycleOwner, OneShotObserver { onEditCancelled() })
        viewModel.summaryLiveData.observe(viewLifecycleOwner, OneShotObserver { onDeleteRequested() })
        viewModel.eventLiveData.observe(
            viewLifecycleOwner,
            OneShotObserver { requireActivity().onBackPressedDispatcher.onBackPressed() })
    }

    abstract fun onEditCancelled()

    abstract fun onEditListChanged(updates: ArrayList<HomeStatusItem>)

    abstract fun onDeleteRequested()

}
