/*
 * Holds the callbacks that ZalvoNoEventFragment hands to observers, dialogs and error paths, in
 * one Function1 class switched on caseIndex. Case 0 reacts to an availability flag by showing or
 * dismissing the fragment's alertDialog through EventFragmentTask. Case 1 reacts to an
 * event-exists pair by opening the remote event list or refreshing dialogs. Case 5 and the default
 * branch build dialogs whose buttons are new handlers for cases 3/4 and 11/12. All branches read
 * and change the same fragment state: pendingDialog, alertDialog, isResumed, playbackController
 * and pauseDisposable.
 */
package app.zalvono.callbacks

import android.content.DialogInterface
import android.util.Pair
import android.view.LayoutInflater
import app.binding.AppUtils
import app.binding.ZalvoNoConnectionHelper
import app.delegates.MultiRoleHolder
import app.popup.AlertDialogHelper
import app.ui.binding.BooleanTextBinding
import app.viewmodel6.ZalvoNoRecordViewModel
import com.welvara.ccs.zalvono.screen.main.view.list.data.LocalRecordItem
import hmns.global.mobile.pages.zalvono.ZalvoNoEventFragment
import network2.NetworkState

class EventFragmentHandler(
    private val eventFragment: ZalvoNoEventFragment,
    private val caseIndex: Int
) : Function1<Any?, Unit> {
    /**
     * Each branch casts p1 to the type it expects, so a payload of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                val isAvailable = p1 as Boolean
                val builder = eventFragment.pendingDialog
                val alertDialog = eventFragment.alertDialog
                val showDialog = EventFragmentTask(eventFragment, 0)
                // When true, the pending dialog is closed and the alert is shown only if it is not
                // already showing, which avoids a second copy. When false, only the alert is
                // dismissed and the pending dialog stays open.
                if (isAvailable) {
                    builder?.dismiss()
                    if (alertDialog?.isShowing != true) showDialog()
                } else alertDialog?.dismiss()
            }
            1 -> {
                val pair = p1 as Pair<*, *>
                val isEventExist = pair.first as Boolean
                val eventCount = (pair.second as Number).toInt()
                val builder = eventFragment.pendingDialog
                val alertDialog = eventFragment.alertDialog
                val openEventListTask = EventFragmentTask(eventFragment, 1)
                val refreshDialogs = EventFragmentTask(eventFragment, 2)
                // The pending dialog is closed in both outcomes. The alert is closed only before
                // the list activity opens; otherwise refreshDialogs on the fragment handles the
                // dialogs.
                builder?.dismiss()
                if (isEventExist) {
                    alertDialog?.dismiss()
                    openEventListTask()
                } else refreshDialogs()
            }
            2 -> {
                val intentCode = p1 as Int
                // Only code 209 restarts the connection check; every other code refreshes the
                // dialogs.
                if (intentCode == 209) {
                    eventFragment.zalvoNoConnectionManager.startCheck()
                } else {
                    eventFragment.refreshDialogs()
                }
            }
            3 -> {
                p1 as DialogInterface
                // Positive button of the case 5 dialog: marks the fragment resumed and passes its
                // context and 0 to h_2.p.
                eventFragment.isResumed = true
                android.support.v4.media.session.h_2.p(eventFragment.requireContext(), 0)
            }
            4 -> {
                p1 as DialogInterface
                // Neutral button, shared in form with case 12: clears isResumed and, only when a
                // playback controller exists, calls its R and disposes pauseDisposable. With no
                // controller the disposable is left as it is.
                eventFragment.isResumed = false
                val controller = eventFragment.playbackController
                val disposable = eventFragment.pauseDisposable
                controller?.let { it1 ->
                    it1.R()
                    disposable?.dispose()
                }
            }
            5 -> {
                val adHelper = p1 as AlertDialogHelper
                // Inflates the layout into a BooleanTextBinding tied to the view lifecycle owner,
                // sets videoInfo to true and uses binding.h as the dialog's custom view.
                val binding = androidx.databinding.x_2.Q(
                    LayoutInflater.from(eventFragment.requireContext()),
                    2131558548,
                    null, false, null
                ) as BooleanTextBinding
                binding.a0(eventFragment.viewLifecycleOwner)
                binding.videoInfo = true
                adHelper.setCustomView(binding.h)
                // Each button gets a fresh handler, and cases 3 and 4 above are its positive and
                // neutral actions.
                adHelper.setPositiveButton(2131886509, EventFragmentHandler(eventFragment, 3))
                adHelper.setNeutralButton(2131886423, EventFragmentHandler(eventFragment, 4))
            }
            6 -> MultiRoleHolder(p1 as LocalRecordItem).shareRecordFile(
                eventFragment.requireContext(), eventFragment.viewLifecycleOwner
            )
            // Cases 7 and 9 both pass the Throwable, with the fragment, to the same c_2.i0 call.
            7 -> com.bumptech.glide.c_2.i0(eventFragment, p1 as Throwable, null)
            8 -> {
                val record = p1 as LocalRecordItem
                // The viewer intent takes a list, so the single record is wrapped in a one-item
                // list.
                val recordList = ArrayList<LocalRecordItem>().apply { add(record) }
                // Reading the lateinit view model fails early if it was never initialised
                eventFragment.zalvoNoViewModel
                eventFragment.activityResultLauncher.launch(
                    ZalvoNoRecordViewModel.createViewerIntent(
                        eventFragment.requireContext(), recordList
                    )
                )
            }
            9 -> com.bumptech.glide.c_2.i0(eventFragment, p1 as Throwable, null)
            // Network state changes go straight to the connection manager; EventFragmentTask
            // subscribes this case to the playback controller's subject.
            10 -> eventFragment.zalvoNoConnectionManager.onNetworkChanged(p1 as NetworkState)
            11 -> {
                p1 as DialogInterface
                // Positive button of the default dialog: passes the connection manager, playback
                // controller, context and mode 1 to applyZalvoNoState.
                ZalvoNoConnectionHelper.applyZalvoNoState(
                    eventFragment.zalvoNoConnectionManager, eventFragment.playbackController,
                    eventFragment.requireContext(), 1
                )
            }
            12 -> {
                p1 as DialogInterface
                eventFragment.isResumed = false
                val controller = eventFragment.playbackController
                val disposable = eventFragment.pauseDisposable
                controller?.let { it1 ->
                    it1.R()
                    disposable?.dispose()
                }
            }
            else -> {
                // Reached for caseIndex 13 and any other index not listed. Builds a message dialog
                // whose buttons run cases 11 and 12.
                val adHelper = p1 as AlertDialogHelper
                adHelper.setMessage(2131886504)
                adHelper.setPositiveButton(2131886509, EventFragmentHandler(eventFragment, 11))
                adHelper.setNeutralButton(2131886423, EventFragmentHandler(eventFragment, 12))
            }
        }
    }
}
