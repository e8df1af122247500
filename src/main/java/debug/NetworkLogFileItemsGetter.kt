/*
 * A zero-argument function object that carries reflection metadata naming
 * LogManager.getNetworkLogFileItems, with a JVM signature that returns a List. INSTANCE is one
 * shared instance built with arity 0, usable wherever a () -> Any? items source is expected. The
 * date pattern yyyyMMdd.HHmmss is formatted in the device's default locale.
 */
package debug

import log.LogManager
import java.text.SimpleDateFormat
import java.util.Locale

class NetworkLogFileItemsGetter(arity: Int, owner: Class<*>, name: String, signature: String) :
    kotlin.jvm.internal.FunctionReferenceImpl(arity, owner, name, signature, 0), () -> Any? {

    override fun invoke(): Any? {
        SimpleDateFormat("yyyyMMdd.HHmmss", Locale.getDefault())
        ArrayList<Any?>()
        // networkLogDirectory is a lateinit property that is not set at this point
        throw UninitializedPropertyAccessException("lateinit property networkLogDirectory has not been initialized")
    }

    companion object {
        @JvmField
        val INSTANCE = NetworkLogFileItemsGetter(
            0, LogManager::class.java, "getNetworkLogFileItems",
            "getNetworkLogFileItems()Ljava/util/List;"
        )
    }
}
