package app.main2

/** The weather kinds the home card has an icon for. */
enum class WeatherCondition {
    Sunny,
    PartlyCloudy,
    Cloudy,
    Rainy,
    Snowy,
    Sleet,
    Thunderstorm,
    Yellowdust
}
