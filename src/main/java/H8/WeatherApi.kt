package H8

/** The services API that serves the weather paths, under the name the home screen imports. */
typealias WeatherApi = api.ServicesApi
