/*
 * Implements many one-argument callbacks for the vehicle data management screen, all bound to one
 * fragment, with kind choosing the behaviour. Kinds 2, 5 and 8 fill an AlertDialogHelper and wire
 * its button to kinds 1, 4 and 7, which reload the backup list. Kinds 3, 6, 9 and 11 report a
 * Throwable against the fragment. The rest load a vehicle, split a list into backup lists, select
 * a backup, or copy profile data into the view model. Kinds 0 and 12 return what their loader call
 * gives back; every other kind returns Unit.
 */
package app.callbacks

import app.actions.ActionDispatcher
import com.bumptech.glide.c_2
import hmns.global.mobile.pages.personalservice.vehicle.VehicleDataManagementFragment
import io.reactivex.Observable
import kotlin.jvm.internal.Lambda
import app.map.viewmodel.ActionCallback
import app.vehicle.model.UserProfile2
import app.vehicle.model.Vehicle2
import app.popup.AlertDialogHelper
import viewmodel.FunctionWrapper
import app.viewmodel6.VehicleRepoLambda

class VehicleActionFunction(
    val fragment: VehicleDataManagementFragment,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Returns the loader's result rather than Unit.
                return fragment.userViewModel.loadVehicle((p1 as Vehicle2).vehicleId)
            }

            1 -> {
                fragment.loadBackupList(null)
                return Unit
            }

            2 -> {
                p1 as AlertDialogHelper
                p1.setNotCancelable()
                p1.setMessage(2131887859)
                // The button's callback is kind 1, which reloads the backup list without a dialog.
                p1.setPositiveButton(2131886457, VehicleActionFunction(fragment, 1))
                return Unit
            }


            3 -> {
                (p1 as Throwable).apply {
                    // Only this error kind passes an ActionDispatcher built from the error and
                    // fragment; kinds 6, 9 and 11 pass null.
                    c_2.i0(fragment, this, ActionDispatcher(2, this, fragment))
                }
                return Unit
            }

            4 -> {
                fragment.loadBackupList(null)
                return Unit
            }
            5 -> {
                p1 as AlertDialogHelper
                p1.setTitle(2131887865)
                p1.setMessage(2131887887)
                p1.setPositiveButton(2131886457, VehicleActionFunction(fragment, 4))
                return Unit
            }

            6 -> {
                (p1 as Throwable).apply {
                    c_2.i0(fragment, this, null)
                }
                return Unit
            }

            7 -> {
                fragment.loadBackupList(null)
                return Unit
            }
            8 -> {
                p1 as AlertDialogHelper
                p1.setMessage(2131887847)
                p1.setPositiveButton(2131886457, VehicleActionFunction(fragment, 7))
                p1.setNotCancelable()
                return Unit
            }

            9 -> {
                (p1 as Throwable).apply {
                    c_2.i0(fragment, this, null)
                }
                return Unit
            }

            10 -> {
                val list = p1 as List<Any?>
                val generatedSet = ArrayList<Any?>()
                val cache = ArrayList<Any?>()

                // Once the stream completes, fails or is disposed, MultiTaskRunnable kind 0 sorts
                // and publishes the lists, with generatedSet as the auto backup list and cache as
                // the manual one.
                val observable = Observable.fromIterable(list)
                    .doFinally(MultiTaskRunnable(0, generatedSet, cache, fragment))
                // Each item goes to an ActionCallback that shares both lists, so the lists are
                // filled before doFinally reads them.
                val disposable = observable.subscribe(
                    FunctionConsumer(ActionCallback(11, fragment, generatedSet, cache), 7))
                fragment.compositeDisposable.a(disposable)
                return Unit
            }

            11->{ (p1 as Throwable).apply {
                c_2.i0(fragment, this, null) }
                return Unit
            }

            12 -> {
                fragment.apply {
                    with(p1 as Vehicle2) {
                        // As written, selectedBackupId takes the vehicle's name and
                        // selectedBackupTitle takes its id.
                        selectedBackupId = vehicleName
                        selectedBackupTitle = vehicleId
                        // A null nickname is shown as "-".
                        viewModel.vehicleNickname.k(nickname ?: "-")
                        return Pa.g(personalViewModel.dataRepository.load(), FunctionWrapper(VehicleRepoLambda(personalViewModel, 4), 15), 0)
                    }
                }
            }

            else-> {
                // Any kind above 12 or below 0 treats its input as a UserProfile2.
                p1 as UserProfile2
                fragment.viewModel.email.j(p1.email)
                fragment.viewModel.mobileNumber.j(p1.mobileNumber)
                fragment.viewModel.userName.j(p1.name)
                return Unit
            }
        }
    }

}
