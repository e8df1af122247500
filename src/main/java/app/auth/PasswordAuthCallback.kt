package app.auth

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.auth.biometric.BiometricAuthHandler
import app.viewmodel6.DeviceViewModel
import biometric.BiometricResult
import com.bumptech.glide.e_2
import hmns.global.mobile.pages.password.PasswordDialogFragment

/**
 * The outcome of the biometric prompt that stands in for the PIN. Success lets the waiting step go
 * on, as a recent check does in PasswordGate; a cancel cancels it; a failure,
 * lock-out or missing biometrics falls back to the PIN dialog, unless it is already showing.
 */
class PasswordAuthCallback(
    val viewModel: DeviceViewModel,
    private val listener: e_2,
    private val passwordShown: Boolean,
    private val activity: FragmentActivity,
    private val fragmentManager: FragmentManager,
    private val biometricEnabled: Boolean,
) : BiometricAuthHandler {

    override fun onResult(result: BiometricResult) {
        when (result) {
            BiometricResult.SUCCESS -> listener.Y()
            BiometricResult.CANCEL -> listener.L()
            else -> if (!passwordShown && !activity.isFinishing && !fragmentManager.isStateSaved &&
                fragmentManager.findFragmentByTag("password_dialog") == null
            ) {
                PasswordDialogFragment(listener, biometricEnabled).show(fragmentManager, "password_dialog")
            }
        }
    }
}
