/*
 * Pairs a nullable double with its unit; the no-argument constructor sets the value to 0.0.
 */
package app.mainstatus

data class DoubleUnitValue(val value: Double?, val unit: String) {

    @JvmOverloads
    constructor() : this(0.0, "")

    override fun toString(): String {
        return "UxUnitDoubleValue(value=" + this.value + ", unit=" + this.unit + ")"
    }
}
