/*
 * This code starts the favorite-list load for a route-edit fragment and handles its failure.
 * FavoriteSearchAction chooses between two chains based on appSetting.isCenterUserProfileExtended:
 * the navi POI fetch for the driver index, or the vehicle profile for userId. Each chain pairs a
 * first-stage handler that fills a fresh Ref.ObjectRef with a second-stage handler that reads it,
 * and both chains attach a DialogDismissRunnable for the progress dialog.
 * FavoriteSearchErrorHandler dismisses the dialog. For driver unlink or authorization error codes,
 * it reloads the local POI list instead of reporting the error.
 */
package app.route

import app.charge.FunctionAdapter
import app.mainhome.DialogDismissRunnable
import app.net.error.ServiceException
import androidx.appcompat.app.AlertDialog
import hmns.global.mobile.pages.main.map.routeedit.MapRouteEditFavoriteFragment
import hmns.global.server.model.cpw.GetNaviPoiDataResponse
import hmns.global.server.model.cpw.ProfilePresentInfo
import kotlin.jvm.internal.Ref

class FavoriteSearchAction(private val fragment: MapRouteEditFavoriteFragment, private val progressDialog: AlertDialog) : (String) -> Any? {
    override fun invoke(userId: String): Any? {
        // Each call gets its own ref, so two searches never overwrite each other's stored
        // response. It starts as an empty response so that the second stage never casts null.
        val tempResponse = Ref.ObjectRef<Any?>()
        tempResponse.element = GetNaviPoiDataResponse()
        val disposable: io.reactivex.rxjava3.disposables.Disposable
        if (fragment.appSetting.isCenterUserProfileExtended) {
            val naviPoiData = fragment.personalViewModel.fetchNaviPoiData(
                fragment.appSetting.driverIndex,
                fragment.appSetting.driverAuthFlag,
            )
            val single = Ma.k_2(4, Pa.g(naviPoiData, FunctionAdapter(FavoriteResultHandler(tempResponse, fragment), 10), 0)
                .i(Ca.MainLooperSchedulers.a()), DialogDismissRunnable(progressDialog, 29))
            // FavoriteResultHandler2 expects the pair that follows FavoriteResultHandler's
            // loadStationsAndFavorites call. FavoriteListHandler ignores its argument and reloads
            // the list.
            disposable = single.m(
                FunctionConsumer(FavoriteResultHandler2(tempResponse, fragment)),
                FunctionConsumer(FavoriteListHandler(fragment)),
            )
        } else {
            val dataResponse = Ref.ObjectRef<Any?>()
            dataResponse.element = ProfilePresentInfo()
            // userId is used only in this branch; the other branch identifies the driver through
            // appSetting.driverIndex and driverAuthFlag.
            val profile = fragment.personalViewModel.loadVehicleProfile(fragment.requireContext(), userId)
            val observed = Pa.g(profile, FunctionAdapter(FavoriteResultHandler4(dataResponse, fragment), 11), 0)
                .i(Ca.MainLooperSchedulers.a())
            // The progress-dialog dismissal is attached to the chain.
            val single = Ma.k_2(4, observed, DialogDismissRunnable(progressDialog, 29))
            // Here the second stage reads a ProfilePresentInfo, not a GetNaviPoiDataResponse, so
            // the handler pairs must not be swapped between branches.
            disposable = single.m(
                FunctionConsumer(FavoriteResultHandler3(dataResponse, fragment)),
                FunctionConsumer(FavoriteListHandler3(fragment)),
            )
        }
        fragment.compositeDisposable.a(disposable)
        fragment.routeEditState().isLoading = false
        return Unit
    }
}

class FavoriteSearchErrorHandler(private val progressDialog: AlertDialog, private val fragment: MapRouteEditFavoriteFragment) : (Any?) -> Any? {
    override fun invoke(t: Any?): Any? {
        val throwable = t as Throwable
        progressDialog.dismiss()
        // For example, a ServiceException with errorCode "driver.index.unauthorized" sets
        // unauthorized, so the local list is reloaded. Any throwable that is not a
        // ServiceException leaves both flags false and goes to c_2.i0.
        val unlinked = throwable is ServiceException &&
            (throwable.errorCode == "driver.index.unlink.changed" || throwable.errorCode == "driver.index.unlinked")
        val unauthorized = throwable is ServiceException &&
            (throwable.errorCode == "driver.index.unauthorized.owner" ||
                throwable.errorCode == "driver.index.unauthorized" ||
                throwable.errorCode == "driver.index.authorized.not.initialized")
        if (!unlinked && !unauthorized) {
            com.bumptech.glide.c_2.i0(fragment, throwable, null)
        } else {
            // Driver link or authorization is gone: fall back to the locally stored POI list.
            fragment.routeEditState().isLoading = true
            fragment.updatePoiList()
        }
        return Unit
    }
}
