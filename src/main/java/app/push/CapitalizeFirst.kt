/*
 * Uppercases the first character with the root locale; "hello" becomes "Hello", empty stays empty.
 */
package app.push

import java.util.Locale

object CapitalizeFirst : Function1<String, String> {

    override fun invoke(input: String): String {
        return if (input.isNotEmpty()) {
            input.substring(0, 1).uppercase(Locale.ROOT) + input.substring(1)
        } else input
    }
}
