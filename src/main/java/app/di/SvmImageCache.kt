package app.di

import io.reactivex.rxjava3.core.Single
import Ca.MainSchedulers
import Ka.ResultWrapper
import Ka.ScheduledCompletable
import ab.IoScheduler
import android.app.Application
import android.graphics.Bitmap
import app.support.AppServiceFactory
import app.viewmodel6.ProfileViewModel
import app.viewmodel6.VehicleViewModel2
import hmns.global.mobile.repositories.ResponseMapper2

class SvmImageCache(val app: Application) {

    val imageStore: VehicleViewModel2 = VehicleViewModel2(app)
    val remoteStore: ProfileViewModel = ProfileViewModel(app)

    /**
     * Each call builds a new zip of the pending state and the profile resource, subscribed on the
     * IO scheduler. Callers cast the result to LogSettings and block on it.
     */
    fun getSource(): Single<*> {
        // The captures are kept by the active vehicle's id.
        val pending = imageStore.loadPendingState().map { (it as app.vehicle.model.Vehicle2).vehicleId }
        val resource = remoteStore.profileRepository.loadResource()
        return Single.zip(pending, resource, ResponseMapper2(22)).subscribeOn(
            IoScheduler.IoScheduler
        )
    }

    /** This cache, under the name the SVM file list reads its settings through ([settings]). */
    val source: SvmImageCache
        @JvmName("sourceHolder") get() = this

    /** The user's and vehicle's log settings (the directories of the captures), read at once from [getSource]. */
    val settings: O8.LogSettings
        get() = getSource().blockingGet() as O8.LogSettings

    fun saveImage(
        fileName: String,
        bitmap: Bitmap?,
        backgroundBitmap: Bitmap,
    ): ScheduledCompletable {
        // This constructor sets no watermark, so only the overlay is drawn over the background.
        val writer = BitmapOverlayWriter(backgroundBitmap, this, bitmap, fileName)
        // The write runs on the IO scheduler, and completion is delivered on the main thread.
        return ScheduledCompletable(
            ResultWrapper(0, writer).subscribeOn(IoScheduler.subscribeScheduler),
            MainSchedulers.mainThread(),
            1
        )
    }

    companion object {
        @Volatile
        @JvmField
        var instance: SvmImageCache? = null
        @JvmField
        val factory: AppServiceFactory = AppServiceFactory(27)

        /** The one cache of the app, made on first use. */
        @JvmStatic
        fun getInstance(application: Application): SvmImageCache = factory.getSvmImageCache(application)

        /** The one cache of the app (see getInstance), as the status tab asks for it. */
        @JvmStatic
        fun create(application: Application): SvmImageCache = getInstance(application)

        /** The one cache of the app (see getInstance), as the main screen asks for it. */
        @JvmStatic
        fun forContext(application: Application): SvmImageCache = getInstance(application)
    }


    /** The user's and vehicle's log settings (see getSource), as the main screen's snackbar action reads them. */
    fun fetch(): Ba.F_2<Any> = Ba.F_2.of(getSource())

    /** The SVM source the step mappers read (see getSource). */
    fun source(): Single<*> = getSource()

    /** The folder the SVM captures of the signed-in user's vehicle are kept in (read off the IO thread). */
    fun loadStorageInfo(): Single<String> =
        getSource().map { settings -> (settings as O8.LogSettings).getLogDirectory(app) }
}
