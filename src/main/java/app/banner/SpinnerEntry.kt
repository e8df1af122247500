/*
 * One spinner option; the one-argument form uses the value's toString as both spinnerName and
 * displayValue.
 */
package app.banner

data class SpinnerEntry(
    val value: Any, val spinnerName: String, val displayValue: String
) {
    constructor(value: Any) : this(value, value.toString(), value.toString())

    override fun toString(): String =
        "Entry(value=$value, spinnerName=$spinnerName, displayValue=$displayValue)"
}
