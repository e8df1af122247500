package status

/**
 * What the main screen's combined status stream works with: the home and remote view models whose
 * updates it combines, the vehicle view model that loads the vehicle once the status list and the
 * session are known, and the disposables of that stream (cleared with the screen's view).
 */
class StatusHelper {
    @JvmField
    var homeViewModel: Any? = null

    @JvmField
    var remoteViewModel: Any? = null

    @JvmField
    var viewModel: Any? = null

    @JvmField
    var compositeDisposable: Any? = null
}
