/*
 * Edit screen for favorite destinations. One MapSearchEditAdapter shows whichever of the favorite,
 * search or destination lists was emitted last, and the action button is enabled only while that
 * list is non-empty. Selection lives on the SearchEditItem rows themselves: the select box and
 * setAllSelected flip every row, and updateSelectionUi sets the action button's label and
 * enablement. isFullScreen leaves selection mode before it navigates up. The adapter is created in
 * onViewCreated, so setAllSelected and updateSelectionUi must not run before that.
 */
package hmns.global.ui.pages.main.map.searchedit

import app.map.favorite.FragmentCloseLambda
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.DividerItemDecoration
import app.base.OneShotObserver
import app.ui.binding.ListBinding7
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import app.map.favorite.MapSearchEditAdapter
import app.map.favorite.SearchEditItem
import app.map.favorite.SearchNaviSyncViewModel
import hmns.global.R
import hmns.global.ui.common.UxBaseFragment

/** 지도 검색화면 > 즐겨찾는 목적지 편집 화면 */
abstract class PeldeZaSearchFavoriteStationEditFragment : UxBaseFragment() {
    /**
     * The factory builds the view model from the activity's application, so it must first be read
     * while attached to an activity; the view model is still scoped to this fragment.
     */
    val viewModel: SearchNaviSyncViewModel by viewModels(factoryProducer = {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                SearchNaviSyncViewModel(requireActivity().application) as T
        }
    })
    lateinit var binding: ListBinding7
    lateinit var editRecyclerViewAdapter: MapSearchEditAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ListBinding7.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            state = viewModel
        }
        return binding.root
    }
    abstract fun onSearchCleared()
    /** Deletes the items at the given list positions, then runs [onClose]. */
    abstract fun submitItemsWithCallback(indexes: ArrayList<Int>, onClose: FragmentCloseLambda?)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!this::binding.isInitialized) return
        val toolbar = binding.toolbar!!
        d_2.Z(this, toolbar, true, 2131231480, 8)
        binding.itemList.run {
            itemAnimator = null
            editRecyclerViewAdapter = MapSearchEditAdapter(viewModel, viewLifecycleOwner, 1)
            adapter = editRecyclerViewAdapter
            if (itemAnimator is SimpleItemAnimator) {
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }
            val divider = DividerItemDecoration(ContextCompat.getDrawable(context, R.drawable.bg_divider))
            addItemDecoration(divider)
        }
        viewModel.editModeLiveData.observe(viewLifecycleOwner) { editMode ->
            updateSelectionUi(editMode as Boolean)
        }

        c_2.Q(binding.selectBox) {
            setAllSelected(binding.selectBox.isChecked)
        }
        viewModel.favoriteLiveData.observe(viewLifecycleOwner, OneShotObserver {
            // The callback runs after the adapter commits the new list, so currentList is already
            // current; an empty list disables the action button.
            editRecyclerViewAdapter.submitList(it as List<*>?) {
                val hasItems = editRecyclerViewAdapter.currentList.size > 0
                binding.actionButton.isEnabled = hasItems
            }
        })

        // Same pattern as the favorite list; whichever source emits last decides what the adapter
        // shows.
        viewModel.searchLiveData.observe(viewLifecycleOwner, OneShotObserver {
            editRecyclerViewAdapter.submitList(it as List<*>?) {
                val hasItems = editRecyclerViewAdapter.currentList.size > 0
                binding.actionButton.isEnabled = hasItems
            }
        })
        viewModel.destinationLiveData.observe(viewLifecycleOwner, OneShotObserver {
            editRecyclerViewAdapter.submitList(it as List<*>?) {
                val hasItems = editRecyclerViewAdapter.currentList.size > 0
                binding.actionButton.isEnabled = hasItems
            }
        })

        viewModel.toastLiveData.observe(viewLifecycleOwner) {
            // A value that is not a String makes this cast throw ClassCastException.
            Toast.makeText(requireContext(), it as String, Toast.LENGTH_SHORT).show()
        }

        viewModel.dividerLiveData.observe(viewLifecycleOwner) {
            updateSelectionUi(it as Boolean)
        }

        // True clears all selections and keeps the screen; false finishes the activity.
        viewModel.sectionLiveData.observe(viewLifecycleOwner, OneShotObserver { visible ->
            if (visible as Boolean) {
                setAllSelected(false)
            } else {
                requireActivity().finish()
            }
        })
    }

    override fun isFullScreen(): Boolean {
        // Example: with dividerLiveData true, the selection is cleared and the flag is set to
        // false. That runs the observer above with false, which relabels the action button for
        // editing, and the method returns true. Otherwise it navigates up and returns false.
        return if (viewModel.dividerLiveData.value == true) {
            setAllSelected(false)
            viewModel.dividerLiveData.value = false
            true
        } else {
            false.run {
                invokeAction { findControllerOrRestart().navigateUp() }
            }
        }
    }

    /**
     * Runs the action at once and returns false, so isFullScreen can navigate and report false in
     * one expression.
     */
    fun invokeAction(action: () -> Unit): Boolean {
        action()
        return false
    }

    fun setAllSelected(all: Boolean) {
        binding.selectBox.isChecked = all//선택/해제 반영
        // Rows are changed in place and no new list is submitted, so the range notify below is
        // what redraws them; any row that is not a SearchEditItem makes the cast throw.
        editRecyclerViewAdapter.currentList.forEach { (it as SearchEditItem).isChecked = all }//전체 선택/해제
        editRecyclerViewAdapter.notifyItemRangeChanged(0, editRecyclerViewAdapter.itemCount)//강제 리프레쉬
    }

    /**
     * Example: in edit mode with no rows checked, both buttons are disabled and the method returns
     * early; with two rows checked, cancel and action are both enabled. Outside edit mode the
     * action button gets the edit label and is enabled, and the cancel button is left unchanged.
     */
    internal fun updateSelectionUi(editMode: Boolean) {
        if (editMode) {
            binding.actionButton.text = getString(R.string.btn_af_delete_str)
            val selectedCount = editRecyclerViewAdapter.currentList.count { (it as SearchEditItem).isChecked }
            if (selectedCount > 0) {
                binding.cancelButton.isEnabled = true
            } else {
                binding.cancelButton.isEnabled = false
                binding.actionButton.isEnabled = false
                return
            }
        } else {
            binding.actionButton.text = getString(R.string.btn_af_edit_str)
        }
        binding.actionButton.isEnabled = true
    }

}
