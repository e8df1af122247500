/*
 * Provides dialog callbacks for a searched point of interest, chosen by kind. Kind 1 builds a
 * confirm dialog with the POI name and sub-name. Its Yes button creates a kind 0 instance, which
 * requests the call-phone permission and gives the sub-name to an ActionDispatcher. Any kind above
 * 2 builds a charge-alarm confirm dialog whose OK button creates a kind 2 instance. Kind 2 shows a
 * loading dialog and checks the polling cooldown. If the check allows it, kind 2 sends a
 * reservation request for the POI through the remote view model of the shared polling timer, and
 * the loading dialog goes to the callbacks that follow the request.
 */
package app.poi

import android.content.DialogInterface
import app.actions.ActionDispatcher
import app.charge.AppHelper
import app.charge.PermissionKind
import app.charge.RemoteCommandController
import app.charge.UnitThunk
import app.charge.VehicleSyncLambda
import app.dispatch3.CallbackDispatcher
import app.ev.viewmodel.SwitchCallback
import app.mainhome.DialogDismissRunnable
import app.mainmap.SearchPoiItem
import app.map.actions.ConsumerAdapter
import app.map.actions.MapActionLambda
import app.popup.AlertDialogHelper
import util.AppUtils
import app.viewmodel6.ReservationFailureHandler
import app.viewmodel6.ScopedFunctionAdapter
import com.bumptech.glide.d_2
import hmns.global.mobile.dao.entity.map.PoiItemEntity
import hmns.global.ui.common.UxBaseFragment
import java.util.ArrayList
import kotlin.jvm.internal.Lambda

class PopupLambda(
    private val item: SearchPoiItem?,
    private val fragment: UxBaseFragment,
    private val kind: Int
) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * This constructor always gives kind 0; kind 1 uses it to create the Yes-button listener.
     */
    constructor(f: UxBaseFragment, item: SearchPoiItem?) : this(item, f, 0)

    override fun invoke(p1: Any?) {
        val f = fragment
        val item = this.item
        when (kind) {
            0 -> {
                p1 as DialogInterface
                // Kinds 0 and 1 need a non-null item. A null item throws NullPointerException.
                val subName = item!!.subName
                AppHelper.requestPermissions(
                    f, arrayOf(PermissionKind.CallPhone),
                    ActionDispatcher(18, f, subName), UnitThunk.VARIANT_0
                )
                return
            }
            1 -> {
                val helper = p1 as AlertDialogHelper
                val name = item!!.name
                val subName = AppUtils.nonBlankOrEmpty(item.subName)
                val prompt = f.getString(R.string.msg_searched_poi_destination_confirm)
                // For example, name "Station A" and sub-name "B" give the message "Station A B", a
                // line break, and then the confirm prompt.
                helper.setMessage("$name $subName\n$prompt")
                val confirmListener = PopupLambda(f, item)
                helper.setPositiveButton(
                    R.string.name_yes,
                    confirmListener
                )
                helper.setNeutralButton(R.string.name_no, PopupActionLambda.DISMISS_DEFAULT)
                return
            }
            2 -> {
                p1 as DialogInterface
                // With no item or a detached fragment, kind 2 returns quietly before any loading
                // dialog appears.
                if (item == null) return
                val ctx = f.context ?: return
                val selected = d_2.N(
                    f, R.string.msg_set_charging_reservation_loading,
                    true, null, 10
                )
                val dtoData = ArrayList<PoiItemEntity>()
                val dtoItem = PoiItemEntity.fromSearchResult(item)
                dtoData.add(dtoItem)
                val cachedValue = RemoteCommandController.pollingTimer.current()
                val resultCallback = CallbackDispatcher(13, f)
                // When the cooldown check returns true, the loading dialog is closed and no
                // request is sent.
                if (cachedValue.checkPollingCooldown(null)) {
                    selected.dismiss()
                    return
                }
                val obs = Ba.AppFlowable.of(cachedValue.remoteViewModel.observeStarted())
                    .h(Ca.MainLooperSchedulers.a())
                val dismisser = DialogDismissRunnable(selected, 0x1B)
                val cachedAction: Ba.AppFlowable<Any> = La.y_2(obs, dismisser, 0)
                val withCallbackOrder = ConsumerAdapter(SwitchCallback(0x0c, selected), 0x05)
                val dispatcherConsumer = Sa.ConsumerSingleObserver(withCallbackOrder, Ha.RxHelpers.e)
                cachedAction.toObservable().subscribe(dispatcherConsumer)
                val cachedDisposable = cachedValue.compositeDisposable
                // The started-state subscription is added to the polling timer's composite
                // disposable, so it is released together with that container.
                cachedDisposable.add(dispatcherConsumer)
                val viewModel = cachedValue.remoteViewModel
                val token = viewModel.prepareRequest(ctx)
                val actionLambda = ScopedFunctionAdapter(
                    VehicleSyncLambda(11, viewModel, dtoData, ctx),
                    17
                )
                val chained: Ba.AppMaybe<Any> = Ma.m_2(token, actionLambda, 0)
                // This handler turns a request failure into the replacement source used below.
                val fetchedAction = ReservationFailureHandler(viewModel, 0)
                // A failure goes on as the single the failure handler makes of it (as the
                // reservation view model's requests resume on error).
                @Suppress("UNCHECKED_CAST")
                val combined = Ba.AppMaybe.of(chained.onErrorResumeNext { e: Throwable ->
                    io.reactivex.rxjava3.core.Single.wrap(fetchedAction(e) as io.reactivex.rxjava3.core.SingleSource<Any>).toMaybe()
                })
                // The failure-resumed request, the result callback and the loading dialog are all
                // handed to the polling timer, which runs the subscription.
                cachedValue.subscribeResult(
                    ctx, combined, resultCallback,
                    null, MapActionLambda(1, dispatcherConsumer), selected
                )
                return
            }
            else -> {
                val helper = p1 as AlertDialogHelper
                helper.setMessage(R.string.msg_charge_alarm_destination_confirm)
                // The OK button creates a kind 2 instance for the same item, and that instance
                // makes the reservation request.
                val listener = PopupLambda(item, f, 2)
                helper.setPositiveButton(R.string.name_ok, listener)
                helper.setNeutralButton(R.string.name_no, PopupActionLambda.DISMISS_FIFTH)
                return
            }
        }
    }
}
