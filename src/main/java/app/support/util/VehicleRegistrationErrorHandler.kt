/*
 * Dismisses the dialog on every error. If the error carries code "profile.auth.fail", it runs
 * DismissRunnable with the fragment and kind on the UI thread. Otherwise it passes the error to
 * c_2.i0 with no callback.
 */
package app.support.util

import androidx.appcompat.app.AlertDialog
import hmns.global.mobile.pages.vehicleselect.VehicleProfileRegistrationFragment
import app.net.error.ServiceException

/**
 * 프로필 인증 요청의 오류 handler.
 * 진행 다이얼로그를 닫고, errorCode "profile.auth.fail"이면 [DismissRunnable]을 UI 스레드에서 실행한다.
 */
class VehicleRegistrationErrorHandler(
    private val kind: Int,
    private val dialog: AlertDialog,
    private val fragment: VehicleProfileRegistrationFragment
) : (Throwable) -> Unit {
    override fun invoke(e1: Throwable) {
        dialog.dismiss()
        val code = ServiceException.DEFAULT_CODE
        if (FragmentErrorHandlers.hasErrorCode("profile.auth.fail", e1)) {
            // requireActivity throws IllegalStateException if the fragment is no longer attached;
            // by then the dialog has already been dismissed.
            fragment.requireActivity().runOnUiThread(DismissRunnable(fragment, kind))
        } else {
            com.bumptech.glide.c_2.i0(fragment, e1, null)
        }
    }
}
