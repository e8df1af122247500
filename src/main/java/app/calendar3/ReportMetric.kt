package app.calendar3

/** The daily values the vehicle report charts. */
enum class ReportMetric {
    DrivingDistance,
    PowerConsumption,
    FuelEfficiency,
    EfficiencyRatio
}
