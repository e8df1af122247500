/*
 * Pairs an int with its unit; the no-argument constructor sets the value to zero.
 */
package app.mainstatus

data class IntUnitValue2(val value: Int, val unit: String) {

    @JvmOverloads
    constructor() : this(0, "")

    override fun toString(): String {
        return "UxUnitIntValue(value=" + this.value + ", unit=" + this.unit + ")"
    }
}
