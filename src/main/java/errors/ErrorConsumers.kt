package errors

import util.functions.EmptyOrErrorConsumer
import util.functions.Preconditions

/** The shared error consumer (Preconditions.emptyErrorConsumer): an error is handed to the global error handler. */
object ErrorConsumers {
    @JvmField
    val emptyErrorConsumer: EmptyOrErrorConsumer = Preconditions.emptyErrorConsumer
}
