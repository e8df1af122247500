package app.viewmodel6

import app.actions.BranchFunction
import app.net.error.ServiceException
import hmns.global.mobile.api.RealApiStore
import io.reactivex.rxjava3.core.CompletableOnSubscribe

/**
 * Steps of the start's device and session checks, picked by kind:
 * 0 takes the push device that was read and gives the completable that brings its push token up
 *   to date;
 * 1 takes the stored access token and gives the single that renews it with its refresh token and
 *   stores the new one (the API clients' auth handler renews the stored row);
 * 2 takes the stored access token and gives the completable that renews it when it is about to
 *   expire (BranchFunction branch 0 holds that rule, unforced here).
 */
class TokenRefreshFunction(val viewModel: AccessTokenViewModel, val kind: Int) : (Any?) -> Any {

    override fun invoke(value: Any?): Any = when (kind) {
        0 -> viewModel.deviceRepository.observeTokenUpdates()
        1 -> (viewModel.providers.third as RealApiStore).transformer.renewToken(ServiceException("unauthorized", "Access token is empty."))
        2 -> Ka.c_2(0, CompletableOnSubscribe { emitter -> BranchFunction(emitter, false, viewModel, 0).invoke(value) })
        else -> throw IllegalStateException("Unknown kind $kind")
    }
}
