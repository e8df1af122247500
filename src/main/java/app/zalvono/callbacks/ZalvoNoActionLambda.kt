/*
 * Acts as a shared callback for remote-video downloads and a home notice popup, with [kind]
 * selecting the body. The three constructors place their arguments into the same untyped fields in
 * different slots, so each body reads the fields in its own order. Kinds 1 and 2 receive one
 * download response at a time, for the edit and player fragments respectively. Each writes the
 * body to a temporary file, records its path on the item's front or rear slot, and either loads
 * the next item's sizes or posts a DispatchRunnable once the last item is done. Kind 0 retries the
 * current item. Every other kind fills the expiration notice popup.
 */
package app.zalvono.callbacks

import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.zalvono.events.PlaybackListener
import app.zalvono.events.RemoteVideoItem
import app.zalvono.events.UxZalvoNoViewModel
import app.databinding.NoticePopupBinding
import app.charge.FileDownloader
import app.mainhome.CheckFlowHandler
import app.mainhome.FreeExpirationCheckListener
import app.mainhome.MainHomeDialogAction
import app.mainhome.StartupFlow
import app.popup.AlertDialogHelper
import app.binding2.EvreZaSdkUtils
import app.support.util.CommonUtils
import app.text.DateTimeFormats
import app.vehicle.model.Vehicle2
import app.viewmodel6.RemoteVideoRequest
import hmns.global.mobile.pages.zalvono.ZalvoNoRemoteEventListEditFragment
import hmns.global.mobile.pages.zalvono.ZalvoNoVideoPlayerFragment
import hmns.global.mobile.pages.main.MainHomeFragment
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import kotlin.jvm.internal.Ref

