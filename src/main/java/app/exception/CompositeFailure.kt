/*
 * Runtime exception that carries an integer type code set by each constructor. Constructors given
 * no type use 10, and the token-search constructor builds its own message and uses 16.
 */
package app.exception

import java.util.Arrays

open class CompositeFailure : RuntimeException {
    val type: Int

    constructor(type: Int)  : super(){
        this.type = type
    }

    constructor(type: Int, cause: Throwable?) : super(cause) {
        this.type = type
    }

    constructor(message: String) : super(message) {
        this.type = 10
    }

    constructor(message: String?, type: Int) : super(message) {
        this.type = type
    }

    constructor(message: String?, type: Int, cause: Throwable?) : super(message, cause) {
        this.type = type
    }

    constructor(searched: Array<out String>, missingToken: String, hasTokens: Array<out String>) : super(
        "Could not find '" + missingToken + "'. Looked for: " + Arrays.toString(searched) + ", but only found: " + Arrays.toString(hasTokens) + "."
    ) {
        this.type = 16
    }

    override val message: String?
        get() {
            // Type 0 always returns this fixed heading in place of any message given to the
            // constructor. Every other type returns the stored message unchanged.
            if (type == 0) {
                return "Chain of Causes for CompositeException In Order Received =>"
            } else {
                return super.message
            }
        }
}
