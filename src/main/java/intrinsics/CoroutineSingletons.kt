package intrinsics

/** The marker a suspend function returns when it suspends (kotlin.coroutines.intrinsics). */
object CoroutineSingletons {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
