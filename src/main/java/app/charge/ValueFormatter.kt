/*
 * Turns temperatures into codes and display text against the bounds returned by the formatter.
 * showLow and showHigh choose whether the extreme ends show as LO/HI texts. The one-flag
 * constructor sets both flags and uses ImageFormatConfig(2); the two-flag one uses
 * ImageFormatConfig(0). converter and both format overloads only forward to formatter, formatHigh
 * and formatCode.
 */
package app.charge

import android.content.Context
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import temperature.ImageFormatConfig

class ValueFormatter(
    val showLow: Boolean,
    val showHigh: Boolean,
    val formatter: d_2
) {

    constructor(show: Boolean) : this(show, show, ImageFormatConfig(2))

    constructor(showLow: Boolean, showHigh: Boolean) : this(showLow, showHigh, ImageFormatConfig(0))

    // Hex code of the temperature, clamped to the outer and then the inner limits
    fun formatHigh(temp: Float): String {
        // Order matters: G() and D() are tested before I() and H(). A value at or below both G()
        // and I() therefore gets F(), not K().
        if (formatter.G() >= temp) {
            return "${this.formatter.F()}H"
        }
        if (formatter.D() <= temp) {
            return "${this.formatter.C()}H"
        }
        if (formatter.I() >= temp) {
            return "${this.formatter.K()}H"
        }
        return if (formatter.H() <= temp) {
            "${this.formatter.A()}H"
        } else {
            // Only values strictly between I() and H() reach formatter.d without the H suffix.
            formatter.d(temp)
        }
    }

    fun formatValue(temp: Float): String {
        var adjust = temp
        val result: String
        // With a flag off, its extreme end falls through to clamping. A value at or below G() then
        // becomes I() as text.
        if (showLow && formatter.G() >= temp) {
            result = "LO"
        } else if (showHigh && formatter.D() <= temp) {
            result = "HI"
        } else {
            if (formatter.I() >= temp) {
                adjust = formatter.I()
            } else if (formatter.H() <= temp) {
                adjust = formatter.H()
            }
            result = adjust.toString()
        }
        return result
    }

    fun formatCode(context: Context?, code: String, showLabel: Boolean): String {
        // "OFF" is returned unchanged, before any parsing or context use.
        if (code == "OFF") {
            return code
        }
        val temp = formatter.p(code)
        // A parsed value of zero or less gives an empty string.
        if (temp <= 0.0f) {
            return ""
        }
        val label = if (showLabel) {
            // The context may be null only when showLabel is false and neither the LO nor the HI
            // text is chosen.
            context!!.getString(R.string.degree)
        } else {
            ""
        }
        // Here LO and HI need exact equality with G() or D(), unlike the at-or-beyond tests in
        // formatValue.
        if (showLow && formatter.G() == temp) {
            return context!!.getString(R.string.call_nv_roamingvoice_low)
        }
        return if (showHigh && formatter.D() == temp) {
            context!!.getString(R.string.call_nv_vrsvcvoice_high)
        } else {
            "${e_2.k(temp, 1)}$label"
        }
    }

    /** The code converter under the name the reservation screen reads. */
    val converter: d_2 get() = formatter

    /** The code of a temperature, clamped to the scale. */
    fun format(temp: Float): String = formatHigh(temp)

    /** The display text of a temperature code (see [formatCode]). */
    fun format(context: Context?, code: String, showLabel: Boolean): String = formatCode(context, code, showLabel)
}
