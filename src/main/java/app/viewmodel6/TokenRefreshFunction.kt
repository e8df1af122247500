package app.viewmodel6

/**
 * Steps of the start's device registration, picked by kind. Kind 0 takes the push device that was
 * read and gives the completable that brings its push token up to date.
 */
class TokenRefreshFunction(val viewModel: AccessTokenViewModel, val kind: Int) : (Any?) -> Any {

    override fun invoke(value: Any?): Any = when (kind) {
        0 -> viewModel.deviceRepository.observeTokenUpdates()
        else -> throw IllegalStateException("Unknown kind $kind")
    }
}
