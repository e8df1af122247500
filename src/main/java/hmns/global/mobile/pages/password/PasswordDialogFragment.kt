/*
 * A password prompt that passes its outcomes to an optional listener and can offer biometric
 * entry. onCreate must run before handleResult or isBiometricAvailable, because both read the
 * lateinit biometricViewModel. handleResult loads from the biometric store, maps the result and
 * moves to the main thread. It then subscribes two BiometricCallback consumers and keeps the
 * subscription in compositeDisposable. The companion opens MainActivity on its settings page.
 */
package hmns.global.mobile.pages.password

import android.content.Intent
import android.os.Bundle
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import component.AppComponentProvider
import converters.BooleanConverter
import hmns.global.mobile.pages.main.MainActivity
import hmns.global.ui.pages.password.UxPasswordDialogFragment
import mappers.ResultMapper
import passwordcallbacks.BiometricCallback
import passwordcallbacks.BiometricFunction
import rxoperators.BlockingOperator
import rxsingles.SingleOperator
import Pa.g as SourceOperator
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as AppSchedulers
import app.settings.AppSettings as AppSetting
import viewmodels.BiometricViewModel
import wrappers.ConsumerWrapper

class PasswordDialogFragment(
    val listener: e_2? = null,
    val biometricEnabled: Boolean = true
) : UxPasswordDialogFragment() {

    lateinit var biometricViewModel: BiometricViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The result of this cast is thrown away. Only the lookup and the cast run, and the cast
        // throws if appSetting is not an AppSetting.
        AppComponentProvider.getAppComponent(requireContext()).appSetting as AppSetting

        biometricViewModel = e_2.p(this, BiometricViewModel::class.java) as BiometricViewModel
    }

    override fun onCancelRequested() {
        // Does nothing when no listener was given; the same holds for handlePassword.
        listener?.L()
    }

    override fun handlePassword(password: String) {
        listener?.W(password, false)
    }

    override fun handleResult(handler: Unit) {
        // Pa.g by its own name: through the SourceOperator alias Kotlin cannot infer the type
        // argument of the constructor that takes an Rx Function.
        val source = Pa.g(biometricViewModel.biometricStore.load(), ResultMapper(14), 1)
            .observeOn(AppSchedulers.mainThread())
        val single = SingleOperator(4, source, BiometricFunction(handler, 0))
        val disposable = single.subscribe(
            ConsumerWrapper(BiometricCallback(this, 0), 25),
            ConsumerWrapper(BiometricCallback(this, 1), 26)
        )
        compositeDisposable.add(disposable)
    }

    override fun isBiometricAvailable(): Boolean {
        // blockingGet waits on the calling thread until isBiometricOn yields a value. A null
        // result makes the !! below throw. For example, biometricEnabled true, d_2.f true and
        // biometricOn false give true, while biometricOn true gives false whatever the other two
        // are.
        val biometricOn = BlockingOperator(3, biometricViewModel.isBiometricOn(), BooleanConverter(1), null)
            .blockingGet() as Boolean?
        return biometricEnabled && d_2.f(requireContext()) && !biometricOn!!
    }

    companion object {
        @JvmStatic
        fun openSettingPage(fragment: PasswordDialogFragment) {
            val intent = Intent(fragment.requireContext(), MainActivity::class.java)
            intent.putExtra("EXTRA_MOVE_ACTION", "ACTION_MOVE_TO_SETTING_PAGE")
            // NEW_TASK allows the start from a non-activity context. CLEAR_TOP with SINGLE_TOP
            // reuses a running MainActivity and removes the activities above it, so that instance
            // receives the extra through onNewIntent.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            fragment.startActivity(intent)
        }
    }

}
