/*
 * Loads and saves data for the current video title, in the same way as the image fragment but with
 * different integer arguments and callbacks. The `playerSource` getter reads through `svmHelper`
 * on the IO scheduler and delivers on the main thread. `onBitmapsReady` puts the bitmaps behind a
 * write-storage permission request. `onFrameCaptured` saves a bitmap in the background and routes
 * the result to `SvmVideoCompleteAction` or `SvmVideoFragmentAction`. `svmHelper` must be set in
 * `onCreate` before any of these run.
 */
package hmns.global.mobile.special.svm

import completable.ResultWrapper
import completable.ObservableFlatMap

import single.ObservableSubscribeOn
import io.reactivex.rxjava3.core.Single

import app.actions.ActionLambda

import android.graphics.Bitmap
import android.os.Bundle
import android.support.v4.media.session.h_2

import com.bumptech.glide.d_2

import hmns.global.ui.special.svm.UxSVMVideoFragment

import app.di.SvmDataLoader
import app.di.SvmImageCache
import app.di.BitmapSaver
import svmsupport.SvmVideoCompleteAction
import svmsupport.SvmVideoFragmentAction

import app.charge.AppHelper
import app.charge.PermissionKind

import app.map.actions.ConsumerAdapter

import schedulers.IoScheduler
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as Schedulers

class SVMVideoFragment : UxSVMVideoFragment() {

    /**
     * Set in onCreate; using playerSource or onFrameCaptured earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var svmHelper: SvmImageCache

    override fun onPlaybackEnded() {
        h_2.H(this, SvmVideoFragmentAction(this, 1))
    }

    /** 비디오 데이터 가져오기 */
    override val playerSource: Single<*>
        get() = ObservableSubscribeOn(
            0,
            SvmDataLoader(
                svmHelper,
                title.value!!,
                0
            )
        ).subscribeOn(IoScheduler.io)
            .observeOn(Schedulers.mainThread())

    /**
     * The bitmaps, including a null imageBitmap, are only carried into the ActionLambda passed as
     * the permission callback.
     */
    override fun onBitmapsReady(imageBitmap: Bitmap?, backgroundBitmap: Bitmap) {
        AppHelper.requestPermissions(
            this,
            arrayOf(PermissionKind.WriteExternalStorage),
            ActionLambda(5, this, imageBitmap, backgroundBitmap)
        )
    }

    override fun onFrameCaptured(capturedBitmap: Bitmap) {
        // title.value!! throws NullPointerException if the title has no value at capture time.
        val functionBody = BitmapSaver(
            svmHelper,
            capturedBitmap,
            title.value!!,
            1
        )
        // The save is subscribed on the IO scheduler, and the main-thread scheduler is passed
        // alongside it.
        val completable = ObservableFlatMap(
            ResultWrapper(0, functionBody).subscribeOn(  // 백그라운드 스레드에서 동작
                IoScheduler.io
            ),
            Schedulers.mainThread(),
            1
        )
        val onSuccess = SvmVideoCompleteAction(this, 2)
        val onError = SvmVideoFragmentAction(this, 3)

        // Registering with compositeDisposable lets the fragment cancel a pending save together
        // with its other subscriptions.
        compositeDisposable.add(
            completable.subscribe(ConsumerAdapter(onError, 7), onSuccess)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        svmHelper = SvmImageCache.getInstance(d_2.t(this))
    }

}
