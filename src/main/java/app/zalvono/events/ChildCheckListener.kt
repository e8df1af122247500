/*
 * Keeps check state consistent when one tag row under an event group is toggled, then refreshes
 * the remote counts through the edit fragment's view model.
 */
package app.zalvono.events

import hmns.global.ui.pages.zalvono.UxZalvoNoRemoteEventListEditFragment

class ChildCheckListener(
    private val item: RemoteVideoItem,
    private val fragment: UxZalvoNoRemoteEventListEditFragment
) : SelectionListener {

    override fun onSelected(item2: RemoteVideoItem, isSelected: Boolean) {
        item2.isChecked.value = isSelected

        item.apply {
            // The group becomes checked only when all of its tags are checked. When tags is null,
            // both sides of the comparison are null, so selecting makes the group checked.
            isChecked.value = when {
                !isSelected -> false
                else -> tags?.filter { it.isChecked.value == true }?.size == tags?.size
            }
            fragment.viewModel.apply {
                allSelected.value = when {
                    !isSelected -> false
                    else -> sections.value?.filter { it.isChecked.value == true }?.size == sections.value?.size
                }
                updateCounts(RecordSource.REMOTE)
            }
        }
    }
    override fun onDeselected(item2: RemoteVideoItem?) {

    }
}
