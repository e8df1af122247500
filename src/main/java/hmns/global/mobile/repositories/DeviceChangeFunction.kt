package hmns.global.mobile.repositories

import app.push.PushRegistrar
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

/**
 * The phone's push device has been given another vehicle: the push server is told again (the
 * registrar's registration, which sends the changed vehicle and token). kind only names the call site.
 */
class DeviceChangeFunction(private val registrar: PushRegistrar, val kind: Int) : Function<Any, CompletableSource> {
    override fun apply(device: Any): CompletableSource = registrar.update()
}
