/*
 * Loads and saves the image for the current title. The `imageLoader` getter builds a `Single` that
 * reads data through `svmHelper` on the IO scheduler and delivers it on the main thread.
 * `onBitmapsReady` asks for write-storage permission and passes both bitmaps on to the permission
 * callback. `onFrameCaptured` saves a bitmap in the background and reports success or error back
 * to the fragment. `svmHelper` is set in `onCreate`, so none of this may run before that.
 */
package hmns.global.mobile.special.svm

import completable.ObservableFlatMap
import completable.ResultWrapper

import io.reactivex.rxjava3.core.Single
import single.ObservableSubscribeOn

import app.actions.ActionLambda

import android.graphics.Bitmap
import android.os.Bundle
import android.support.v4.media.session.h_2

import com.bumptech.glide.d_2

import hmns.global.ui.special.svm.UxSVMImageFragment

import app.di.BitmapSaver
import app.di.SvmDataLoader
import app.di.SvmFragmentAction
import app.di.SvmImageCache
import app.di.SvmImageSuccessHandler

import app.charge.AppHelper
import app.charge.PermissionKind

import app.map.actions.ConsumerAdapter

import schedulers.IoScheduler
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as Schedulers

class SVMImageFragment : UxSVMImageFragment() {

    /**
     * Set in onCreate; reading imageLoader or calling onFrameCaptured earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var svmHelper: SvmImageCache

    override fun onImageSelected() {
        h_2.H(this, SvmFragmentAction(this, 1))
    }

    /** 이미지 데이터 가져오기 */
    override val imageLoader: Single<*>
        get() = ObservableSubscribeOn(
            0,
            SvmDataLoader(
                svmHelper,
                title.value!!,
                1
            )
        ).subscribeOn(IoScheduler.io)
            .observeOn(Schedulers.mainThread())

    /**
     * Nothing is processed here: both bitmaps, including a null imageBitmap, are carried by the
     * ActionLambda that is handed to the permission request.
     */
    override fun onBitmapsReady(imageBitmap: Bitmap?, backgroundBitmap: Bitmap) {
        AppHelper.requestPermissions(
            this,
            arrayOf(PermissionKind.WriteExternalStorage),
            ActionLambda(4, this, imageBitmap, backgroundBitmap)
        )
    }

    override fun onFrameCaptured(capturedBitmap: Bitmap) {
        // title.value!! throws NullPointerException if title holds no value when a frame is
        // captured.
        val functionBody = BitmapSaver(
            svmHelper,
            capturedBitmap,
            title.value!!,
            0
        )
        // The save job is subscribed on the IO scheduler, and the main-thread scheduler is passed
        // in beside it.
        val completable = ObservableFlatMap(
            ResultWrapper(0, functionBody).subscribeOn(  // 백그라운드 스레드에서 동작
                IoScheduler.io
            ),
            Schedulers.mainThread(),
            1
        )
        val onComplete = SvmImageSuccessHandler(this, 2)
        val onError    = SvmFragmentAction(this, 3)

        // The subscription is added to compositeDisposable, so clearing that set cancels a save
        // still in progress.
        compositeDisposable.add(
            completable.subscribe(ConsumerAdapter(onError, 3), onComplete)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        svmHelper = SvmImageCache.getInstance(d_2.t(this))
    }

}
