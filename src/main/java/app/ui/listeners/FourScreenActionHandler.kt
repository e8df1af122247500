/*
 * Forms a retry loop around one offer request of the four-screen fragment, with each step a fresh
 * handler sharing the same fragment and offer id. A failed request leads, on the UI thread, to a
 * popup whose confirm button starts the request again, so the request repeats each time the user
 * confirms.
 */
package app.ui.listeners

import app.main2.CallbackAction
import android.support.v4.media.session.showPopup
import hmns.global.mobile.R
import hmns.global.mobile.pages.main.more.fourscreen.FourScreenFragment
import operators.FlatMapSingle
import app.popup.AlertDialogHelper
import io.reactivex.rxjava3.schedulers.Schedulers
import app.viewmodel6.LambdaAdapter

// action 0 handles the popup's confirm button, 1 fills in the popup, any other shows the popup after an error
class FourScreenActionHandler(
    private val fragment: FourScreenFragment,
    private val offerId: String,
    private val action: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                // The request is subscribed on the io scheduler with an empty success callback,
                // and its disposable is added to the fragment's compositeDisposable.
                FlatMapSingle(
                    fragment.fourScreenViewModel.authRepository.fetchOffer(),
                    LambdaAdapter(CallbackAction(21, fragment.fourScreenViewModel, offerId), 14),
                    0
                )
                    .subscribeOn(Schedulers.io())
                    .subscribe({ }, { error ->
                        fragment.activity?.runOnUiThread {
                            // The error can arrive off the main thread, so it is posted to the UI
                            // thread first; with no activity attached, no popup is shown.
                            FourScreenActionHandler(fragment, offerId, 2).invoke(error)
                        }
                    })
                    .let { fragment.compositeDisposable.add(it) }
                // This runs right after subscribing and does not wait for the request to succeed
                // or fail.
                fragment.viewModel.tabIndex.value = 0
            }
            1 -> {
                // Throws ClassCastException unless the argument is the popup helper.
                val warningPopup = p1 as AlertDialogHelper
                warningPopup.setMessage(R.string.our_app_012_p025_t001)
                warningPopup.setPositiveButton(R.string.our_app_common_confirm, FourScreenActionHandler(fragment, offerId, 0))
            }

            else -> {
                val throwable = p1 as Throwable
                fragment.showPopup(FourScreenActionHandler(fragment, offerId, 1))
            }
        }
    }
}
