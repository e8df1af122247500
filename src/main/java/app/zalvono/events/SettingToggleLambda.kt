package app.zalvono.events

import hmns.global.ui.pages.zalvono.UxZalvoNoDrivingRecordSettingFragment

/**
 * A toggle of the driving record settings was switched: kind 0 the event record, 1 the audio
 * record; the screen sends the new state to the camera.
 */
class SettingToggleLambda(private val fragment: UxZalvoNoDrivingRecordSettingFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val enabled = value as? Boolean ?: return
        if (kind == 0) fragment.setEventRecordEnabled(enabled) else fragment.setAudioRecordEnabled(enabled)
    }
}
