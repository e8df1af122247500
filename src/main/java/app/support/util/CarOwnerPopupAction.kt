/*
 * Drives a car-owner confirmation popup. A non-zero kind sets the owner message and the confirm
 * and cancel buttons on an AlertDialogHelper, and wires confirm to a kind 0 instance for the same
 * fragment and owner. Kind 0 sends a profile auth request for the owner's userId and the
 * fragment's carId. Completion and failure go to handlers built with the same dialog object, and
 * the subscription is passed to the fragment's disposables.
 */
package app.support.util

import android.content.DialogInterface
import app.splash.LambdaConsumer
import hmns.global.mobile.pages.vehicleselect.VehicleProfileRegistrationFragment
import app.model.UxShareProfileInfo
import app.popup.AlertDialogHelper

/**
 * 차량 소유자 확인 팝업.
 * kind 0: 확인 버튼 콜백 — carOwner.userId로 프로필 인증 요청
 * 그 외: PopupAction 구성 — 메시지와 확인/취소 버튼 등록
 */
class CarOwnerPopupAction(
    private val fragment: VehicleProfileRegistrationFragment,
    private val carOwner: UxShareProfileInfo,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        val f = fragment
        if (kind == 0) {
            o as DialogInterface
            val dialog = com.bumptech.glide.d_2.g0(f)
            val vehicleViewModel = f.vehicleViewModel
            val userId = carOwner.userId
            val carId = f.carId
            val request = vehicleViewModel.requestProfileAuth(0, userId, carId).l(ab.BackgroundSchedulers.c)
            val onComplete = RegistrationCompleteAction(0, dialog, f)
            val onError = VehicleRegistrationErrorHandler(0, dialog, f)
            val subscription = request.j(LambdaConsumer(onError, 27), onComplete)
            f.disposables.a(subscription)
            return Unit
        }
        val b = o as AlertDialogHelper
        // The string resource is formatted with the owner's name and set as the message; no title
        // is set.
        val title = f.requireContext().getString(2131886992, carOwner.name)
        b.setMessage(title)
        b.setPositiveButton(2131886431, CarOwnerPopupAction(f, carOwner, 0))
        b.setNegativeButton(2131886423, PopupCallbacks.CAR_OWNER_CANCEL)
        return Unit
    }
}
