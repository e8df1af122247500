/*
 * Sends a password change request on behalf of the AccountSettingFragment held as the adapter's
 * delegate. submit first checks that the new password matches its confirmation. It then builds a
 * nested pin body and calls changePin. The result passes through a response mapper, a switch to
 * the main thread and a step built with the loading dialog. The subscription is added to the
 * account fragment's compositeDisposable, so it is tied to that fragment, not to this dialog.
 */
package hmns.global.mobile.pages.password

import app.adapter.DelegatingAdapter
import android.support.v4.media.session.h_2
import com.bumptech.glide.d_2
import consumers.CallbackConsumer
import dialogactions.DismissAction
import app.account.PopupDialogAction
import hmns.global.mobile.pages.main.more.accountsetting.AccountSettingFragment
import hmns.global.mobile.repositories.AuthResponseMapper
import hmns.global.ui.pages.password.UxPasswordChangeDialogFragment
import rxoperators.CompletableOperator
import rxoperators.SchedulerOperator
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as AppSchedulers
import app.callbacks.MultiTaskRunnable
import viewmodels.FragmentCallback
import java.util.HashMap

class PasswordChangeDialogFragment(
    val adapter: DelegatingAdapter? = null,
) : UxPasswordChangeDialogFragment() {

    override fun submit(oldPassword: String, newPassword: String, newPasswordConfirm: String) {
        // With no adapter, submit does nothing. The delegate cast throws if the delegate is not an
        // AccountSettingFragment.
        adapter?.let { safeAdapter ->
            val fragment: AccountSettingFragment = (safeAdapter.delegate as AccountSettingFragment)
            // On a mismatch no request is sent. h_2.H is given a PopupDialogAction, and the method
            // returns.
            if (newPassword != newPasswordConfirm) {
                h_2.H(fragment, PopupDialogAction(this, 3))
                return
            }

            val loadingDialog = d_2.g0(fragment)
            val userRepository = fragment.userViewModel.userRepository

            // The body sent has the shape {"pin": {"current": old, "change": new}}.
            val pin = HashMap<String, String>()
            pin["current"] = oldPassword
            pin["change"] = newPassword
            val body = HashMap<String, Any>()
            body["pin"] = pin

            val request = userRepository.api.changePin(body)
            val mapped = CompletableOperator(3, request, AuthResponseMapper(userRepository, 2))
            val observed = SchedulerOperator(mapped, AppSchedulers.mainThread(), 1)
            val finished = CompletableOperator(1, observed, DismissAction(loadingDialog, 16))
            val onComplete = MultiTaskRunnable(5, fragment, newPassword, this)
            val onError = FragmentCallback(11, fragment, this)

            // On success, onComplete runs; it was built with the new password. Errors go to
            // onError through CallbackConsumer.
            val disposable = finished.subscribe({ onComplete.run() }, CallbackConsumer(onError, 29))
            fragment.compositeDisposable.add(disposable)
        }
    }

}
