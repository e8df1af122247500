/*
 * Routes a checkbox's checked-state change to one of several screen objects, chosen by type. Types
 * 0 and 1 post a OneShotEvent of the new state and d() to the holder's view model. Types 2 to 4
 * set a dialog flag, a stored preference or a toggle page's view model. Any other type sets
 * isChecked on a SelectableItem.
 */
package app.map.favorite

import android.content.SharedPreferences
import android.widget.CompoundButton
import app.base.OneShotEvent
import databinding.ToggleSettingBinding
import hmns.global.ui.pages.main.more.evreza.UxEvreZaHelpDialog
import app.charge.RemoteCommandController
import select.SelectableItem
import toggle.ToggleSettingPage
import util.PreferenceUtils

class CheckedChangeListener(private val type: Int, val target: Any) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // target must be of the class expected for type, or the cast throws ClassCastException;
        // MapSearchEditAdapter pairs type 0 with a MapSearchEditViewHolder.
        when (type) {
            0 -> (target as MapSearchEditViewHolder).apply {
                this.viewModel.checkedChangeEvent.j(OneShotEvent(Pair(isChecked, this.d())))
            }
            1 -> (target as ObservedViewHolder).apply {
                this.viewModel.checkedChangeEvent.j(OneShotEvent(Pair(isChecked, this.d())))
            }
            2 -> (target as UxEvreZaHelpDialog).setDoNotShowAgain(isChecked)
            3 -> (target as RemoteCommandController).apply {
                PreferenceUtils.putBoolean(appSetting.preferences as SharedPreferences, "remote_message_do_not_show", isChecked)
            }
            4 -> (target as ToggleSettingPage).apply {
                (binding as ToggleSettingBinding).viewModel?.checked?.j(isChecked)
            }
            else -> (target as SelectableItem).isChecked = isChecked
        }
    }
}
