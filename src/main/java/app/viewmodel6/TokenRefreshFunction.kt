package app.viewmodel6

import app.actions.BranchFunction
import io.reactivex.rxjava3.core.CompletableOnSubscribe

/**
 * Steps of the start's device and session checks, picked by kind:
 * 0 takes the push device that was read and gives the completable that brings its push token up
 *   to date;
 * 2 takes the stored access token and gives the completable that renews it when it is about to
 *   expire (BranchFunction branch 0 holds that rule, unforced here).
 */
class TokenRefreshFunction(val viewModel: AccessTokenViewModel, val kind: Int) : (Any?) -> Any {

    override fun invoke(value: Any?): Any = when (kind) {
        0 -> viewModel.deviceRepository.observeTokenUpdates()
        2 -> Ka.c_2(0, CompletableOnSubscribe { emitter -> BranchFunction(emitter, false, viewModel, 0).invoke(value) })
        else -> throw IllegalStateException("Unknown kind $kind")
    }
}
