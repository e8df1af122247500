/*
 * Holds a climate slider's setup: the end labels, the current temperature as an observable float,
 * the min and max range, the label-convert flags and a type. It also exposes these values under
 * further read-only alias names.
 */
package app.remote.model

import androidx.databinding.ObservableFloat

data class RemoteClimateItem(
    var lowText: String,
    var highText: String,
    var currentTemperature: ObservableFloat,
    var minTemperature: Float,
    var maxTemperature: Float,
    var convertLeftTextEnabled: Boolean,
    var convertRightTextEnabled: Boolean,
    var alviFenType: AlviFenType,
) {
    /**
     * The text names a class other than this one. Equality and hashing still use only the
     * constructor properties.
     */
    override fun toString(): String =
        "UxMainRemoteClimateItem(lowText=$lowText, highText=$highText, currentTemperature=$currentTemperature" +
            ", minTemperature=$minTemperature, maxTemperature=$maxTemperature" +
            ", convertLeftTextEnabled=$convertLeftTextEnabled, convertRightTextEnabled=$convertRightTextEnabled" +
            ", alviFenType=$alviFenType)"

    /** The slider's range, end texts and value under the names the slot bindings read. */
    val max: Float get() = maxTemperature
    val min: Float get() = minTemperature
    val leftText: String get() = lowText
    val rightText: String get() = highText
    val leftTextConvertEnabled: Boolean get() = convertLeftTextEnabled
    val rightTextConvertEnabled: Boolean get() = convertRightTextEnabled
    /**
     * progress and temperature both return the same ObservableFloat as currentTemperature, so a
     * set through one is seen through the other two.
     */
    val progress: ObservableFloat get() = currentTemperature
    val temperature: ObservableFloat get() = currentTemperature
    val minTemp: Float get() = minTemperature
    val maxTemp: Float get() = maxTemperature
}
