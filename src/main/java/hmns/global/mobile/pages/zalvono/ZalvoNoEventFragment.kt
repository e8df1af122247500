package hmns.global.mobile.pages.zalvono

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import app.event.ConnectionManager
import app.viewmodel6.ChargingViewModel
import app.viewmodel6.ZalvoNoRecordViewModel
import app.zalvono.callbacks.EventFragmentHandler
import app.zalvono.callbacks.EventListSubscriber
import app.zalvono.callbacks.OrientationResetTask
import app.zalvono.events.CamEvent
import android.content.Intent
import com.google.firebase.messaging.n_2
import hmns.global.ui.pages.zalvono.UxZalvoNoFragment
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * Entry of the built-in camera's event screen: checks the connection to the camera, asks to turn
 * on its network when it is not reachable and opens the remote event list once events exist.
 */
class ZalvoNoEventFragment : UxZalvoNoFragment() {

    /** The "checking the camera" dialog. */
    var pendingDialog: AlertDialog? = null

    /** The "camera reachable" dialog. */
    var alertDialog: AlertDialog? = null

    val zalvoNoConnectionManager: ConnectionManager = ConnectionManager.getInstance()

    /** The realtime connection to the camera, paused while the screen is left. */
    var playbackController: n_2? = null

    var pauseDisposable: Disposable? = null

    lateinit var zalvoNoViewModel: ZalvoNoRecordViewModel

    /** Finds the charging station or place near an event's position. */
    lateinit var poiViewModel: ChargingViewModel

    /** The screen stays on the camera connection (false once the user leaves it). */
    @get:JvmName("isConnectionResumed")
    @set:JvmName("setConnectionResumed")
    var isResumed = false

    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                reloadEvents()
            }
        }

    val backStackListener = OrientationResetTask(this, 0)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().supportFragmentManager.addOnBackStackChangedListener(backStackListener)
        zalvoNoViewModel = com.bumptech.glide.e_2.p(this, ZalvoNoRecordViewModel::class.java) as ZalvoNoRecordViewModel
        poiViewModel = com.bumptech.glide.e_2.p(this, ChargingViewModel::class.java) as ChargingViewModel
        // Camera reachability and the network state of the phone drive the dialogs.
        compositeDisposable.add(
            zalvoNoConnectionManager.busySubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { available -> EventFragmentHandler(this, 0).invoke(available) }
        )
        compositeDisposable.add(
            zalvoNoConnectionManager.errorSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { code -> EventFragmentHandler(this, 2).invoke(code) }
        )
        // The events the list subscriber posts are the screen's rows.
        viewModel.eventList.observe(viewLifecycleOwner) { viewModel.items.value = it }
        loadEvents()
    }

    /**
     * The car's event videos on the server: each is looked up near its position and becomes a row
     * ([EventListSubscriber]); a failed request shows its error.
     */
    fun loadEvents() {
        val dialog = com.bumptech.glide.d_2.g0(this)
        compositeDisposable.add(
            zalvoNoViewModel.getEventVideoList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ EventListSubscriber(this, dialog).invoke(it as List<*>?) }, {
                    dialog.dismiss()
                    EventFragmentHandler(this, 7).invoke(it)
                })
        )
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        pendingDialog?.dismiss()
        alertDialog?.dismiss()
        pauseDisposable?.dispose()
        zalvoNoConnectionManager.stopChecking()
        activity?.supportFragmentManager?.removeOnBackStackChangedListener(backStackListener)
    }

    /** Shows the checking dialog again and restarts the connection check. */
    fun refreshDialogs() {
        alertDialog?.dismiss()
        pendingDialog?.dismiss()
        if (isAdded) {
            pendingDialog = com.bumptech.glide.d_2.g0(this)
        }
    }

    /** Checks the camera again (after a return from the event list or a retry). */
    fun reloadEvents() {
        refreshEventList()
    }

    fun refreshEventList() {
        refreshDialogs()
        zalvoNoConnectionManager.startCheck()
    }

    /** Back from a full-screen viewer: the list is laid out again. */
    fun restoreLayout() {
        view?.requestLayout()
    }

    override fun getTitleRes(): Int = hmns.global.mobile.R.string.zalvono_event_title

    override fun refreshList() {
        loadEvents()
    }

    override fun selectRecord(recordItem: CamEvent) {
        recordItem.isSelected.value = recordItem.isSelected.value != true
        viewModel.updateCounts(app.zalvono.events.RecordSource.LOCAL)
    }

    /** The event rows as they are (no date headers). */
    override fun buildSelection(list: MutableList<CamEvent>): MutableList<CamEvent> = ArrayList(list)

    override fun onSelectionCleared() {
        viewModel.resetMode()
    }

    /** A tapped event is downloaded from the server onto the phone and opens in the viewer (handler case 8). */
    override fun openRecord(recordItem: CamEvent) {
        val info = recordItem.item as? hmns.global.server.model.buildtincam.ZalvoNoVideoListPayload.ZalvoNoVideoInfo ?: return
        val dialog = com.bumptech.glide.d_2.g0(this)
        compositeDisposable.add(
            zalvoNoViewModel.downloadEventVideo(requireContext(), info)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { dialog.dismiss() }
                .subscribe({ EventFragmentHandler(this, 8).invoke(it) }, { EventFragmentHandler(this, 7).invoke(it) })
        )
    }

    override fun bindRecordThumbnail(thumbnail: ImageView, badge: ImageView, item: CamEvent) {
        badge.visibility = View.GONE
    }

    /** The checked events are deleted on the server, then selection mode is left and [result] reads the list again. */
    override fun onSelectionChanged(list: ArrayList<CamEvent>, result: () -> Unit) {
        val dialog = com.bumptech.glide.d_2.g0(this)
        compositeDisposable.add(
            zalvoNoViewModel.deleteVideos(list)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { dialog.dismiss() }
                .subscribe({
                    viewModel.resetMode()
                    result()
                }, { EventFragmentHandler(this, 7).invoke(it) })
        )
    }
}
