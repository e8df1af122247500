/*
 * Applies a guide selection: it clears every item's flag in the view model's list, then sets the
 * clicked item to the opposite of its old state, so at most one item stays selected.
 */
package app.ui.pages

import androidx.recyclerview.widget.RecyclerView

import hmns.global.ui.pages.appguide.UxAppGuideFragment

class AppGuideSelectionHandler(
    private val recyclerView: RecyclerView,
    private val fragment: UxAppGuideFragment
): (Int, Boolean) -> Unit {

    override fun invoke(position: Int, isSelected: Boolean) {

        val intPosition = position
        val currentSelectionStatus = isSelected
        val adapter = recyclerView.adapter as AppGuideAdapter
        val items = fragment.viewModel.guideItems.value

        items?.forEach {
            it.isSelected = false
        }


        // Clicking the selected item passes true, which leaves nothing selected; a null list does
        // nothing.
        items?.get(intPosition)?.let { targetItem ->
            targetItem.isSelected = !currentSelectionStatus
            // ListAdapter ignores submitList when given the same list instance, so
            // notifyDataSetChanged is what redraws the changed flags.
            adapter.submitList(items)
            adapter.notifyDataSetChanged()
        }

    }
}
