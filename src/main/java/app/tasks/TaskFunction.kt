package app.tasks

import api.DeviceSettingApi
import app.locale.LanguageOption
import app.push.PushRegistrar
import app.vehicle.model.PushDevice2
import io.reactivex.rxjava3.functions.Function

/**
 * A request step on this phone's registered device. Kind 19 stores the chosen language on the
 * server for the device (the value is the LanguageOption).
 */
class TaskFunction(private val kind: Int, private val repository: PushRegistrar, private val value: Any?) :
    Function<Any, Any> {

    override fun apply(device: Any): Any {
        val deviceId = (device as PushDevice2).deviceId
        val body = HashMap<String, Any>()
        body["language"] = (value as LanguageOption).code
        return (repository.deviceApi as DeviceSettingApi).setLanguage(deviceId, body)
    }
}
