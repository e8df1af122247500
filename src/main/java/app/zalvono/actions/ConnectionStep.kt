package app.zalvono.actions

import hmns.global.mobile.pages.zalvono.ZalvoNoRemoteEventListEditFragment
import io.reactivex.rxjava3.functions.Consumer

/**
 * The success side of saving the edit list's downloaded videos as local records: the download
 * state starts over, and with [reload] the list is read again so that it shows the saved videos.
 */
class ConnectionStep(
    private val reload: Boolean,
    private val fragment: ZalvoNoRemoteEventListEditFragment,
) : Consumer<Any> {
    override fun accept(value: Any) {
        if (reload) fragment.refresh() else fragment.resetState()
    }
}
