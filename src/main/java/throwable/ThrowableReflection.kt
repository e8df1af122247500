package throwable

import java.lang.reflect.Method

/** Throwable.addSuppressed looked up by reflection, for platforms that may not have it (null there). */
object ThrowableReflection {
    @JvmStatic
    val addSuppressedMethod: Method? by lazy {
        try {
            Throwable::class.java.getMethod("addSuppressed", Throwable::class.java)
        } catch (e: Throwable) {
            null
        }
    }
}
