package app.svm.ui

import hmns.global.ui.special.svm.UxSVMStorageFragment

/**
 * The storage screen a media row opens its file in, and the time (elapsedRealtime) from which row
 * clicks are taken; clicks before it are ignored.
 */
class MediaSessionState(val fragment: UxSVMStorageFragment) {
    var startTime = 0L
}
