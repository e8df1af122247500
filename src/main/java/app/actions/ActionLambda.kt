/*
 * Runs one of eight fixed actions chosen by kind, each reading first, second and third as the
 * types that action needs. Several branches build a reactive chain from the shown operator
 * classes, subscribe it with a success handler and an error handler, and add the returned
 * disposable to the owning fragment's compositeDisposable. Other branches act at once: they finish
 * an activity after certain service errors, call a callback and dismiss a dialog, or save a
 * favourite point of interest and close the activity. Any kind outside 0 to 7 falls through to the
 * password change branch.
 */
package app.actions

import app.account.FunctionCallbackAdapter
import adapters.ConsumerAdapter
import android.graphics.Bitmap
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.mainstatus.TrueCallbackInvoker
import app.dalrivo.DialogDismissRunnable
import app.dalrivo.FragmentActionRunnable
import app.locale.FeatureFlags
import app.poi.ResultConsumer
import io.reactivex.rxjava3.disposables.Disposable
import app.net.error.ServiceException
import app.evreza.ErrorAction
import hmns.global.mobile.common.BaseActivity
import hmns.global.mobile.dao.entity.map.PoiItemEntity
import hmns.global.mobile.pages.main.map.routeedit.MapRouteEditFragment
import hmns.global.mobile.pages.main.more.accountsetting.ChangeAccountPasswordFragment
import hmns.global.mobile.pages.personalservice.vehicle.VehicleDataManagementFragment
import hmns.global.mobile.repositories.AuthResponseMapper
import hmns.global.mobile.special.airPurifier.PioAvntAirPurifierActivity
import hmns.global.mobile.special.svm.SVMImageFragment
import hmns.global.mobile.special.svm.SVMVideoFragment
import hmns.global.ui.common.UxBaseFragment
import hmns.global.ui.pages.main.status.UxMainBannerView
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import operators.CompletableOperator
import operators.ScheduledCompletable
import app.mainmap.SearchPoiItem
import app.mainhome.ProgressDismissRunnable
import schedulers.Schedulers
import app.settings.AppSettings
import streams.StreamOperator
import app.di.SvmFragmentAction
import app.di.SvmImageSuccessHandler
import app.di.SvmVideoErrorHandler
import app.di.SvmVideoSuccessHandler
import app.callback2.ActionRunnable
import app.callbacks.FunctionConsumer
import app.callbacks.VehicleActionFunction
import app.callbacks.VehicleFragmentRunnable
import app.viewmodel6.DispatchLambda
import app.viewmodel6.FunctionWrapper
import app.viewmodel6.MainViewModel
import app.viewmodel6.ProfileSyncLambda

