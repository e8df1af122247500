package hmns.global.server.model.weather;

import json.SerializedKey;

/**
 * No setter exists. weatherResponse stays null unless filled from the weatherResponse key, and it
 * is only ever read here.
 */
public final class WeatherPointPayload {
    @SerializedKey("weatherResponse")
    private String weatherResponse;

    
    public final String getWeatherResponse() {
        return this.weatherResponse;
    }
}
