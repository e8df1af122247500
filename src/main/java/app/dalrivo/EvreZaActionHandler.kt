/*
 * Runs one of 29 numbered actions, picked by the state given at construction, so one class can act
 * as an RxJava completion action, a success or error consumer, a popup setup or a button listener
 * for VehicleEvreZaFragment. Instances chain into each other: each popup state sets a message and
 * a positive button that runs a new instance of the state just before it, and most of those
 * earlier states call shutdown on the EvreZaSupport.lock instance. State 11 fetches the owner key
 * info. State 21 runs a two-step pairing-password request, and its response reaches state 24.
 * State 24 fills fragment.pairingInfo and opens VehicleEvreZaActivity or
 * EvreZaOwnerPairingActivity. Each state that reads the incoming value casts it to the type it
 * expects, so callers must pass a value that matches the state.
 */
package app.dalrivo

import android.content.Intent
import android.support.v4.media.session.h_2
import app.AppUtils
import app.LogDirection
import app.evreza.EvreZaSupport
import app.evreza.DismissProgressRunnable
import app.net.error.ServiceException
import app.popup.AlertDialogHelper
import app.viewmodel6.EvreZaRequestFunction
import app.viewmodel6.PairingRequestFunction
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import hmns.global.mobile.pages.main.more.evreza.EvreZaHelpDialog
import hmns.global.mobile.pages.main.more.evreza.EvreZaOwnerPairingActivity
import hmns.global.mobile.pages.main.more.evreza.VehicleEvreZaActivity
import hmns.global.server.model.evreza.DKCOwnerEvreZaInfoResponse
import hmns.global.server.model.evreza.DKCRequestParingPWResponse
import hmns.global.server.model.evreza.DKCUnPairingResponse
import hmns.global.server.model.evreza.DKCVehicleEvreZaInfoResponse
import hmns.global.ui.mobile.pages.main.more.evreza.VehicleEvreZaFragment
import hmns.global.utils.log.NetworkLog
import java.util.Date
import kotlin.jvm.internal.Ref
import keystatus.DigitalKeyApplyStatus
import keystatus.ScreenType

/**
 * The state picks the branch of invoke, and the fragment supplies the view model, framework
 * compat, disposables and pairing info that the branches use. Because the class implements both
 * Function1 and Action, the same object can go where a Kotlin function or an RxJava completion
 * callback is expected.
 */
