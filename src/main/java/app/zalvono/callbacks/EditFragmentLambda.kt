package app.zalvono.callbacks

import hmns.global.mobile.pages.zalvono.ZalvoNoRemoteEventListEditFragment

/** Records a file the event list edit screen is downloading, so it can be removed if the download is dropped. */
class EditFragmentLambda(private val fragment: ZalvoNoRemoteEventListEditFragment, val kind: Int) : (String) -> Unit {
    override fun invoke(path: String) {
        fragment.tempFilePaths.add(path)
    }
}
