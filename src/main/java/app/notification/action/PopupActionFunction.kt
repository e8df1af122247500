/*
 * Configures a dialog or builds a value chosen by actionId, casting both target and the argument
 * to the types that id expects, so a mismatched pair throws ClassCastException. Ids 0, 2 and 3
 * fill an AlertDialogHelper with a message and with buttons whose callbacks act on the target
 * fragment, and flag chooses the text and buttons. Id 1 builds from
 * userViewModel.repository.load() with a VehicleSelectFunction, and id 4 passes only certain
 * errors to c_2.i0. Every other id takes an IndexedValue holding a DeinitializationStep for the
 * target MqttManager.
 */
package app.notification.action

import app.zalvono.callbacks.SavedVideoLambda2
import app.lambda.PushDialogCallback
import app.log.Logger
import app.mqtt.ClearSessionCallable
import app.mqtt.DeinitializationStep
import app.mqtt.MqttManager
import app.mqtt.MqttResponseLambda
import app.mqtt.client.MqttClientCore
import app.mqtt.rx.MqttErrorFallback
import app.mqtt.rx.UnsubscribeSource
import app.net.error.ServiceException
import app.popup.AlertDialogHelper
import app.task.PendingTask
import app.vehicle.model.Vehicle2
import app.viewmodel.UserFunctionAdapter
import app.viewmodel.VehicleSelectFunction
import com.bumptech.glide.c_2
import hmns.global.mobile.R
import hmns.global.mobile.pages.zalvono.ZalvoNoSavedVideoFragment
import hmns.global.mobile.pages.main.MainStatusFragment
import hmns.global.mobile.pages.main.more.notification.NotificationDetailFragment
import hmns.global.mobile.pages.main.more.servicelist.ServiceListFragment
import hmns.global.mobile.push.PushDialogFragment
import hmns.global.mobile.repositories.ResponseMapper2
import hmns.global.mobile.repositories.ResponseMapper4
import hmns.global.ui.common.UxBaseFragment

class PopupActionFunction(
    val target: Any,
    val flag: Boolean,
    val actionId: Int
) : Function1<Any?, Any> {

    constructor(flag: Boolean, fragment: UxBaseFragment, actionId: Int) : this(fragment, flag, actionId)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any {

        return when(actionId) {
            0 -> {
                arg as AlertDialogHelper
                // flag true selects MSG_1021 and false selects MSG_1006; id 3 uses the same pair
                // with a different positive button.
                arg.setMessage(
                    if (flag) {
                        R.string.MSG_1021
                    } else {
                        R.string.MSG_1006
                    }
                )

                arg.setPositiveButton(
                    R.string.CMN_005,
                    NotificationDetailAction(target as NotificationDetailFragment, 3)
                )
                Unit
            }
            1 -> {
                arg as Vehicle2
                val userViewModel = (target as ServiceListFragment).userViewModel
                // Only the vehicle id and flag reach VehicleSelectFunction; the Vehicle2 itself is
                // not kept.
                val vehicleId = arg.vehicleId
                Ka.a_2(
                    5,
                    userViewModel.repository.load(),
                    UserFunctionAdapter(VehicleSelectFunction(userViewModel, vehicleId, flag), 8)
                )
            }
            2 -> {
                arg as AlertDialogHelper
                var negativeLabel = R.string.CMN_004
                val fragment = target as ZalvoNoSavedVideoFragment
                val negativeAction: SavedVideoLambda2
                // With flag true the dialog has two buttons, positive and negative
                // (SavedVideoLambda2 ids 11 and 12). With flag false it has three, adding a
                // neutral button (ids 13, 14 and 15), and CMN_004 moves to the neutral button.
                if (flag) {
                    arg.setMessage(R.string.MSG_9000)
                    arg.setPositiveButton(
                        R.string.CMN_151,
                        SavedVideoLambda2(fragment, 11)
                    )
                    negativeAction = SavedVideoLambda2(fragment, 12)
                } else {
                    arg.setMessage(R.string.MSG_1015)
                    arg.setPositiveButton(
                        R.string.CMN_151,
                        SavedVideoLambda2(fragment, 13)
                    )
                    arg.setNeutralButton(R.string.CMN_004, SavedVideoLambda2(fragment, 14))
                    negativeAction = SavedVideoLambda2(fragment, 15)
                    negativeLabel = 2131886508
                }
                arg.setNegativeButton(negativeLabel, negativeAction)
                Unit
            }
            3 -> {
                arg as AlertDialogHelper
                arg.setMessage(
                    if (flag) {
                        R.string.MSG_1021
                    } else {
                        R.string.MSG_1006
                    }
                )
                arg.setPositiveButton(
                    2131886457, PushDialogCallback(target as PushDialogFragment, 0)
                )
                Unit
            }
            4 -> {
                // The nullable cast lets a null argument through; null then fails the
                // ServiceException check and nothing is done.
                val error = arg as Throwable?
                if (flag && error is ServiceException && error.code == "vehicle.offline.mode") {
                    c_2.i0(target as MainStatusFragment, error, null)
                }
                Unit
            }
            else -> {
                // Builds the completable for one MQTT deinitialization step
                arg as IndexedValue<*>
                val step = arg.value as DeinitializationStep
                Logger.logInfo("[Deinitialization]: " + step.name)
                // The step's ordinal, not its name, picks the branch: ordinals 0, 1 and 2 have
                // work, and any later ordinal throws NoWhenBranchMatchedException, so reordering
                // or adding DeinitializationStep constants changes this.
                val ordinal = step.ordinal
                val manager = target as MqttManager
                when (ordinal) {
                    0 -> {
                        val topics = manager.topics
                        Logger.logDebug("[MQTT Unsubscribe Request]: topic(" + topics.joinToString() + ")")
                        val client = manager.mqttClient
                        val topicArray = topics.toTypedArray()
                        // Ordinal 0 sends every topic in manager.topics, as one array, to
                        // UnsubscribeSource; a client delegate that is not an MqttClientCore
                        // throws ClassCastException.
                        val core = client.delegate as MqttClientCore
                        val unsubscribe = Pa.b_2(0, UnsubscribeSource(0, core, topicArray))
                            .k(MqttErrorFallback(1, null))
                        Ka.a_2(Ka.c_2(4, unsubscribe))
                    }
                    1 -> {
                        // The casts give ResponseMapper2(17) and ResponseMapper4 the RxJava
                        // Function types that flatMapIterable and concatMapCompletable take here.
                        val completable = Ba.AppObservable
                            .fromCallable(PendingTask(3))
                            .flatMapIterable(ResponseMapper2(17) as io.reactivex.rxjava3.functions.Function<Any, Iterable<Any>>)
                            .concatMapCompletable(
                                ResponseMapper4(
                                    MqttResponseLambda(manager, 0),
                                    13
                                ) as io.reactivex.rxjava3.functions.Function<Any, io.reactivex.rxjava3.core.CompletableSource>
                            )
                        Ka.a_2(completable)
                    }
                    2 -> {
                        // flag is used in the deinitialization branch only here, where it goes
                        // with manager into ClearSessionCallable.
                        Ka.a_2(Ka.d_2(ClearSessionCallable(flag, manager), 1))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
