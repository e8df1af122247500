package app.zalvono.callbacks

import app.net.error.ErrorMapper
import app.net.error.ServerErrorTask
import hmns.global.mobile.pages.zalvono.ZalvoNoSavedVideoFragment

/**
 * The cast of fragment depends on methodId: 0 and 1 need ZalvoNoSavedVideoFragment, the rest
 * ErrorMapper. A mismatch throws ClassCastException.
 */
class FragmentFunctionRef(private val methodId: Int, private val fragment: Any) : Function1<Any?, Any?> {
    /** A reference to ErrorMapper.common (the same as toSingleDefault) in its reference form. */
    constructor(arity: Int, receiver: Any, owner: Class<*>, name: String, signature: String, flags: Int) : this(2, receiver)

    override fun invoke(p1: Any?): Any? {
        return when (methodId) {
            0 -> (fragment as ZalvoNoSavedVideoFragment).transformLocalRecordData2(p1 as List<*>)
            1 -> (fragment as ZalvoNoSavedVideoFragment).transformLocalRecordData2(p1 as List<*>)
            2 -> (fragment as ErrorMapper).toSingleDefault(p1 as Throwable)
            3 -> (fragment as ErrorMapper).toSingleDefault(p1 as Throwable)
            4 -> (fragment as ErrorMapper).toSingleDefault(p1 as Throwable)
            5 -> (fragment as ErrorMapper).toSingleDefault(p1 as Throwable)
            else -> {
                // Ids outside 0 to 5 wrap the throwable in a ServerErrorTask rather than calling
                // toSingleDefault.
                val p11 = p1 as Throwable
                (fragment as ErrorMapper).run {
                    Pa.c_2(ServerErrorTask(this, p11, 9), 1)

                }
            }
        }

    }
}
