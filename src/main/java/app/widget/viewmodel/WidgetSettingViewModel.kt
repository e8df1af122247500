/*
 * Holds the widget setting screen's LiveData. Only iconResource starts with a value, loaded from a
 * drawable resource when the view model is built, and wallpaper is the same holder under a second
 * name.
 */
package app.widget.viewmodel

import app.base.OneShotEvent

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.util.DrawableLoader
import hmns.global.R

class WidgetSettingViewModel(application: Application) : BaseViewModel(application) {
    /**
     * The drawable is loaded once, with the application, at construction.
     */
    val iconResource =
        MutableLiveData(DrawableLoader.getDrawable(application, R.drawable.g_cm_01_xml))

    /** The wallpaper the widget preview is drawn on (the same holder as iconResource). */
    val wallpaper get() = iconResource

    val widgetLevel: MutableLiveData<Any>
    val widgetStatus: MutableLiveData<Int>
    val widgetError: MutableLiveData<Any>
    /**
     * The loading and message holders wrap their values in OneShotEvent, while the others hold
     * plain values.
     */
    val widgetLoading: MutableLiveData<OneShotEvent<Any>>
    val widgetMessage: MutableLiveData<OneShotEvent<Any>>

    init {
        widgetLevel = MutableLiveData()
        widgetStatus = MutableLiveData()
        widgetError = MutableLiveData()
        widgetLoading = MutableLiveData()
        widgetMessage = MutableLiveData()
    }
}
