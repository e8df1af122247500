package app.calendar3

/**
 * The series the report chart shows. The order matters: VehicleReportHandler picks the values by
 * ordinal (trip counts, mileages, driving minutes, fps, the car/home consumption gap).
 */
enum class VehicleReportChartDataType {
    TripCount,
    Mileage,
    DrivingMinutes,
    Fps,
    PowerConsumptionGap
}
