/*
 * Releases every CompletableEmitter waiting in SessionState.pending. Kind 0 fails each one with
 * the given Throwable, any other kind completes each one, and the list is then cleared so no
 * emitter is signalled twice by later calls.
 */
package app.actions

import app.vehicle.model.AccessToken
import io.reactivex.rxjava3.core.CompletableEmitter
import kotlin.jvm.internal.Lambda

/** Notifies all pending holders of an error or of completion and then clears them. */
class CallbackNotifier(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val throwable = value as Throwable
                val pendingList = SessionState.pending as ArrayList<CompletableEmitter>
                for (holder in pendingList) {
                    holder.onError(throwable)
                }
                pendingList.clear()
                return Unit
            }
            else -> {
                // The value is only cast, so a non-AccessToken value throws before any emitter
                // completes.
                val token = value as AccessToken
                val pendingList = SessionState.pending as ArrayList<CompletableEmitter>
                for (holder in pendingList) {
                    holder.onComplete()
                }
                pendingList.clear()
                return Unit
            }
        }
    }

    companion object {
        @JvmField
        val errorHandler: CallbackNotifier = CallbackNotifier(1, 0)

        @JvmField
        val completeHandler: CallbackNotifier = CallbackNotifier(1, 1)
    }

}
