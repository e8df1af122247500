package app.evreza.more

import digitalkeyui.SummaryModel

/**
 * What the digital key help dialog shows: the help for the key's technology (UWB or NFC) and
 * whether "do not show again" is ticked.
 */
data class HelpDialogData(val model: SummaryModel, val isChecked: Boolean) {

    /** The help text of the technology, as the dialog's text view takes it. */
    val html: String
        get() = when (model) {
            SummaryModel.Uwb -> "<p>Digital key (UWB): keep the phone with you to open and start the vehicle.</p>"
            SummaryModel.Nfc -> "<p>Digital key (NFC): hold the phone against the door handle to open the vehicle.</p>"
        }
}
