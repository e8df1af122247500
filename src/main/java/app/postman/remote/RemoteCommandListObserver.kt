package app.postman.remote

import android.view.View
import app.ui.listeners.SettingsCheckedChangeListener
import hmns.global.ui.pages.main.more.postman.UxPostmanConnectFragment

/**
 * Observer for the remote commands of the postman connect page.
 *
 * <p>With an empty list the label is shown and the confirm button hidden. Otherwise commands of type
 * {@code "1"} go to the second check box and commands of type {@code "3"} to the first one, with their
 * title and confirmed state. Every check box of the fragment then listens for changes of the list.
 */
class RemoteCommandListObserver(private val fragment: UxPostmanConnectFragment, private val kind: Int = 0) : (Any?) -> Unit {
    /** Kind 0 takes the command list; any other kind is the page's event, handed to the fragment. */
    override fun invoke(value: Any?) {
        if (kind != 0) {
            PostmanEventObserver(fragment).invoke(Unit)
            return
        }
        @Suppress("UNCHECKED_CAST")
        val callbacks = value as List<ConsumerCallback>
        // An empty list returns before any listener is attached, so the check boxes keep their
        // current state and listeners.
        if (callbacks.isEmpty()) {
            fragment.binding!!.labelView.visibility = View.VISIBLE
            fragment.binding!!.confirmButton.visibility = View.GONE
            return
        }
        // Types other than "1" and "3" are skipped; if several callbacks share a type, the last
        // one sets the box.
        for (callback in callbacks) {
            val command = callback.command
            val reason = command.args
            if ("1" == reason) {
                fragment.binding!!.secondCheckBox.visibility = View.VISIBLE
                fragment.binding!!.secondCheckBox.text = command.title
                fragment.binding!!.secondCheckBox.isChecked = callback.isConfirmed
            } else if ("3" == reason) {
                fragment.binding!!.firstCheckBox.visibility = View.VISIBLE
                fragment.binding!!.firstCheckBox.text = command.title
                fragment.binding!!.firstCheckBox.isChecked = callback.isConfirmed
            }
        }
        // Each box gets a new listener holding this list, replacing the one from any earlier list.
        for ( box1 in fragment.checkBoxes!!) {
            box1.setOnCheckedChangeListener(SettingsCheckedChangeListener(1, box1, callbacks))
        }
    }

}

/**
 * Passes each event of the postman connect page on to its fragment.
 */
class PostmanEventObserver(private val fragment: UxPostmanConnectFragment) : (Unit) -> Unit {
    override fun invoke(event: Unit) {
        fragment.onConnectRequested()
    }
}
