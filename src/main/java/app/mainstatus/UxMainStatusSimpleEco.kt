package app.mainstatus

import java.util.Date

/**
 * Every field is var; statusTime is the only nullable one.
 */
data class SimpleEcoStatus (
    var statusTime: Date?,
    var efficiency: DoubleUnitValue,
    var airPurification: DoubleUnitValue,
    var airPurificationHuman: Int,
    var co2Reduction: DoubleUnitValue,
    var co2ReductionRange: ReductionRange
) {
    /** The eco section's rows read the values by row: CO2 reduction (2nd), efficiency (4th), air purification (5th). */
    val secondValue: DoubleUnitValue get() = co2Reduction
    val secondCount: IntUnitValue2 get() = co2ReductionRange
    val fourthValue: DoubleUnitValue get() = efficiency
    val fifthValue: DoubleUnitValue get() = airPurification
    val fifthCount: Int get() = airPurificationHuman
}
