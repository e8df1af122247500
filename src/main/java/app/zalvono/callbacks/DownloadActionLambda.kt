/*
 * Routes a three-argument callback by the bindRecordThumbnail code. Codes 0 and 1 run a file
 * download off the main thread, for the remote event edit screen and the video player screen
 * respectively. Any other code binds a record thumbnail through the fragment. The object serves
 * both as a Kotlin Function3 and, through apply, as a TriFunction, so both kinds of caller reach
 * the same invoke. Each download subscription is added to the fragment's compositeDisposable.
 */
package app.zalvono.callbacks

import android.widget.ImageView
import app.charge.FileDownloader
import app.zalvono.events.RemoteEvent
import app.zalvono.events.RemoteVideoItem
import app.evreza.MultiFunctionAdapter
import hmns.global.mobile.pages.zalvono.ZalvoNoRemoteEventListEditFragment
import hmns.global.mobile.pages.zalvono.ZalvoNoVideoPlayerFragment
import hmns.global.ui.common.UxBaseFragment
import hmns.global.ui.pages.zalvono.UxZalvoNoFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * bindRecordThumbnail selects a branch and is not a flag: 0 and 1 pick a download screen, and
 * every other value picks thumbnail binding. The fragment must have the type that its branch casts
 * to, or invoke throws ClassCastException.
 */
class DownloadActionLambda(
    val fragment: UxBaseFragment,
    val bindRecordThumbnail: Int
) : Function3<Any?, Any?, Any?, Unit>, app.ui.callback.TriFunction {

    /** The same call as a TriFunction (as the list adapters hold it). */
    override fun apply(obj1: Any?, obj2: Any?, obj3: Any?): Any? {
        // apply forwards to invoke and always returns Unit, so a TriFunction caller always reads
        // Unit as the result.
        invoke(obj1, obj2, obj3)
        return Unit
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (bindRecordThumbnail) {

            // Downloads a file from the event list edit screen
            0 -> {
                val requestDownloadFileData = p1 as RemoteVideoItem
                // The cast goes through Number so any boxed numeric type is accepted; toInt
                // truncates a fractional value, so 2.7 becomes 2.
                val fileType = (p2 as Number).toInt()
                @Suppress("UNCHECKED_CAST")
                val addDownloadFilePathToList = p3 as Function1<String, Unit>

                val frag = fragment as ZalvoNoRemoteEventListEditFragment
                val ctx = frag.requireContext()

                val io = Schedulers.io()
                // fromCallable defers the download until subscription. subscribeOn runs it on the
                // IO pool and observeOn delivers the outcome on the main thread. onErrorReturn
                // turns a failure into a value that is cast to Boolean, so subscribe's error
                // consumer only sees errors raised by that mapping or by its cast.
                val disposable = Single.fromCallable { FileDownloader.downloadFile(ctx, requestDownloadFileData, fileType, addDownloadFilePathToList) }
                    .subscribeOn(io)
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(io)
                    .onErrorReturn { MultiFunctionAdapter(8).apply(it) as Boolean }
                    .subscribe(ErrorReporter(3), ErrorReporter(4))

                // Holding the disposable in the fragment's composite lets the download be
                // cancelled when that composite is cleared or disposed.
                frag.compositeDisposable.add(disposable)
            }

            // Downloads a file from the video player screen
            1 -> {
                val requestDownloadFileData = p1 as RemoteVideoItem
                val fileType = (p2 as Number).toInt()
                @Suppress("UNCHECKED_CAST")
                val addDownloadFilePathToList = p3 as Function1<String, Unit>

                // This branch uses the same pipeline as branch 0, but the fragment must be the
                // video player screen, and different adapter and reporter codes are passed.
                val frag = fragment as ZalvoNoVideoPlayerFragment
                val ctx = frag.requireContext()

                val io = Schedulers.io()
                val disposable = Single.fromCallable { FileDownloader.downloadFile(ctx, requestDownloadFileData, fileType, addDownloadFilePathToList) }
                    .subscribeOn(io)
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(io)
                    .onErrorReturn { MultiFunctionAdapter(12).apply(it) as Boolean }
                    .subscribe(ErrorReporter(15), ErrorReporter(17))

                frag.compositeDisposable.add(disposable)
            }

            // bindRecordThumbnail(ImageView, ImageView, RemoteEvent)
            else -> {
                // Both p1 and p2 are ImageViews, so their order matters: they are passed on as the
                // image view and the video icon view in that order.
                val imageView = p1 as ImageView
                val videoIconView = p2 as ImageView
                val item = p3 as RemoteEvent

                (fragment as UxZalvoNoFragment).bindRecordThumbnail(imageView, videoIconView, item)
            }
        }
    }
}
