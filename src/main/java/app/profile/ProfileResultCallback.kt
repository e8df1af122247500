package app.profile

import app.actions.BranchFunction
import app.viewmodel6.AccessTokenViewModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableOnSubscribe
import io.reactivex.rxjava3.core.SingleObserver

/**
 * Takes the loaded access token and feeds the waiting subject. kind 0: renews the token when it is
 * about to expire, or always when force is set (BranchFunction branch 0 holds that rule), then
 * gives true to the subject; a failed renewal goes to the subject as its error.
 */
class ProfileResultCallback(
    val force: Boolean,
    val subject: SingleObserver<Any>,
    val viewModel: AccessTokenViewModel,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val renew = Completable.create(CompletableOnSubscribe { emitter ->
                    BranchFunction(emitter, force, viewModel, 0).invoke(value)
                })
                ProfileCache.compositeDisposable.a(renew.subscribe({ subject.onSuccess(true) }, { subject.onError(it) }))
            }
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }
}
