/*
 * Handles one value from an EvreZaHelpDialog callback, chosen by type. Pairs and user profiles are
 * wrapped in PageActionLambda and strings in PopupContentLambda, then each is passed with the
 * dialog to h_2.H. Throwables go to c_2.i0, and a DialogInterface makes the dialog call
 * subscribeEvreZaStatus again. Each cast throws ClassCastException when the value has another
 * type.
 */
package app.evreza

import android.content.DialogInterface
import android.support.v4.media.session.h_2
import app.vehicle.model.UserProfile2
import app.viewmodel6.DispatchFunction
import hmns.global.mobile.pages.main.more.evreza.EvreZaHelpDialog
import hmns.global.server.model.evreza.DKCSendEvreZaRegistrationMessageResponse

/**
 * Callbacks used by [EvreZaHelpDialog]; [type] selects the behaviour.
 * Type 2 returns a follow-up stream, all others return [Unit].
 */
class EvreZaHelpLambda(val dialog: EvreZaHelpDialog, val type: Int) :
    Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                val pair = p1 as Pair<*, *>
                h_2.H(dialog, PageActionLambda(0, dialog, pair))
            }
            1, 4 -> {
                val e = p1 as Throwable
                com.bumptech.glide.c_2.i0(dialog, e, null)
            }
            2 -> {
                // The cast result is unused; it only rejects a value of another type before the
                // vehicle source is read.
                p1 as DKCSendEvreZaRegistrationMessageResponse
                val source = dialog.vehicleViewModel.vehicleSource.d()
                return Pa.g(source, DispatchFunction(18), 1)
            }
            3 -> {
                val s = p1 as String
                h_2.H(dialog, PopupContentLambda(dialog, s, 0))
            }
            // Type 7 is the resend button that PopupContentLambda type 1 installs, so pressing
            // resend reruns the status subscription.
            5, 7 -> {
                p1 as DialogInterface
                dialog.subscribeEvreZaStatus()
            }
            6 -> {
                h_2.H(dialog, PageActionLambda(1, dialog, p1 as UserProfile2))
            }
            else -> {
                val hHEvreZaResponse = p1 as String
                h_2.H(dialog, PopupContentLambda(dialog, hHEvreZaResponse, 1))
            }
        }
        return Unit
    }
}