class EvreZaActionHandler(private val fragment: VehicleEvreZaFragment, private val state: Int) : Function1<Any, kotlin.Unit>,
    io.reactivex.rxjava3.functions.Action {

    /** The form with the state first, as the key registration's completion action. */
    constructor(state: Int, fragment: VehicleEvreZaFragment) : this(fragment, state)

    /** As a completion action the state runs with no value. */
    override fun run() {
        // Unit is passed as the value, so a completion action must use a state that ignores its
        // value, such as 0, 2, 4, 6, 9, 11, 14, 18, 22 or 26.
        invoke(kotlin.Unit)
    }

    override fun invoke(value: Any): kotlin.Unit {
        var it = value

        when (state) {
            0 -> {
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this state needs a live activity to post EvreZaActionRunnable state 0 onto
                // its UI thread.
                fragment.requireActivity().runOnUiThread(EvreZaActionRunnable(fragment, 0))
            }
            1 -> {
                // States 1 and 28 and the fallback of state 13 pass null as the third argument.
                // States 8, 17, 21 and 25 pass an EvreZaAction with state 0, 3, 4 or 5.
                c_2.i0(fragment, it as Throwable, null)
            }
            2 -> {
                EvreZaSupport.lock.getInstance(d_2.t(fragment)).shutdown()
            }
            3 -> {
                val popup = it as AlertDialogHelper
                // States 3, 5, 10, 15, 19, 23 and 27 set the same message and button ids. They
                // differ only in which shutdown state (2, 4, 9, 14, 18, 22 or 26) the positive
                // button runs.
                popup.setMessage(2131888846)
                popup.setPositiveButton(2131886426, EvreZaActionHandler(fragment, 2))
            }
            4 -> {
                EvreZaSupport.lock.getInstance(d_2.t(fragment)).shutdown()
            }
            5 -> {
                val popup = it as AlertDialogHelper
                popup.setMessage(2131888846)
                popup.setPositiveButton(2131886426, EvreZaActionHandler(fragment, 4))
            }
            6 -> {
                // State 7's positive button reaches this state, which requests digital keys with
                // PairingCallback state 2.
                fragment.evreZaFrameworkCompat.requestDigitalKeys(PairingCallback(fragment, 2))
            }
            7 -> {
                val popup = it as AlertDialogHelper
                // Unlike the shutdown popups, this state uses its own message id, and its button
                // starts the digital-key request of state 6.
                popup.setMessage(2131888823)
                popup.setPositiveButton(2131886426, EvreZaActionHandler(fragment, 6))
            }
            8 -> {
                c_2.i0(fragment, it as Throwable, EvreZaAction(fragment, 0))
            }
            9 -> {
                EvreZaSupport.lock.getInstance(d_2.t(fragment)).shutdown()
            }
            10 -> {
                val popup = it as AlertDialogHelper
                popup.setMessage(2131888846)
                popup.setPositiveButton(2131886426, EvreZaActionHandler(fragment, 9))
            }
            11 -> {
                // Nothing happens while the framework compat is not set yet.
                val frameworkCompat = try {
                    fragment.evreZaFrameworkCompat
                } catch (e: UninitializedPropertyAccessException) {
                    null
                }
                if (frameworkCompat != null) {
                    if (!frameworkCompat.isAvailable()) {
                        // When the framework is unavailable, state 5 is handed over; it expects an
                        // AlertDialogHelper and sets a button that runs shutdown state 4.
                        h_2.H(fragment, EvreZaActionHandler(fragment, 5))
                    } else {
                        val dialog = d_2.g0(fragment)
                        // Success goes to OwnerKeyInfoHandler. Failure goes to state 8, which
                        // passes EvreZaAction 0.
                        val ownerKeyInfo = fragment.evreZaCenterViewModel.getOwnerKeyInfo()
                            .i(Ca.MainLooperSchedulers.a())
                        // Dismisses the dialog once the request ends.
                        val disposable = Ma.k_2(4, ownerKeyInfo, DialogDismissRunnable(dialog, 0))
                            .m(
                                OwnerKeyInfoHandler(fragment) /* -> it: hmns.global.server.model.evreza.DKCOwnerEvreZaInfoResponse */ ,
                                EvreZaActionHandler(
                                    fragment,
                                    8
                                ) /* -> it: kotlin.Throwable */
                            )
                        fragment.compositeDisposable.a(disposable)
                    }
                }
            }
            12 -> {
                val popup = it as AlertDialogHelper
                popup.setMessage(2131888850)
                // The positive button retries the owner key fetch of state 11. The neutral button
                // gets the shared EvreZaPopupHandler whose state 6 does nothing.
                popup.setPositiveButton(2131886465, EvreZaActionHandler(fragment, 11))
                popup.setNeutralButton(2131886423, EvreZaPopupHandler.popupHandler6)
            }
            13 -> {
                if (it is ServiceException) {
                    // Only a ServiceException reinitializes the framework, and it does so before
                    // the error code is checked, so even the silent codes below trigger it.
                    fragment.initFramework()
                }
                // For example, a ServiceException with code "dkc.system.error" shows nothing. A
                // q0.EmptyResultSetException maps to "persistence.empty.data" and any other Throwable to "unknown",
                // and both reach the else branch.
                val errorCode = if (it is ServiceException) it.code else if (it is q0.EmptyResultSetException) "persistence.empty.data" else "unknown"

                when (errorCode) {
                    // These error codes show no popup here.
                    "dkc.not.exist.digital.key", "dkc.missing.mandatory.parameter", "dkc.system.error" -> {}
                    else -> c_2.i0(fragment, it as Throwable, null)
                }
            }
            14 -> {
                EvreZaSupport.lock.getInstance(d_2.t(fragment)).shutdown()
            }
            15 -> {
                val popup = it as AlertDialogHelper
                popup.setMessage(2131888846)
                popup.setPositiveButton(2131886426, EvreZaActionHandler(fragment, 14))
            }
            16 -> {
                val response = it as DKCUnPairingResponse
                // After the unpairing response arrives, this state requests digital keys with
                // PairingCallback state 4. State 6 uses PairingCallback state 2 instead.
                fragment.evreZaFrameworkCompat.requestDigitalKeys(PairingCallback(fragment, 4))
            }
            17 -> {
                c_2.i0(fragment, it as Throwable, EvreZaAction(fragment, 3))
            }
            18 -> {
                EvreZaSupport.lock.getInstance(d_2.t(fragment)).shutdown()
            }
            19 -> {
                val popup = it as AlertDialogHelper
                popup.setMessage(2131888846)
                popup.setPositiveButton(2131886426, EvreZaActionHandler(fragment, 18))
            }
            20 -> {
                val response = it as DKCOwnerEvreZaInfoResponse
                // The owner info response from the success path is handed, together with the
                // fragment, to the callback of the digital-key request.
                fragment.evreZaFrameworkCompat.requestDigitalKeys(OwnerKeyCallback(response, fragment))
            }
            21 -> {
                val errorCode = if (it is ServiceException) it.code else if (it is q0.EmptyResultSetException) "persistence.empty.data" else "unknown"
                // Only this code starts the pairing-password request. Every other error takes the
                // generic path with EvreZaAction 4.
                if (errorCode == "dkc.publish.key.in.car") {
                    if (!fragment.evreZaFrameworkCompat.isAvailable()) {
                        // When the framework is unavailable, state 23 is handed over, and its
                        // popup button runs shutdown state 22.
                        h_2.H(fragment, EvreZaActionHandler(fragment, 23))
                    } else {
                        val dialog = d_2.g0(fragment)
                        // The request uses the fragment's frameworkType, while the log below
                        // records the compat's own frameworkType, so the two values can differ.
                        val consumedApiTpCd = fragment.frameworkType
                        val msg: String =
                            "EvreZaFrameworkCompat framework Type= [${fragment.evreZaFrameworkCompat.frameworkType}]"
                        // The entry is logged with direction Res and the current time before any
                        // request is made.
                        AppUtils.logNetwork(
                            NetworkLog(
                                "EvreZaFrameworkCompat framework Type",
                                "",
                                msg,
                                LogDirection.Res,
                                Date()
                            )
                        )
                        val viewModel = fragment.evreZaCenterViewModel
                        // State shared by the two request steps.
                        val sharedRef = Ref.ObjectRef<Any?>()
                        val pairingSource = Pa.g(
                            viewModel.combinedSession(),
                            PairingRequestFunction(sharedRef, viewModel, 1) /* -> it: kotlin.Any */ ,
                            1
                        )
                        // The pairing step's source is passed in as the input of the EvreZa
                        // request step, and both functions get the same sharedRef. A success goes
                        // to state 24, and an error goes to state 25, which passes EvreZaAction 5.
                        val requestSource = Pa.g(
                            pairingSource,
                            EvreZaRequestFunction(sharedRef, viewModel, consumedApiTpCd, 1) /* -> it: kotlin.Any */ ,
                            0
                        ).i(Ca.MainLooperSchedulers.a())
                        // Dismisses the dialog once the request ends.
                        val disposable = Ma.k_2(4, requestSource, DismissProgressRunnable(dialog, 27))
                            .m(
                                EvreZaActionHandler(
                                    fragment,
                                    24
                                ) /* -> it: hmns.global.server.model.evreza.DKCRequestParingPWResponse */ ,
                                EvreZaActionHandler(
                                    fragment,
                                    25
                                ) /* -> it: kotlin.Throwable */
                            )
                        fragment.compositeDisposable.a(disposable)
                    }
                } else {
                    c_2.i0(fragment, it as Throwable, EvreZaAction(fragment, 4))
                }
            }
            22 -> {
                EvreZaSupport.lock.getInstance(d_2.t(fragment)).shutdown()
            }
            23 -> {
                val popup = it as AlertDialogHelper
                popup.setMessage(2131888846)
                popup.setPositiveButton(2131886426, EvreZaActionHandler(fragment, 22))
            }
            24 -> {
                val response = it as DKCRequestParingPWResponse
                // When the password is null or empty, nothing happens: pairingInfo keeps its old
                // values and no screen opens.
                response.password?.let {
                    if (it.isNotEmpty()) {
                        fragment.pairingInfo.let { pairingInfo ->
                            pairingInfo.pairingPassword = response.password ?: ""
                            pairingInfo.commTech = response.commTech ?: ""
                            // techItem is worked out from commTech and dtopApplied, and it drives
                            // both the screenType choice and which activity opens below.
                            pairingInfo.techItem = fragment.getEvreZaApplyStatus(response.commTech, response.dtopApplied)
                            when (pairingInfo.techItem) {
                                // Only the two not-supported statuses set a screenType. Every
                                // other status writes null, so a screenType left from an earlier
                                // response is cleared.
                                DigitalKeyApplyStatus.NFC_NOT_SUPPORT_GALAXY_DTOP -> {
                                    pairingInfo.screenType = ScreenType.DtopNotSupportNfc
                                }

                                DigitalKeyApplyStatus.UWB_NOT_SUPPORT_GALAXY_DTOP -> {
                                    pairingInfo.screenType = ScreenType.DtopNotSupportUwb
                                }

                                else -> {
                                    pairingInfo.screenType = null
                                }
                            }
                            pairingInfo.graphicsIdentifier = response.graphicsIdentifier ?: ""

                            when (pairingInfo.techItem) {
                                // Only NFC_DTOP_APPLY and UWB_DTOP_APPLY open
                                // VehicleEvreZaActivity with createEvreZa set to true. Every other
                                // status goes to EvreZaOwnerPairingActivity, including the two
                                // not-supported ones.
                                DigitalKeyApplyStatus.NFC_DTOP_APPLY, DigitalKeyApplyStatus.UWB_DTOP_APPLY -> {
                                    val intent = Intent(fragment.requireContext(), VehicleEvreZaActivity::class.java)
                                    intent.putExtra("createEvreZa", true)
                                    // CLEAR_TOP with SINGLE_TOP reuses a VehicleEvreZaActivity
                                    // already in the task. It finishes the activities above it and
                                    // delivers this intent through onNewIntent instead of stacking
                                    // a new copy.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

                                    fragment.startActivity(intent)
                                }
                                else -> {
                                    // pairingInfo travels under the key
                                    // "evreZaOwnerPairingInfo", which the receiving screen
                                    // must read.
                                    a8.f_2.t(
                                        fragment.requireActivity(),
                                        EvreZaOwnerPairingActivity::class.java,
                                        arrayOf("evreZaOwnerPairingInfo" to pairingInfo)
                                    )

                                }
                            }
                        }
                    }
                }
            }
            25 -> {
                c_2.i0(fragment, it as Throwable, EvreZaAction(fragment, 5))
            }
            26 -> {
                EvreZaSupport.lock.getInstance(d_2.t(fragment)).shutdown()
            }
            27 -> {
                val popup = it as AlertDialogHelper
                popup.setMessage(2131888846)
                popup.setPositiveButton(2131886426, EvreZaActionHandler(fragment, 26))
            }
            28 -> {
                c_2.i0(fragment, it as Throwable, null)
            }
            else -> {
                // Any state outside 0..28 lands here and expects a
                // DKCVehicleEvreZaInfoResponse.
                val response = it as DKCVehicleEvreZaInfoResponse
                // The status comes from the same getEvreZaApplyStatus mapping as in state 24, here
                // fed from a vehicle info response. The dialog goes to childFragmentManager, so it
                // is tied to this fragment and can be found by the tag "EvreZaHelpDialog".
                EvreZaHelpDialog(fragment.getEvreZaApplyStatus(response.commTech, response.dtopApplied), fragment.frameworkType)
                    .show(fragment.childFragmentManager, "EvreZaHelpDialog")
            }
        }

        return kotlin.Unit
    }
}
