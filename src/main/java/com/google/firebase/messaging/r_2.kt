package com.google.firebase.messaging

import android.content.Context
import app.vehicle.model.PushDevice2
import hmns.global.mobile.repositories.UserRepository
import io.reactivex.rxjava3.core.MaybeEmitter
import io.reactivex.rxjava3.core.MaybeOnSubscribe

/**
 * The app's own class under this shrunk name (not Firebase's): the control token got with the
 * user's PIN when no stored one is valid. When subscribed it tells the remote control screen that
 * a PIN is wanted ([started] gets the time), takes the next PIN entered ([pinInput]) and verifies
 * it for [device] at the server ([repository]'s verifyPin, which stores the control token); the
 * stored token entry is emitted, a failed check ends in its error.
 */
class r_2(
    private val repository: UserRepository,
    private val pinInput: bb.h_2<String>,
    private val context: Context,
    private val started: bb.h_2<Long>,
    private val device: PushDevice2
) : MaybeOnSubscribe<Any> {

    override fun subscribe(emitter: MaybeEmitter<Any>) {
        val request = pinInput.firstElement()
            .flatMapSingle { pin -> repository.verifyPin(context, device, pin, false) }
            .subscribe({ emitter.onSuccess(it) }, { emitter.tryOnError(it) }, { emitter.onComplete() })
        emitter.setDisposable(request)
        started.onNext(System.currentTimeMillis())
    }
}
