package app.postman.remote

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

class PostmanViewModel(application: Application) : BaseViewModel(application) {
    val selectedVehicle = MutableLiveData<String?>()
    val statusMessage = MutableLiveData<String?>("")
    /**
     * Starts as an empty list rather than null, so observers always receive a list.
     */
    val remoteCommands = MutableLiveData<List<ConsumerCallback>>(emptyList())

    /** The mock servers the debug connect screen offers, and the mode typed for the MQTT mock ("ev5" or empty). */
    val mockServerList = MutableLiveData<List<postman.MockServerEntry>?>()
    val mockServerMode = MutableLiveData<String?>()
}
