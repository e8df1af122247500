/*
 * Handles the profile info result or error for the vehicle navigation data screen. For kind 0 with
 * non-null data, it loads recents and favorites and passes them to `F_2.u` with `PoiListMapper`
 * kind 0 wrapped by `Function2Adapter` kind 0. The result goes to `PageActionLambda` along with
 * the data, errors go to `ErrorAction`, and the subscription joins the fragment's composite. Any
 * other kind clears the title and reports the error.
 */
package app.callbacks

import kotlin.jvm.internal.Lambda
import Ba.F_2
import app.evreza.PageActionLambda
import app.evreza.ErrorAction
import app.dalrivo.FunctionConsumer
import app.peldeza.TwoLiveDataViewModel
import hmns.global.mobile.pages.personalservice.vehicle.VehicleCarDataManagementNavigationFragment
import hmns.global.server.model.cpw.ProfilePresentInfo
import hmns.global.ui.pages.personalservice.UxVehicleCarDataManagementNavigationFragment

internal class VehicleNavigationResultHandler(
    private val fragment: VehicleCarDataManagementNavigationFragment,
    private val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                // A null result does nothing, so no lists are loaded.
                val data = p as ProfilePresentInfo?
                if (data != null) {
                    val navigationViewModel = fragment.navigationViewModel
                    // Recents and favorites are requested again on every call.
                    val recents = navigationViewModel.repository.loadRecents()
                    val loadFavorites = navigationViewModel.loadFavorites()
                    val mapper = PoiListMapper(0, fragment)
                    // The mapper and the adapter must agree: mapper kind 0 returns a `Pair`, and
                    // adapter kind 0 casts to `Pair`.
                    val zipped = F_2.u(recents, loadFavorites, Function2Adapter(mapper, 0))
                    val onSuccess = PageActionLambda(24, fragment, data)
                    val subscribe = zipped.m(FunctionConsumer(onSuccess, 27), ErrorAction(21))
                    fragment.compositeDisposable.a(subscribe)
                }
            }
            else -> {
                // The fragment must be a `UxVehicleCarDataManagementNavigationFragment`, or the
                // cast throws.
                val error = p as Throwable?
                val uxFragment = fragment as UxVehicleCarDataManagementNavigationFragment
                (uxFragment.viewModelLazy.value as TwoLiveDataViewModel).titleLiveData.j(null)
                // A null error throws `NullPointerException` here after the title has already been
                // cleared.
                com.bumptech.glide.c_2.i0(uxFragment, error!!, null)
            }
        }
        return Unit
    }
}
