/*
 * Supplies a value on call: kind 0 gives appSetting's vehicle type, any other kind the supported
 * command list.
 */
package app.mainhome

import app.remote.command.RemoteCommandProvider
import hmns.global.mobile.pages.main.MainRemoteFragment
import java.util.concurrent.Callable

class RemoteSettingCallable(
    private val fragment: MainRemoteFragment,
    private val kind: Int
) : Callable<Any?> {

    override fun call(): Any? = when (kind) {
        0 -> fragment.appSetting.vehicleType
        else -> RemoteCommandProvider.getSupportedCommands(fragment.appSetting)
    }
}
