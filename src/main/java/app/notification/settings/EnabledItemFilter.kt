/*
 * A predicate, shared through instance, that is true for each item whose checked flag reads false,
 * so filtering with it keeps the unchecked items.
 */
package app.notification.settings

import hmns.global.ui.pages.appsetting.notification.UxNotificationSettingItem

class EnabledItemFilter : (UxNotificationSettingItem) -> Boolean {

    companion object {
        val instance = EnabledItemFilter()
    }

    override fun invoke(item: UxNotificationSettingItem): Boolean {
        return !item.checked.get()
    }
}
