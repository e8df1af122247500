package app.postman.remote

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

class PostmanViewModel(application: Application) : BaseViewModel(application) {
    /** The connect request of the page, delivered once (the page then connects). */
    val selectedVehicle = MutableLiveData<app.base.OneShotEvent<String?>>()
    val statusMessage = MutableLiveData<String?>("")
    /**
     * Starts as an empty list rather than null, so observers always receive a list.
     */
    val remoteCommands = MutableLiveData<List<ConsumerCallback>>(emptyList())

    /** The mock servers the debug connect screen offers, and the mode typed for the MQTT mock ("ev5" or empty). */
    val mockServerList = MutableLiveData<List<postman.MockServerEntry>?>()
    val mockServerMode = MutableLiveData<String?>()
}