// Shared callback; [kind] selects which body runs.
class ZalvoNoActionLambda private constructor(
    private val kind: Int,
    private val subject: Any?,
    private val dialog: Any?,
    private val source: Any?,
    private val state: Any?,
    private val counter: Any?,
) : Function1<Any?, Unit> {

    /**
     * Kind 1, for the edit fragment. The fragment goes in subject and the list in source.
     */
    constructor(
        fragment: ZalvoNoRemoteEventListEditFragment,
        eventList: List<*>,
        startOffset: Ref.LongRef,
        currentTime: Ref.LongRef,
        dialog: AlertDialog,
    ) : this(1, fragment, dialog, eventList, startOffset, currentTime)

    /**
     * Kind 2, for the player fragment. The list goes in subject and the fragment in source, which
     * is swapped from kind 1.
     */
    constructor(
        fragment: ZalvoNoVideoPlayerFragment,
        eventList: ArrayList<*>,
        startOffset: Ref.LongRef,
        currentTime: Ref.LongRef,
        dialog: AlertDialog,
    ) : this(2, eventList, dialog, fragment, startOffset, currentTime)

    /**
     * Takes an explicit kind. RemoteEventPopupLambda uses it for kind 0 with the view model,
     * fragment, listener, dialog and list ref.
     */
    constructor(
        source: Any?,
        subject: Any?,
        state: Any?,
        dialog: Any?,
        counter: Any?,
        kind: Int,
    ) : this(kind, subject, dialog, source, state, counter)

    override fun invoke(din: Any?) {
        when (kind) {
            0 -> {
                val zalvoNoViewModel = source as UxZalvoNoViewModel
                val totalProgress = zalvoNoViewModel.totalProgress
                val total = totalProgress.value ?: 0L
                val currentProgress = zalvoNoViewModel.currentProgress
                // Drops the current item's partial progress without adding anything back. For
                // example, total 500 and current 200 become 300.
                totalProgress.value = total - (currentProgress.value ?: 0L)
                currentProgress.value = 0L
                val zalvoNoAList: List<RemoteVideoItem> = (counter as Ref.ObjectRef<*>).element as List<RemoteVideoItem>
                val fragment = subject as ZalvoNoRemoteEventListEditFragment
                val zalvoNoPlayIndex: Int = fragment.zalvoNoViewModel.playIndex
                // Restarts at the same playIndex, so the failed item is downloaded again.
                fragment.startDownload(state as PlaybackListener, dialog as AlertDialog, zalvoNoAList, zalvoNoPlayIndex)
            }
            1 -> {
                // Only the value of the indexed response is used. The item index comes from the
                // request itself.
                val resource = din as IndexedValue<*>
                val remoteVideoRequest = resource.value as RemoteVideoRequest
                // A response without a body changes no path or counter and posts nothing.
                if (remoteVideoRequest.body != null) {
                    val lastPathSegment: String = CommonUtils.lastPathSegment(remoteVideoRequest.url)!!
                    // Replaces the extension with .tmp, so clip01.mp4 becomes clip01.tmp. A
                    // segment with no dot makes substring throw, and a null segment fails the !!
                    // above.
                    val obj: String = lastPathSegment.substring(0, lastPathSegment.lastIndexOf(".")) + ".tmp"
                    val fragment2 = subject as ZalvoNoRemoteEventListEditFragment
                    val savePath = io.realm.internal.s_2.i(EvreZaSdkUtils.getAppStorageDir(fragment2.context), File.separator, obj)
                    val remoteVideoRequest2 = resource.value as RemoteVideoRequest
                    val body = remoteVideoRequest2.body
                    val saved = FileDownloader.writeResponseBodyToStorage(body?.byteStream(), savePath, EditFragmentLambda(fragment2, 6))
                    val remoteVideoItems: List<RemoteVideoItem> = source as List<RemoteVideoItem>
                    // A path is recorded only when the write succeeds, so a failed write leaves
                    // that slot as it was.
                    if (saved) {
                        if (remoteVideoRequest2.isFront) {
                            remoteVideoItems[remoteVideoRequest2.index].frontFilePath = savePath
                        } else {
                            remoteVideoItems[remoteVideoRequest2.index].rearFilePath = savePath
                        }
                    }
                    val isStopped = remoteVideoRequest2.isStopped
                    // If this response is not for the last item and nothing is stopped, the next
                    // item's front and rear sizes go into the two LongRefs. Their sum becomes
                    // currentFileSize. For example, sizes 300 and null give 300.
                    if (remoteVideoItems.size != remoteVideoRequest2.index + 1 && !isStopped) {
                        val downloadCount = fragment2.uxViewModel.downloadCount
                        val count = fragment2.uxViewModel.downloadCount.value
                        // Adds one per response. An item that gets both a front and a rear
                        // response therefore raises the count by two.
                        downloadCount.value = (count ?: 0) + 1
                        (state as Ref.LongRef).element = remoteVideoItems[remoteVideoRequest2.index + 1].frontFileSize ?: 0L
                        (counter as Ref.LongRef).element = remoteVideoItems[remoteVideoRequest2.index + 1].rearFileSize ?: 0L
                        fragment2.uxViewModel.currentFileSize.value = state.element + counter.element
                    }
                    // The last item's response posts kind 0 on the main looper after 200 ms. When
                    // the request is stopped, neither branch runs.
                    if (remoteVideoItems.size == remoteVideoRequest2.index + 1 && !isStopped) {
                        val handler = Handler(Looper.getMainLooper())
                        val dialog2 = dialog as AlertDialog
                        handler.postDelayed(
                            DispatchRunnable(0, dialog2, fragment2, remoteVideoItems),
                            200L)
                    }
                }
            }
            2 -> {
                val resource2 = din as IndexedValue<*>
                val remoteVideoRequest3 = resource2.value as RemoteVideoRequest
                if (remoteVideoRequest3.body != null) {
                    val lastPathSegment2: String = CommonUtils.lastPathSegment(remoteVideoRequest3.url)!!
                    val obj2: String = lastPathSegment2.substring(0, lastPathSegment2.lastIndexOf(".")) + ".tmp"
                    val fragment4 = source as ZalvoNoVideoPlayerFragment
                    val savePath2 = io.realm.internal.s_2.i(EvreZaSdkUtils.getAppStorageDir(fragment4.context), File.separator, obj2)
                    val remoteVideoRequest4 = resource2.value as RemoteVideoRequest
                    val body2 = remoteVideoRequest4.body
                    // Same steps as kind 1, with the fragment and list read from swapped fields
                    // and a different progress callback.
                    val saved2 = FileDownloader.writeResponseBodyToStorage(body2?.byteStream(), savePath2, PlayerFragmentLambda(fragment4, 7))
                    val remoteVideoList2: List<RemoteVideoItem> = subject as List<RemoteVideoItem>
                    if (saved2) {
                        if (remoteVideoRequest4.isFront) {
                            remoteVideoList2[remoteVideoRequest4.index].frontFilePath = savePath2
                        } else {
                            remoteVideoList2[remoteVideoRequest4.index].rearFilePath = savePath2
                        }
                    }
                    val isStopped2 = remoteVideoRequest4.isStopped
                    if (remoteVideoList2.size != remoteVideoRequest4.index + 1 && !isStopped2) {
                        // Unlike kind 1, this sets the count to index plus one, so repeated
                        // responses for one index give the same value.
                        fragment4.uxViewModel.downloadCount.value = remoteVideoRequest4.index + 1
                        (state as Ref.LongRef).element = remoteVideoList2[remoteVideoRequest4.index + 1].frontFileSize ?: 0L
                        (counter as Ref.LongRef).element = remoteVideoList2[remoteVideoRequest4.index + 1].rearFileSize ?: 0L
                        fragment4.uxViewModel.currentFileSize.value = state.element + counter.element
                    }
                    if (remoteVideoList2.size == remoteVideoRequest4.index + 1 && !isStopped2) {
                        val handler2 = Handler(Looper.getMainLooper())
                        val dialog3 = dialog as AlertDialog
                        handler2.postDelayed(
                            DispatchRunnable(1, dialog3, fragment4, remoteVideoList2 as ArrayList<RemoteVideoItem>), 200L)
                    }
                }
            }
            else -> {
                // Here subject is the vehicle, and state and dialog are the two strings given to
                // the dialog handler. Counter is the startup flow.
                val apply = din as AlertDialogHelper
                val fragment = source as MainHomeFragment
                val inflater = LayoutInflater.from(fragment.requireContext())
                val binding = DataBindingUtil.inflate<NoticePopupBinding>(inflater, 2131558876, null, false)
                apply.setView(binding.root)
                val vehicle = subject as Vehicle2
                val expireText = DateTimeFormats.formatDate(30, "", vehicle.expirationDate, false, false)
                binding.setHandler(MainHomeDialogAction(fragment, state as String, dialog as String))
                val expirationDate = vehicle.expirationDate
                // Expired when today (at midnight) is after the expiration day
                val isExpired = if (expirationDate != null) {
                    val expiry = Calendar.getInstance()
                    expiry.time = expirationDate
                    expiry.set(Calendar.HOUR_OF_DAY, 0)
                    expiry.set(Calendar.MINUTE, 0)
                    expiry.set(Calendar.SECOND, 0)
                    expiry.set(Calendar.MILLISECOND, 0)
                    val today = Calendar.getInstance()
                    today.set(Calendar.HOUR_OF_DAY, 0)
                    today.set(Calendar.MINUTE, 0)
                    today.set(Calendar.SECOND, 0)
                    today.set(Calendar.MILLISECOND, 0)
                    today.after(expiry)
                } else {
                    false
                }
                // A missing key reads as -1, which takes the first branch unless the vehicle is
                // expired.
                val networkOpeningType = (fragment.appSetting.preferences as SharedPreferences).getInt("network_opening_type", -1)
                val flow = counter as StartupFlow
                val buttonAction: (DialogInterface) -> Unit
                val buttonText: Int
                // The first branch shows the formatted expiry date and uses listener modes 9 and
                // 26. The second branch shows a message without arguments and uses modes 7 and 8.
                // Both branches use the same positive button text.
                if (networkOpeningType != 5 && !isExpired) {
                    binding.setMessage(fragment.getString(2131888387, expireText))
                    apply.setPositiveButton(2131886664, FreeExpirationCheckListener(fragment, flow, 9))
                    buttonAction = FreeExpirationCheckListener(flow, 26)
                    buttonText = 2131886423
                } else {
                    binding.setMessage(fragment.getString(2131888388))
                    apply.setPositiveButton(2131886664, FreeExpirationCheckListener(fragment, flow, 7))
                    buttonAction = FreeExpirationCheckListener(flow, fragment, 8)
                    buttonText = 2131886457
                }
                // The negative button is set once, after the branch has picked its text and
                // action.
                apply.setNegativeButton(buttonText, buttonAction)
            }
        }
    }
}
