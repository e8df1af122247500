/*
 * A serializable wrapper around a Throwable, whose equality and hash follow the wrapped exception.
 */
package mb

import java.io.Serializable

class g(
    exception: Throwable
) : Serializable {

    @JvmField
    val d: Throwable = exception

    override fun equals(other: Any?): Boolean = other is g && d == other.d

    override fun hashCode(): Int = d.hashCode()

    override fun toString(): String = "Failure($d)"
}
