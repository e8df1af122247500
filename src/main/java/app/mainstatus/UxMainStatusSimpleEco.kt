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
)
