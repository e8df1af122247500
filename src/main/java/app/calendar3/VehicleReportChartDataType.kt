package app.calendar3

/**
 * The series the report chart shows, as the chart handler names it (see DisplayMode): VehicleReportHandler picks
 * the values by ordinal (distance, driving time, idle time, average and max speed).
 */
typealias VehicleReportChartDataType = DisplayMode
