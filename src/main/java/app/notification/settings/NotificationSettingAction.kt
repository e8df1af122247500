/*
 * Handles the notification setting screen's actions by caseIndex. Cases 0 and 1 call
 * setAllItemsChecked with false or true, record AllOff or AllOn in titleLiveData, and pass the
 * items and that flag to onSelectionChanged. Case 2 copies one item's checked state into the
 * matching list entry, then calls updateAllState and onSelectionChanged with null. Any other value
 * hands the item to onItemChanged.
 */
package app.notification.settings

import hmns.global.ui.pages.appsetting.notification.UxNotificationSettingFragment
import hmns.global.ui.pages.appsetting.notification.UxNotificationSettingItem

class NotificationSettingAction(private val fragment: UxNotificationSettingFragment,
                                private val caseIndex: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                fragment.setAllItemsChecked(false)
                fragment.viewModel.titleLiveData.value = ItemAction.AllOff
                // A null list falls back to an empty one, so onSelectionChanged still runs.
                val items = fragment.viewModel.itemsLiveData.value ?: ArrayList()
                fragment.onSelectionChanged(items, false)
            }
            1 -> {
                fragment.setAllItemsChecked(true)
                fragment.viewModel.titleLiveData.value = ItemAction.AllOn
                val items = fragment.viewModel.itemsLiveData.value ?: ArrayList()
                fragment.onSelectionChanged(items, true)
            }
            2 -> {
                value as UxNotificationSettingItem
                val items = fragment.viewModel.itemsLiveData.value
                // With no list loaded, case 2 does nothing at all.
                if (items != null) {
                    val itemType = value.type
                    // find returns the first entry with the same type, so when types repeat only
                    // that entry changes. When nothing matches, no flag is set, but updateAllState
                    // and onSelectionChanged still run.
                    val item = items.find { item -> item.type == itemType }
                    if (item != null) {
                        val isEnabled = value.checked.get()
                        item.checked.set(isEnabled)
                    }
                    fragment.updateAllState(items)
                    fragment.onSelectionChanged(items, null)
                }
            }
            else -> {
                val item = value as UxNotificationSettingItem
                fragment.onItemChanged(item)
            }
        }
    }
}
