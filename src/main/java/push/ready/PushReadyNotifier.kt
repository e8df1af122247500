/*
 * Casts the given ModuleInterface to PushModuleInterface and hands it to the listener's ready
 * callback; @JvmStatic lets Java call this as a plain static method.
 */
package push.ready

import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

object PushReadyNotifier {
    @JvmStatic
    fun notifyReady(listener: PushModuleReadyListener, moduleInterface: ModuleInterface) {
        listener.ready(moduleInterface as PushModuleInterface)
    }
}
