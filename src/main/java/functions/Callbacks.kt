package functions

import util.functions.EmptyOrErrorConsumer
import util.functions.Preconditions

/** The shared error consumer (Preconditions.emptyErrorConsumer): an error is handed to the global error handler. */
object Callbacks {
    @JvmField
    val errorConsumer: EmptyOrErrorConsumer = Preconditions.emptyErrorConsumer
}
