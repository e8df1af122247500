/*
 * Builds and answers the popup shown when a remote-event download fails. The public constructor
 * whose parameters start with the view model gives kind 1, which fills the popup. That popup's
 * positive button retries through ZalvoNoActionLambda kind 0, and its negative button is a kind-0
 * instance of this class that skips the failed item. Kind 0 either finishes the download with the
 * filtered list or moves on to the next item. All buttons share one Ref.ObjectRef, so a list
 * replaced by one of them is seen by the others.
 */
package app.zalvono.callbacks

import androidx.appcompat.app.AlertDialog
import app.zalvono.events.PlaybackListener
import app.zalvono.events.RemoteVideoItem
import app.zalvono.events.UxZalvoNoViewModel
import app.map.viewmodel.ActionCallback
import app.popup.AlertDialogHelper
import hmns.global.mobile.pages.zalvono.ZalvoNoRemoteEventListEditFragment
import kotlin.jvm.internal.Ref

/**
 * Kind is fixed by which public constructor is used. The two differ only in parameter order.
 */
class RemoteEventPopupLambda private constructor(
    private val kind: Int,
    private val viewModel: UxZalvoNoViewModel,
    private val fragment: ZalvoNoRemoteEventListEditFragment,
    private val request: PlaybackListener,
    private val progressDialog: AlertDialog,
    private val eventList: Ref.ObjectRef<List<RemoteVideoItem>>,
    private val bufferBefore: Long,
    private val bufferAfter: Long,
) : Function1<Any?, Unit> {

    constructor(
        viewModel: UxZalvoNoViewModel,
        fragment: ZalvoNoRemoteEventListEditFragment,
        request: PlaybackListener,
        progressDialog: AlertDialog,
        eventList: Ref.ObjectRef<List<RemoteVideoItem>>,
        bufferBefore: Long,
        bufferAfter: Long,
    ) : this(
        1,
        viewModel,
        fragment,
        request,
        progressDialog,
        eventList,
        bufferBefore,
        bufferAfter
    )

    constructor(
        fragment: ZalvoNoRemoteEventListEditFragment,
        eventList: Ref.ObjectRef<List<RemoteVideoItem>>,
        progressDialog: AlertDialog,
        viewModel: UxZalvoNoViewModel,
        bufferBefore: Long,
        bufferAfter: Long,
        request: PlaybackListener,
    ) : this(
        0,
        viewModel,
        fragment,
        request,
        progressDialog,
        eventList,
        bufferBefore,
        bufferAfter
    )

    override fun invoke(din: Any?) {
        if (kind != 0) {
            // The three buttons all receive the same ref and progress dialog, so whichever one the
            // user taps acts on the current list.
            val popup = din as AlertDialogHelper
            popup.setMessage(2131886562)
            popup.setPositiveButton(2131886480, ZalvoNoActionLambda(viewModel, fragment, request, progressDialog, eventList, 0))
            popup.setNegativeButton(2131886475, RemoteEventPopupLambda(fragment, eventList, progressDialog, viewModel, bufferBefore, bufferAfter, request))
            popup.setNeutralButton(2131886423, ActionCallback(15, eventList, fragment, progressDialog))
        } else {
            // The failed item is the last one when playIndex equals size minus one. For example, a
            // list of 3 with playIndex 2 takes the finishing branch.
            val playIndex = fragment.zalvoNoViewModel.playIndex
            val lastIndex = eventList.element.size - 1
            val dialog = progressDialog
            if (playIndex == lastIndex) {
                // Keep only the items with at least one downloaded file
                val filterNot = eventList.element.filter {
                    // An item survives if either its front or its rear path is non-empty. Items
                    // whose downloads never saved a file are dropped.
                    !(it.frontFilePath.isNullOrEmpty() && it.rearFilePath.isNullOrEmpty())
                }.toMutableList()
                // The filtered list is written back into the shared ref so later readers see it.
                eventList.element = filterNot
                // The flag is true only when no item has a downloaded file.
                if (filterNot.size == 0) {
                    fragment.finishDownload(eventList.element, true)
                } else {
                    fragment.finishDownload(eventList.element, false)
                }
                dialog.dismiss()
            } else {
                (eventList.element as MutableList<RemoteVideoItem>).removeAt(
                    fragment.zalvoNoViewModel.playIndex
                )
                // The failed item has just been removed from the shared list, and downloadCount is
                // set to playIndex plus one.
                viewModel.downloadCount.value = fragment.zalvoNoViewModel.playIndex + 1
                val totalProgress = viewModel.totalProgress
                val total = totalProgress.value ?: 0L
                val currentProgress = viewModel.currentProgress
                // The failed item's partial progress is dropped and the buffers are added back.
                // For example, total 500, current 200, bufferBefore 30 and bufferAfter 40 give
                // 370.
                totalProgress.value = total - (currentProgress.value ?: 0L) + bufferBefore + bufferAfter
                currentProgress.value = 0L
                // Restarts the download at playIndex plus one, on the list with the item removed.
                fragment.startDownload(
                    request,
                    dialog,
                    eventList.element,
                    fragment.zalvoNoViewModel.playIndex + 1
                )
            }
        }
    }
}
