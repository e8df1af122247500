/*
 * Wraps a one-argument Kotlin function as an RxJava Consumer; every kind value takes the same
 * path, passing the item to the function and dropping its result.
 */
package app.callbacks

import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Lambda

class FunctionConsumer(
    lambda: kotlin.Function<*>, val kind: Int,
) : Consumer<Any?> {

    @Suppress("UNCHECKED_CAST")
    val function: Function1<Any?, Any?> = lambda as Function1<Any?, Any?>

    override fun accept(p0: Any?) {

        when(kind){
                0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22,
                23,24,25,26,27,28->{
                    function(p0)
                }
                else->{function(p0)}
        }
    }

}
