/*
 * Runs one of several fragment actions, chosen by kind, so its instances can be wired into each
 * other to form the last-destination load and its popups. Kind 2 fills the location permission
 * popup, and its positive button is kind 1. Kind 1 reloads the stored final destination reactively
 * and sends failures to kind 0. Any kind not matched, negative ones included, handles a load
 * failure by showing the kind 5 popup, whose OK button is kind 4 and finishes the activity. Kind 3
 * is the only kind that returns a computed value.
 */
package app.ui.dialogs

import android.content.DialogInterface
import android.location.Location

import android.support.v4.media.session.h_2

import app.AppUtils

import app.mainhome.DialogDismissRunnable

import app.popup.AlertDialogHelper

import app.viewmodel6.DispatchFunction
import app.viewmodel6.FinalDestinationFunction
import app.viewmodel6.ValueMapper

import app.dalrivo.FragmentActionRunnable

import com.bumptech.glide.c_2
import com.bumptech.glide.d_2

import hmns.global.mobile.pages.main.home.lastdest.MainHomeLastDestFragment

import reactive.FlatMapSingle

import operators.Maybe
import schedulers.Schedulers

import support.ConsumerAdapter

class MainHomeLastDestAction(private val fragment: MainHomeLastDestFragment,
                             private val kind: Int) : Function1<Any, Any?> {

    /**
     * The value must have the type that the chosen kind casts it to, or the cast throws. Every
     * kind but 3 returns Unit.
     */
    override operator fun invoke(value: Any): Any? {
        when (kind) {
            0 -> {
                // A null error fails at the !! below with a NullPointerException, before c_2.i0 is
                // reached.
                val error = value as Throwable?
                c_2.i0(fragment, error!!, null)
                return Unit
            }
            1 -> {
                val dp = value as DialogInterface
                val dialog = d_2.g0(fragment)
                val vehicleLocationViewModel = fragment.vehicleLocationViewModel
                // The chain reads the preference store, maps the value, and passes the mapped
                // value through the final destination function.
                val source = vehicleLocationViewModel.preferenceStore.read()
                val mapper = ValueMapper(14)
                val mapped = FlatMapSingle(source, mapper, 1)
                val destinationFunction = FinalDestinationFunction(vehicleLocationViewModel, 0)
                val dispatch = DispatchFunction(destinationFunction, 22)
                // Named by its class: the generic (kind, source, function) constructor is not reached through the Maybe alias.
                val loaded = Ka.a_2(5, mapped, dispatch)
                val dismiss = DialogDismissRunnable(dialog, 16)
                // Observing on the main thread makes the fragment action and the kind 0 error
                // handler run there.
                val complete = Maybe(1, loaded, dismiss).observeOn(Schedulers.mainThread())
                val fragmentAction = FragmentActionRunnable(8, fragment)
                val errorHandler = MainHomeLastDestAction(fragment, 0)
                val disposable = complete.subscribe(fragmentAction, ConsumerAdapter(errorHandler, 21))
                val compositeDisposable = fragment.compositeDisposable
                // The subscription is added to the fragment's composite disposable, so it is
                // disposed together with the rest of that container.
                compositeDisposable.add(disposable)
                return Unit
            }
            2 -> {
                val it = value as AlertDialogHelper
                it.setMessage(R.string.locpermission_popup_message)
                it.setPositiveButton(R.string.setting_desc, MainHomeLastDestAction(fragment, 1))
                // SHOW_OPTIONS is kind 2 of PopupItemAction, which only casts the dialog, so
                // cancel does nothing further here.
                it.setNeutralButton(R.string.common_cancel, PopupItemAction.SHOW_OPTIONS)
                return Unit
            }
            3 -> {
                val location = value as Location
                val poiViewModel = fragment.poiViewModel
                val context = fragment.requireContext()
                // The nearby stations are computed from the given location with the fragment's
                // context.
                return poiViewModel.getNearbyStations(context, location)
            }
            4 -> {
                val dp = value as DialogInterface
                fragment.requireActivity().finish()
                return Unit
            }
            5 -> {
                val it = value as AlertDialogHelper
                it.setMessage(R.string.common_err_msg_common)
                it.setPositiveButton(R.string.common_ok, MainHomeLastDestAction(fragment, 4))
                return Unit
            }
            else -> {
                // The value must be a non-null Throwable here, or the cast throws.
                val error = value as Throwable
                h_2.H(fragment, MainHomeLastDestAction(fragment, 5))
                AppUtils.logInfoException("Final Destination Load Failed.", error)
                return Unit
            }
        }
    }
}
