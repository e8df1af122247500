package app.calendar3

/** The report chart's value labels: whole values without decimals, others with one. */
typealias ChartValueFormatter = FloatFormatter
