/*
 * Runs one fragment action chosen by kind. Kind 0 sends an unpairing request through the
 * fragment's view model, but only when the framework is available, and routes the reply to
 * ConnectionStep handlers. Every other kind hands h_2.H either a fixed ActivityIntentFactory field
 * or a BaseBinding22 built for the fragment.
 */
package app.dalrivo

import android.support.v4.media.session.h_2
import app.evreza.DismissProgressRunnable
import app.viewmodel6.EvreZaRequestFunction2
import app.viewmodel6.LambdaAdapter
import com.bumptech.glide.d_2
import hmns.global.server.model.evreza.DKCUnPairingRequest
import hmns.global.ui.mobile.pages.main.more.evreza.VehicleEvreZaFragment
import reactive.mapping.MappedSource
import reactive.schedulers.Schedulers
import reactive.subscribe.PoiSourceSubscribe

class EvreZaActionRunnable(private val fragment: VehicleEvreZaFragment, private val kind: Int) : java.lang.Runnable {
    override fun run() {
        when (this.kind) {
            0 -> {
                val fragment = this.fragment
                // Without the framework, no request is built: ConnectionStep kind 15 goes to h_2.H
                // and the method returns early.
                if (!fragment.evreZaFrameworkCompat.isAvailable()) {
                    h_2.H(fragment, ConnectionStep(fragment, 15))
                    return
                }

                val dialog = d_2.g0(fragment)
                val viewModel = fragment.evreZaCenterViewModel
                val deregisterRequest = DKCUnPairingRequest()
                val flatMapSingle = EvreZaRequestFunction2(viewModel, 0)
                // The request goes out under the code "APPS04" with a freshly constructed
                // DKCUnPairingRequest. Its result is then mapped through EvreZaRequestFunction2,
                // wrapped by the LambdaAdapter.
                val request = viewModel.sendRequest("APPS04", deregisterRequest)
                val lambdaAdapter = LambdaAdapter(flatMapSingle, 13)
                // Results are switched to the main thread before the consumers below receive them.
                val flatMap = MappedSource(request, lambdaAdapter::apply, 0)
                    .observeOn(Schedulers.mainThread())

                // The dialog from d_2.g0 goes into DismissProgressRunnable kind 28, which
                // PoiSourceSubscribe attaches to the chain.
                val dismissAction = DismissProgressRunnable(dialog, 28)
                val mapSingle = PoiSourceSubscribe(4, flatMap, dismissAction)
                val deregisterConsumer = ConnectionStep(fragment, 16)
                val profileConsumer = FunctionConsumer(deregisterConsumer, 1)
                val authConsumer = ConnectionStep(fragment, 17)
                // In Rx's two-argument subscribe, the first consumer takes results and the second
                // takes errors. Here they wrap ConnectionStep kinds 16 and 17.
                val disposable = mapSingle.subscribe(
                    profileConsumer,
                    FunctionConsumer(authConsumer, 2)
                )
                // Adding the disposable to the fragment's composite lets it be cancelled together
                // with the fragment's other subscriptions.
                fragment.compositeDisposable.add(disposable)
            }

            1 -> h_2.H(fragment, ActivityIntentFactory.forKind1)
            2 -> h_2.H(fragment, ActivityIntentFactory.forKind2)
            3 -> h_2.H(fragment, ActivityIntentFactory.forKind3)
            4 -> h_2.H(fragment, ActivityIntentFactory.forKind4)
            5 -> h_2.H(fragment, ActivityIntentFactory.forKind5)
            6 -> h_2.H(fragment, ActivityIntentFactory.forKind6)
            7 -> h_2.H(fragment, ActivityIntentFactory.forKind7)
            8 -> h_2.H(fragment, ActivityIntentFactory.forKind8)
            9 -> h_2.H(fragment, ActivityIntentFactory.forKind9)
            // Kinds 10 to 12 map to BaseBinding22 kinds 4, 6 and 8. Any other kind, negatives
            // included, falls through to forOtherKinds.
            10 -> h_2.H(fragment, BaseBinding22(fragment, 4))
            11 -> h_2.H(fragment, BaseBinding22(fragment, 6))
            12 -> h_2.H(fragment, BaseBinding22(fragment, 8))
            else -> h_2.H(fragment, ActivityIntentFactory.forOtherKinds)
        }
    }
}
