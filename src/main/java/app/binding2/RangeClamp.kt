package app.binding2

/** The clamping of a value into a range (EvreZaSdkUtils.coerceIn). */
typealias RangeClamp = EvreZaSdkUtils
