package app.viewmodel

import app.viewmodel6.AppLinkViewModel
import app.viewmodel6.DeviceInboxHandler
import vehicle.PushDevice

/**
 * A step of the inbox screens on the registered device, run by [DeviceInboxHandler] in [mode]
 * (5: the shown push histories are marked as confirmed), taking the device as any value so that
 * the notification screens can wrap it in their function adapter.
 */
class NotificationUpdateFunction(owner: AppLinkViewModel, mode: Int) : Function1<Any?, Any?> {

    private val handler = DeviceInboxHandler(owner, mode)

    override fun invoke(device: Any?): Any? = handler.invoke(device as PushDevice)
}
