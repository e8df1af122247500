/*
 * A zero-argument function whose result depends on id: id 0 returns Unit and any other id an empty
 * list. The companion keeps one shared instance of each.
 */
package debug

import kotlin.jvm.internal.Lambda

class EmptyResultProvider(arity: Int, val id: Int) : Lambda<Any?>(arity), () -> Any? {

    override fun invoke(): Any? {
        return when (id) {
            0 -> Unit
            else -> emptyList<Any?>()
        }
    }

    companion object {
        @JvmField
        val UNIT_RESULT = EmptyResultProvider(0, 0)

        @JvmField
        val EMPTY_RESULT = EmptyResultProvider(0, 1)
    }
}
