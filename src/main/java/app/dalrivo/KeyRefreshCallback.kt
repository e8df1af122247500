/*
 * Takes the device's digital key list, drops keys whose status is TERMINATED, and asks the
 * fragment's view model for vehicle key info about the rest on the IO scheduler. The same flow
 * serves two screens. Case 0 serves VehicleEvreZaFragment and dismisses a dialog given directly.
 * Every other case serves MainMoreFragment and dismisses a dialog held in a Ref.ObjectRef. Each
 * branch adds its subscription to the fragment's compositeDisposable. When the key request fails,
 * the dialog is dismissed and a screen-specific runnable is posted to the UI thread.
 */
package app.dalrivo

import android.support.v4.media.session.h_2
import hmns.global.mobile.pages.main.MainMoreFragment
import hmns.global.ui.common.UxBaseFragment
import hmns.global.ui.mobile.pages.main.more.evreza.VehicleEvreZaFragment
import evreza.compat.KeyInfo
import kotlin.jvm.internal.Ref
import app.mainhome.EvreZaStatusHandler
import mainhome.MainFunctionConsumer
import app.mainhome.MainMoreLambda
import app.mainhome.MoreFragmentTask
import app.mainhome.ProgressDismissRunnable
import rxoperators.PoiSourceSubscribe
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * caseIndex 0 requires a VehicleEvreZaFragment whose target is a dialog. Any other index
 * requires a MainMoreFragment whose target is a Ref.ObjectRef holding a dialog. A mismatched pair
 * throws ClassCastException.
 */
class KeyRefreshCallback(
    private val fragment: UxBaseFragment,
    private val target: Any,
    private val caseIndex: Int
) : h_2() {

    override fun z(result: Any?) {
        // A null result stays null after filtering and becomes an empty array only when passed to
        // getVehicleKeyInfo. For example, statuses ACTIVE, TERMINATED and ACTIVE leave two keys.
        val keyInfos = result as Array<KeyInfo>?
        val activeKeyInfos = keyInfos?.filter { it.status != "TERMINATED" }?.toTypedArray()
        when (caseIndex) {
            0 -> {
                fragment as VehicleEvreZaFragment
                val vehicleKeyInfo = fragment.evreZaCenterViewModel.getVehicleKeyInfo(activeKeyInfos ?: emptyArray()).subscribeOn(Schedulers.io())
                // The dialog is dismissed through DialogDismissRunnable case 2. The result goes to
                // VehicleKeyInfoHandler and errors go to EvreZaActionHandler case 28.
                val disposable = PoiSourceSubscribe(
                    4,
                    vehicleKeyInfo,
                    DialogDismissRunnable(target as androidx.appcompat.app.AlertDialog, 2)
                ).subscribe(
                    FunctionConsumer(VehicleKeyInfoHandler(fragment), 11),
                    FunctionConsumer(EvreZaActionHandler(fragment, 28), 12)
                )
                fragment.compositeDisposable.add(disposable)
            }
            else -> {
                fragment as MainMoreFragment
                val vehicleKeyInfo = fragment.evreZaCenterViewModel.getVehicleKeyInfo(activeKeyInfos ?: emptyArray()).subscribeOn(Schedulers.io())
                // This branch sends only the filtered keys to the request, but EvreZaStatusHandler
                // receives the unfiltered keyInfos, TERMINATED keys included.
                val disposable = PoiSourceSubscribe(
                    4,
                    vehicleKeyInfo,
                    ProgressDismissRunnable((target as Ref.ObjectRef<*>), 0)
                ).subscribe(
                    MainFunctionConsumer(EvreZaStatusHandler(fragment, keyInfos), 0),
                    MainFunctionConsumer(MainMoreLambda(fragment, 2), 1)
                )
                fragment.compositeDisposable.add(disposable)
            }
        }
    }

    /**
     * Each branch posts its follow-up through runOnUiThread, so the screen update runs on the main
     * thread.
     */
    override fun w(throwable: Throwable) {
        when (caseIndex) {
            0 -> {
                (target as androidx.appcompat.app.AlertDialog).dismiss()
                throwable.printStackTrace()
                (fragment as VehicleEvreZaFragment).requireActivity().runOnUiThread(
                    EvreZaActionRunnable(fragment, 8)
                )
            }
            else -> {
                // The ref's element may be null, and the safe call then skips the dismissal.
                throwable.printStackTrace()
                ((target as Ref.ObjectRef<*>).element as androidx.appcompat.app.AlertDialog?)?.dismiss()
                (fragment as MainMoreFragment).requireActivity().runOnUiThread(
                    MoreFragmentTask(fragment, 1)
                )
            }
        }
    }
}
