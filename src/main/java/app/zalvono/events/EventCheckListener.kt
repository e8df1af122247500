/*
 * Handles check and tap events for remote event rows according to pos. With 0 it toggles a single
 * row, with 1 it toggles a group whose tags follow its state, and with any other value it opens
 * the event. Each branch casts the fragment to the edit or list fragment type that branch needs.
 */
package app.zalvono.events

import hmns.global.ui.common.UxBaseFragment
import hmns.global.ui.pages.zalvono.UxZalvoNoRemoteEventListEditFragment
import hmns.global.ui.pages.zalvono.UxZalvoNoRemoteEventListFragment

class EventCheckListener(
    private val fragment: UxBaseFragment,
    private val pos: Int
) : SelectionListener {

    override fun onSelected(item: RemoteVideoItem, isSelected: Boolean) {
        when (pos) {
            0 -> {
                item.isChecked.value = isSelected
                (fragment as UxZalvoNoRemoteEventListEditFragment).viewModel.apply {
                    allSelected.value = when {
                        !isSelected -> false
                        else -> sections.value?.filter { it.isChecked.value == true }?.size == sections.value?.size
                    }
                    updateCounts(RecordSource.REMOTE)
                }
            }

            1 -> {
                // Only a real change of state toggles the group, so selecting with the state it
                // already has does nothing.
                if (item.isChecked.value != isSelected)
                    onDeselected(item)
            }
        }
    }

    override fun onDeselected(item: RemoteVideoItem?) {
        when (pos) {
            // Flips the flag, treating null as unchecked.
            0 -> item?.isChecked?.apply {
                value = !(value ?: false)
            }

            1 -> item?.apply {
                // Requires a non-null check value. The new group state is then copied to every
                // tag.
                isChecked.value = !isChecked.value!!
                tags?.map { it.isChecked.value = isChecked.value }

                (fragment as UxZalvoNoRemoteEventListEditFragment).viewModel.apply {
                    allSelected.value = when {
                        !isChecked.value!! -> false
                        else -> sections.value?.filter { it.isChecked.value == true }?.size == sections.value?.size
                    }
                    updateCounts(RecordSource.REMOTE)
                }
            }

            else -> item?.let { (fragment as UxZalvoNoRemoteEventListFragment).openEvent(it) }
        }
    }
}