// kind selects which action runs; first, second and third are the values it works on
class ActionLambda(val kind: Int, val first: Any?, val second: Any?, val third: Any?) :
    Lambda<Unit>(0), () -> Unit {

    /**
     * Two-value form with third set to null, usable only for branches that never cast third, such
     * as kind 3 when second is null.
     */
    constructor(kind: Int, first: Any?) : this(kind, first, null, null)

    /**
     * Three-value form with third set to null.
     */
    constructor(kind: Int, first: Any?, second: Any?) : this(kind, first, second, null)

    /**
     * The casts in each branch are not checked against kind, so a value of the wrong type for the
     * chosen kind, or null where a non-null cast is made, throws when that branch runs.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                val t = first as Throwable
                // For example, a ServiceException with code "air.purifier.no.data" passes this
                // test, while any other code or any other Throwable makes kind 0 do nothing.
                if (t is ServiceException &&
                    (t.code == "air.purifier.engine.off" || t.code == "air.purifier.no.data")
                ) {
                    // second is compared by equality with the class object, so third is finished
                    // only when the caller passed exactly PioAvntAirPurifierActivity::class.java.
                    if (second == PioAvntAirPurifierActivity::class.java) {
                        (third as BaseActivity).finish()
                    }
                }
            }
            1 -> {
                val fragment = first as VehicleDataManagementFragment
                val viewModel = fragment.personalViewModel
                val backupId = second as String
                // The vehicle reload is joined with a ProfileSyncLambda built from backupId and
                // scheduled on the main thread before the dismiss step for the AlertDialog in
                // third is attached.
                val restore = ScheduledCompletable(
                    CompletableOperator(
                        5,
                        viewModel.vehicleRepository.loadVehicles(),
                        FunctionWrapper(ProfileSyncLambda(viewModel, backupId, 3), 13)
                    ),
                    Schedulers.mainThread(),
                    1
                )
                // The subscription is kept in the fragment's compositeDisposable together with the
                // fragment's other work.
                CompletableOperator(1, restore, DialogDismissRunnable(third as androidx.appcompat.app.AlertDialog, 9))
                    .subscribe(
                        FunctionConsumer(VehicleActionFunction(fragment, 6), 10),
                        VehicleFragmentRunnable(fragment, 1)
                    )
                    .let { fragment.compositeDisposable.add(it) }
            }
            2 -> {
                // action may be null, and when the flag is set it is never invoked here, only
                // handed to ActionRunnable inside the stream.
                val action = first as (() -> Unit)?
                if (FeatureFlags.checkRequired) {
                    val fragment = second as Fragment
                    // The service list comes from a MainViewModel built for this fragment and is
                    // observed on the main thread before ResultConsumer gets it together with the
                    // AppSettings in third.
                    val source = MainViewModel(com.bumptech.glide.d_2.t(fragment)).loadServiceList()
                        .observeOn(Schedulers.mainThread())
                    StreamOperator(4, source, ActionRunnable(action, 2))
                        .subscribe(
                            ResultConsumer(0, third as AppSettings, fragment),
                            ErrorAction(26)
                        )
                        .let { (fragment as UxBaseFragment).compositeDisposable.add(it) }
                } else {
                    // With the flag off, action runs synchronously and second and third are never
                    // read.
                    action?.invoke()
                }
            }
            3 -> {
                // handler receives false before any banner work, and when second is non-null the
                // banner in third slides in with handler wrapped in TrueCallbackInvoker.
                val handler = first as ((Boolean) -> Unit)?
                handler?.invoke(false)
                if (second != null) {
                    (third as UxMainBannerView).slideIn(TrueCallbackInvoker(0, handler))
                }
            }
            4 -> {
                // The same empty holder goes to the UI-thread runnable and to
                // ProgressDismissRunnable, so whatever the first stores in element is what the
                // second later sees.
                val activity = Ref.ObjectRef<Any?>()
                val fragment = first as SVMImageFragment
                fragment.requireActivity().runOnUiThread(
                    androidx.core.app.h_2(14, activity, fragment)
                )
                // fileName.value must be non-null, or !! throws NullPointerException before any
                // saving starts.
                val saving = fragment.svmHelper
                    .saveImage(fragment.fileName.value!!, second as Bitmap, third as Bitmap)
                CompletableOperator(1, saving, ProgressDismissRunnable(activity, 1))
                    .subscribe(
                        ConsumerAdapter(SvmImageSuccessHandler(fragment, 2), 2),
                        SvmFragmentAction(fragment, 1)
                    )
                    .let { fragment.compositeDisposable.add(it) }
            }
            // Follows the same flow as kind 4 for SVMVideoFragment and differs only in the codes
            // and the success and error handlers passed.
            5 -> {
                val activity = Ref.ObjectRef<Any?>()
                val fragment = first as SVMVideoFragment
                fragment.requireActivity().runOnUiThread(
                    androidx.core.app.h_2(15, activity, fragment)
                )
                val saving = fragment.svmHelper
                    .saveImage(fragment.fileName.value!!, second as Bitmap, third as Bitmap)
                CompletableOperator(1, saving, ProgressDismissRunnable(activity, 2))
                    .subscribe(
                        ConsumerAdapter(SvmVideoSuccessHandler(fragment, 2), 6),
                        SvmVideoErrorHandler(fragment, 0)
                    )
                    .let { fragment.compositeDisposable.add(it) }
            }
            // A null callback in first and an empty dialog holder in second are both skipped, and
            // third must be a Disposable, which is always disposed last.
            6 -> {
                (first as (() -> Unit)?)?.invoke()
                (second as Ref.ObjectRef<androidx.appcompat.app.AlertDialog?>).element?.dismiss()
                (third as Disposable).dispose()
            }
            7 -> {
                val fragment = first as MapRouteEditFragment
                val viewModel = fragment.poiViewModel
                // The search result is converted to a PoiItemEntity and marked as a favourite
                // before it is inserted.
                val item = PoiItemEntity.fromSearchResult(second as SearchPoiItem)
                item.isFavorite = true
                viewModel.poiRepository.insertPoiItem(item, true).subscribe()
                val activity = third as FragmentActivity
                // -1 equals Activity.RESULT_OK, so the calling screen receives a success result
                // with no data before this activity finishes.
                activity.setResult(-1)
                activity.finish()
            }
            else -> {
                val fragment = first as ChangeAccountPasswordFragment
                val loading = com.bumptech.glide.d_2.g0(fragment)
                val viewModel = fragment.userViewModel
                val oldPassword = second as String
                val newPassword = third as String
                val repository = viewModel.userRepository
                // The request body is nested as {"password": {"current": oldPassword, "change":
                // newPassword}}.
                val passwords = HashMap<String, String>()
                passwords["current"] = oldPassword
                passwords["change"] = newPassword
                val body = HashMap<String, Any>()
                body["password"] = passwords
                // The API response goes through AuthResponseMapper for this repository, then is
                // scheduled onto the main thread and joined with a DialogDismissRunnable for
                // loading before subscription.
                val update = CompletableOperator(3, repository.api.changePassword(body), AuthResponseMapper(repository, 4))
                CompletableOperator(
                    1,
                    ScheduledCompletable(update, Schedulers.mainThread(), 1),
                    DialogDismissRunnable(loading, 16)
                )
                    .subscribe(
                        FunctionCallbackAdapter(DispatchLambda(9, fragment), 1),
                        FragmentActionRunnable(17, fragment)
                    )
                    .let { fragment.compositeDisposable.add(it) }
            }
        }
    }
}
