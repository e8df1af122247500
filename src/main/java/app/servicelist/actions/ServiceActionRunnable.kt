/*
 * An RxJava Action whose index picks one of two completion paths. Index 0 applies service settings
 * on a ServiceListFragment. Any other index finishes a remote-event edit on a
 * ZalvoNoRemoteEventListEditFragment: payload items may be processed one at a time, queued files
 * are downloaded on the io scheduler, and ActionRunnable(6) handles the progress dialog. That
 * handler runs after the download terminates, or at once if there is nothing to download.
 */
package app.servicelist.actions

import androidx.appcompat.app.AlertDialog
import app.zalvono.actions.ConnectionStep
import app.zalvono.callbacks.ErrorReporter
import app.zalvono.callbacks.Function1Consumer as RemoteEventConsumer
import app.zalvono.callbacks.RecordListLambda as RemoteEventLambda
import app.charge.FileDownloader
import app.startup2.ActionRunnable
import app.evreza.ItemAction
import hmns.global.mobile.pages.zalvono.ZalvoNoRemoteEventListEditFragment
import hmns.global.mobile.pages.main.more.servicelist.ServiceListFragment
import hmns.global.server.model.setting.ServiceSettingPayload
import hmns.global.ui.common.UxBaseFragment
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.schedulers.Schedulers

internal class ServiceActionRunnable(private val fragment: UxBaseFragment,
                                     private val payload: Any,
                                     private val progress: AlertDialog,
                                     private val reloadStatus: Boolean,
                                     private val index: Int) : Action {
    override fun run() {
        when (index) {
            0 -> {
                // These casts throw ClassCastException if the fragment or payload given to the
                // constructor does not match the type this index expects.
                fragment as ServiceListFragment
                payload as ServiceSettingPayload
                ServiceListFragment.applyServiceSettings(fragment, payload, progress, reloadStatus)
            }
            else -> {
                fragment as ZalvoNoRemoteEventListEditFragment
                payload as List<*>
                val progressDialog = progress

                if (fragment.viewModel.processDownloads)
                    // concatMap keeps the items in order and subscribes to the next mapped source
                    // only after the previous one completes. The items are processed only when
                    // processDownloads is set.
                    Observable.fromIterable(payload.toList() as List<Any>)
                        .concatMap(ItemAction(23, RemoteEventLambda(fragment, 1)))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(RemoteEventConsumer(RemoteEventLambda(fragment, 2), 15), ErrorReporter(5))
                        .let(fragment.compositeDisposable::add)
                val context = fragment.requireContext()
                // downloadFiles can return null. In that case the download is skipped and the
                // dialog handler runs directly below.
                val download =
                    FileDownloader.downloadFiles(context, fragment.viewModel.downloadedFiles as ArrayList<*>)

                var downloadVideo: Disposable? = null
                if (download != null)
                    // doFinally runs ActionRunnable(6) once the download succeeds, fails or is
                    // disposed, so this path never needs the direct call below.
                    downloadVideo = download.doFinally(ActionRunnable(6, progressDialog, fragment))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            ConnectionStep(reloadStatus, fragment),
                            RemoteEventConsumer(RemoteEventLambda(fragment, 4), 14)
                        )

                if (downloadVideo != null)
                    fragment.compositeDisposable.add(downloadVideo)
                else
                    ActionRunnable(6, progressDialog, fragment).run()
            }
        }
    }
}
