package binding

/** Small helpers of the popup builders. */
object BindingUtils {
    /** The supplier's value when [condition] holds, else null. */
    @JvmStatic
    fun <T> invokeOrNull(condition: Boolean, supplier: () -> T): T? = if (condition) supplier() else null
}
