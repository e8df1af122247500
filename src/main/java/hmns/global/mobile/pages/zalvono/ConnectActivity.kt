/*
 * Base activity that ties a screen to the shared ConnectionManager and a network monitor. onCreate
 * subscribes compositeDisposable to the manager's connection result, progress and event streams. A
 * result other than true, or progress step 3, shows a retry dialog whose action calls retry on the
 * manager. onResume subscribes to the monitor's state stream and passes each state to
 * ConnectActivityAction with code 5; onPause disposes that subscription. onDestroy disposes the
 * rest.
 */
package hmns.global.mobile.pages.zalvono

import android.os.Bundle
import android.support.v4.media.session.h_2
import androidx.appcompat.app.AlertDialog
import com.google.firebase.messaging.n_2
import app.event.ConnectionManager
import connectivity.ConnectivityHelper
import dialogs.DialogUtils
import hmns.global.mobile.common.BaseActivity
import app.Logger
import netmonitor.NetworkMonitorProvider
import reactive.DisposableBag
import io.reactivex.rxjava3.disposables.Disposable
import scheduling.SchedulerProvider
import app.stream.StateStream
import app.zalvono.callbacks.ConnectActivityAction

open class ConnectActivity : BaseActivity(null) {

    var networkMonitor: n_2? = null
    var connectivityHelper: ConnectivityHelper? = null
    lateinit var compositeDisposable: DisposableBag

    var connectionDialog: AlertDialog? = null
    var retryDialog: AlertDialog? = null
    val tag = "ConnectActivity"
    private var networkDisposable: Disposable? = null
    lateinit var connectionManager: ConnectionManager

    companion object {
        const val DEFAULT_STATUS = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        networkMonitor = NetworkMonitorProvider.monitor
        connectivityHelper = ConnectivityHelper()
        connectionManager = ConnectionManager.getInstance()
        // The recreated flag lives on the shared manager, so it outlasts this activity instance.
        if (savedInstanceState != null) connectionManager.recreated = true
        compositeDisposable = DisposableBag(0)
        compositeDisposable.add(connectionManager.connectionResult.subscribeOn(SchedulerProvider.get()).observeOn(SchedulerProvider.get())
            .subscribe { status: Boolean ->
                onConnectionResult(status, null)
            })
        compositeDisposable.add(
            ConnectionManager.getInstance().progress.subscribeOn(SchedulerProvider.get()).observeOn(SchedulerProvider.get())
                .subscribe { step: Int ->
                    if (step == 3) {
                        // Assigns retryDialog directly. onConnectionResult dismisses whichever
                        // dialog this field holds when the next result arrives.
                        retryDialog = h_2.G(this) { ConnectionManager.getInstance().retry() }
                    }
                })
        val subscribe = ConnectionManager.getInstance().events.subscribeOn(SchedulerProvider.get())
            .observeOn(SchedulerProvider.get()).subscribe { }
        compositeDisposable.add(subscribe)
    }

    final override fun onPause() {
        super.onPause()
        Logger.debug(tag+" onPause > stopNetworkMonitoring")
        networkMonitor?.apply {
            R()
            // Only the subscription made in onResume is disposed here. compositeDisposable keeps
            // its subscriptions until onDestroy.
            networkDisposable?.dispose()
        }
    }

    final override fun onResume() {
        super.onResume()
        Logger.debug(tag+" onResume > startNetworkMonitoring")
        networkMonitor?.apply {
            Q()
            // The watchers' network states (ConnectActivityAction's network kind: the manager checks each).
            networkDisposable =
                (networkMonitor!!.g_2 as StateStream).subscribe { ConnectActivityAction(this@ConnectActivity, 5).invoke(it) }
        }
    }

    open fun onConnectionResult(status: Boolean?, error: Int?) {
        // Any earlier retry dialog closes first. True then closes the connection dialog, while
        // false or null opens a new retry dialog.
        retryDialog?.dismiss()
        if (status == true) {
            connectionDialog?.dismiss()
        } else {
            showRetryDialog()
        }
    }

    fun showRetryDialog() {
        retryDialog?.dismiss()
        retryDialog = h_2.G(this){
            ConnectionManager.getInstance().retry()
        }
    }

    final override fun onDestroy() {
        Logger.debug(tag+" onDestroy > stopNetworkMonitoring")
        // Ends the manager subscriptions made in onCreate before the superclass teardown.
        compositeDisposable.dispose()
        DialogUtils.clear(this, null)
        super.onDestroy()
    }
}
