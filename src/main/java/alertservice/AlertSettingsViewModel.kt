package alertservice

import android.app.Application
import androidx.lifecycle.C_2
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.OneShotEvent

/**
 * State of the alert settings form: the field values (a [StateBundle]: text, on/off state and
 * the option lists with their selections) and the form's button events.
 */
class AlertSettingsViewModel(application: Application) : BaseViewModel(application) {

    /** The form's values; null until the settings are loaded. */
    @JvmField
    val enabledLiveData = MutableLiveData<StateBundle>()

    /** The same values under the name the input handlers write through. */
    @JvmField
    val state: MutableLiveData<StateBundle> = enabledLiveData

    /** The same values under the name the option handlers read them by. */
    @JvmField
    val stateData: MutableLiveData<StateBundle> = enabledLiveData

    /** True while a new fence is being added rather than an existing one edited. */
    @JvmField
    var addMode = false

    /** True while the settings are first being loaded; the form's content stays hidden until then. */
    @JvmField
    var initialLoad = false

    /** The geo fence form's map icon. */
    @JvmField
    val eventLiveData = C_2<Any?>()

    /** The name's clear button. */
    @JvmField
    val stateLiveData = C_2<Any?>()

    /** The bottom (delete) button. */
    @JvmField
    val resultLiveData = C_2<Any?>()

    /**
     * The geo fence edit form's button events, one per handler of GeoFenceAlertEditCallback: clear
     * the name, save, delete and close.
     */
    @JvmField
    val showDeviceNotSelectedEvent = C_2<OneShotEvent<Any>>()

    @JvmField
    val geoFenceSaveCompleteEvent = C_2<OneShotEvent<Any>>()

    @JvmField
    val failSaveDriveGeoFenceEvent = C_2<OneShotEvent<Any>>()

    @JvmField
    val clickOnDeviceEvent = C_2<OneShotEvent<Any>>()

    /** The name field's text, as the clear-input handler empties it. */
    @JvmField
    val addressText = NameText(enabledLiveData)

    class NameText(private val state: MutableLiveData<StateBundle>) {
        fun setText(text: String?) {
            state.value?.first?.value = text
        }
    }
}
