package app.viewmodel6

import android.app.Application
import app.core.holder.MultiTypeHolder
import app.push.PushRegistrar

class ServiceViewModel(application: Application) : BaseViewModel(application) {

    /**
     * CarBrandRequestFunction reads holder.first as MqttApi and holder.second as ErrorMapper. A
     * null first means MQTT is unsupported.
     */
    val holder = MultiTypeHolder((services.apiStore as hmns.global.mobile.api.RealApiStore).getMQTTApi(), services.errorMapper as app.net.error.ErrorMapper)
    val pushRegistrar = PushRegistrar(services)

    /** The MQTT (service hub) repository under the name the device registration step reads it by. */
    val mqttRepository: MultiTypeHolder get() = holder
}
