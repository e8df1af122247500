package app.viewmodel6

import android.app.Application
import android.content.res.Resources
import androidx.lifecycle.AndroidViewModel
import app.dispatch.ServiceBundle
import app.settings.AppSettings
import hmns.global.mobile.application.MyApplication

abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The application context is cast to MyApplication. Any other Application type fails here with
     * ClassCastException.
     */
    val providers: ServiceBundle = ServiceBundle.getInstance(application.applicationContext as MyApplication)

    /** The application bundle keeps the AppSettings in its fifth slot. */
    val appSetting: AppSettings = providers.fifth as AppSettings
    val resources: Resources = application.resources
    val disposables: Da.b_2 = Da.b_2(0)

    /** The subclasses build their repositories on the providers under these names. */
    val appContext: ServiceBundle
        get() = providers
    val services: ServiceBundle
        get() = providers
    val context: ServiceBundle
        get() = providers

    fun appContext(): ServiceBundle = providers

    /**
     * All subscriptions held in disposables are disposed when the view model is cleared. The
     * method is final so subclasses cannot skip this.
     */
    public final override fun onCleared() {
        disposables.dispose()
    }
}
