package wrappers

import io.reactivex.rxjava3.functions.Consumer

/** An Rx consumer that hands each value (or error) to the function it was made with; [code] only names the call site. */
class CodedCallback(private val function: (Any?) -> Any?, val code: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        function(value)
    }
}
