package status

/**
 * What the main screen's combined status stream works with: the home and remote view models whose
 * updates it combines, and the disposables of that stream (cleared with the screen's view).
 */
class StatusHelper {
    @JvmField
    var homeViewModel: Any? = null

    @JvmField
    var remoteViewModel: Any? = null

    @JvmField
    var compositeDisposable: Any? = null
}
