/*
 * Runs one digital-key step on a VehicleEvreZaFragment, chosen by the caseIndex fixed at
 * construction. Cases 0 and 3 and any index outside 0 to 4 ask the framework compat for the
 * device's digital keys and pass the answer to PairingCallback with case 3, 5 or 6. Case 1 either
 * hands an error handler to h_2.H or loads the owner key info on the IO scheduler while a progress
 * dialog is shown. Case 2 re-initialises the framework. Case 4 reads the keys synchronously and
 * subscribes them at once.
 */
package app.dalrivo

import android.support.v4.media.session.h_2
import hmns.global.ui.mobile.pages.main.more.evreza.VehicleEvreZaFragment
import rxoperators.PoiSourceSubscribe
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Any caseIndex outside 0 to 4 takes the else branch, which requests the keys with PairingCallback
 * case 6.
 */
class EvreZaAction(
    private val fragment: VehicleEvreZaFragment,
    private val caseIndex: Int
) : Function0<Unit> {

    override fun invoke() {
        when (caseIndex) {
            0 -> {
                val compat = fragment.evreZaFrameworkCompat
                // PairingCallback case 3 passes the returned keys to subscribeEvreZaInfo, using an
                // empty array when the result is null.
                compat.requestDigitalKeys(PairingCallback(fragment, 3))
            }
            1 -> {
                val compat = fragment.evreZaFrameworkCompat
                if (compat != null) {
                    if (!compat.isAvailable()) {
                        // When the framework is unavailable, the owner key request is skipped and
                        // EvreZaActionHandler case 19 goes to h_2.H.
                        h_2.H(fragment, EvreZaActionHandler(fragment, 19))
                    } else {
                        val progressDialog = com.bumptech.glide.d_2.g0(fragment)
                        val ownerKeyInfo = fragment.evreZaCenterViewModel.getOwnerKeyInfo()
                            .subscribeOn(Schedulers.io())
                        // The runnable that dismisses the progress dialog is passed to
                        // PoiSourceSubscribe with the source; success goes to handler 20 and
                        // failure to handler 21.
                        val disposable = PoiSourceSubscribe(4, ownerKeyInfo, DialogDismissRunnable(progressDialog, 1))
                            .subscribe(
                                FunctionConsumer(EvreZaActionHandler(fragment, 20), 7),
                                FunctionConsumer(EvreZaActionHandler(fragment, 21), 8)
                            )
                        // Adding the subscription to the fragment's compositeDisposable lets it be
                        // disposed together with the fragment's other subscriptions.
                        fragment.compositeDisposable.add(disposable)
                    }
                }
            }
            2 -> {
                fragment.initFramework()
            }
            3 -> {
                val compat = fragment.evreZaFrameworkCompat
                compat.requestDigitalKeys(PairingCallback(fragment, 5))
            }
            4 -> {
                val compat = fragment.evreZaFrameworkCompat
                // Case 4 reads the keys synchronously, so it throws instead of waiting when the
                // compat is not initialized or has no framework.
                if (!compat.initialized) {
                    throw IllegalStateException("not initialized or framework not available")
                }
                val framework = compat.framework
                if (framework == null) {
                    throw IllegalStateException("framework not available")
                }
                val keyInfos = framework.getDigitalKeys()
                // A null key list is replaced by an empty array, so subscribeEvreZaInfo always
                // receives a non-null array.
                fragment.subscribeEvreZaInfo(keyInfos ?: emptyArray())
            }
            else -> {
                val compat = fragment.evreZaFrameworkCompat
                compat.requestDigitalKeys(PairingCallback(fragment, 6))
            }
        }
    }
}
