/*
 * A no-argument callback for ConsentFragment whose index picks the action. Index 0 refetches the
 * user profile and handles it on the main thread; any other index finishes the host activity.
 */
package app.servicelist.actions

import app.evreza.ErrorAction
import app.evreza.LambdaDispatcher
import app.evreza.MappedConsumer
import hmns.global.mobile.pages.main.more.servicelist.ConsentFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

internal class ConsentLambda(
    private val fragment: ConsentFragment,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                // The subscription is added to the fragment's compositeDisposable so that it can
                // be disposed along with the fragment's other subscriptions.
                fragment.consentViewModel.profileRepository
                    .fetchUserProfile()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(MappedConsumer(LambdaDispatcher(23, fragment), 25), ErrorAction(6))
                    .let(fragment.compositeDisposable::add)
            }
            else -> fragment.activity?.finish()
        }
    }
}
