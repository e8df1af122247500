/*
 * Subclasses CompatibilityResultHandler to route a result (z) or an error (w) to one of three
 * targets chosen by kind. The targets are the emitter given to MultiCallback.h, a
 * FrameworkCompatHelper that stores device lists, or a CompletableFuture. Both methods switch on
 * the same kind, so each target receives both outcomes.
 */
package app.evreza

import norrino.AsyncUtils

import consumer.ErrorLogConsumer

import framework.DeviceInfo

import java.util.concurrent.CompletableFuture

class ResultCallback
/**
 * Constructor with predefined types of implementations.
 * @param kind of implementation
 * @param target instance of implementation
 */(
    val kind: Int, val target: Any?
) : app.results.CompatibilityResultHandler() {

    override fun z(resultValue: Any?) {

        when (kind) {
            // Kind 0 expects a Number and passes its Int value to emitter.a; this is how
            // MultiCallback kind 0 receives 1 for an unsupported OS version.
            0 -> (target as Pa.a_2<Any?>).a((resultValue as Number).toInt())
            1 -> {
                // A null result is treated as an empty device array, and an empty array leaves the
                // helper unchanged.
                val devices = if (resultValue != null) resultValue as Array<DeviceInfo?> else arrayOfNulls<DeviceInfo>(
                    0
                )

                val helper = target as FrameworkCompatHelper
                if (devices.size != 0) {
                    // Any earlier pendingDisposable is passed to disposables.h before the new
                    // update starts and is then replaced, so the helper holds only the newest
                    // subscription.
                    val pendingDisposable = helper.pendingDisposable
                    val disposables = helper.disposables
                    if (pendingDisposable != null) {
                        disposables.h(pendingDisposable)
                    }
                    val update = helper.repository.updateDevices(devices)
                    val scheduler = Ca.MainLooperSchedulers.a()
                    val observedUpdate: Ba.b_2 = Ka.h_2(update, scheduler, 1)
                    val errorConsumer = ErrorLogConsumer(2)
                    // Errors are logged by ErrorLogConsumer(2), and completion goes to
                    // ActionCallback(0).
                    val disposable = observedUpdate.j(errorConsumer, ActionCallback(0))
                    helper.pendingDisposable = disposable
                    disposables.a(disposable)
                }
            }

            else -> AsyncUtils.complete(target as CompletableFuture<*>, resultValue as Int?)
        }
    }

    // Kind 1 only prints the error; no state on the helper changes.
    override fun w(th: Throwable) {
        when (kind) {
            0 -> (target as Pa.a_2<Any?>).b(th)
            1 -> th.printStackTrace()
            else -> AsyncUtils.completeExceptionally(target as CompletableFuture<*>, th)
        }
    }

}
