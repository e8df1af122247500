package com.google.firebase.messaging

import android.content.Context
import android.util.Pair
import app.vehicle.model.PushDevice2
import app.viewmodel6.DeviceViewModel
import hmns.global.mobile.application.MyApplication
import hmns.global.mobile.repositories.UserRepository
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeEmitter
import io.reactivex.rxjava3.core.MaybeOnSubscribe

/**
 * The app's own class under this shrunk name (not Firebase's): the control token got with the
 * user's PIN when no stored one is valid. When subscribed it asks for the PIN on [pinInput]: a
 * pair of the device id and the emitter that takes the answer, a pair of the PIN and whether it
 * is kept (the remote controller's PIN pad, or the widget's stored PIN), and [started] gets the
 * time. The PIN is verified for [device] at the server ([repository]'s verifyPin, which stores
 * the control token) and the token entry is emitted; a refusal or a cancel ends in its error. An
 * answer without a PIN (the biometric prompt's success) takes the PIN stored with biometrics, as the
 * widget's answer does; with none stored it ends empty.
 */
class r_2(
    private val repository: UserRepository,
    private val pinInput: bb.h_2<Any>,
    private val context: Context,
    private val started: bb.h_2<Long>,
    private val device: PushDevice2
) : MaybeOnSubscribe<Any> {

    override fun subscribe(emitter: MaybeEmitter<Any>) {
        val request = Maybe.create<Pair<String, Boolean>> { answer -> pinInput.onNext(Pair(device.deviceId, answer)) }
            .switchIfEmpty(DeviceViewModel(context.applicationContext as MyApplication).loadDeviceSettings()
                .flatMapMaybe { pin -> if ((pin as String?).isNullOrEmpty()) Maybe.empty() else Maybe.just(Pair(pin, true)) })
            .flatMapSingle { pin -> repository.verifyPin(context, device, pin.first, pin.second) }
            .subscribe({ emitter.onSuccess(it) }, { emitter.tryOnError(it) }, { emitter.onComplete() })
        emitter.setDisposable(request)
        started.onNext(System.currentTimeMillis())
    }
}
