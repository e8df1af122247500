package callbacks

import util.functions.EmptyOrErrorConsumer
import util.functions.Preconditions

/** The shared error consumer (Preconditions.emptyErrorConsumer): an error is handed to the global error handler. */
object RxCallbacks {
    @JvmField
    val emptyErrorConsumer: EmptyOrErrorConsumer = Preconditions.emptyErrorConsumer
}
