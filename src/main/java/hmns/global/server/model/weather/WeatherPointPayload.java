/*
 * Gson payload holding the JSON key weatherResponse as a raw string; it has no setter, so only
 * deserialization fills it.
 */
package hmns.global.server.model.weather;

import com.google.gson.annotations.SerializedName;

public final class WeatherPointPayload {
    @SerializedName("weatherResponse")
    private String weatherResponse;

    
    public final String getWeatherResponse() {
        return this.weatherResponse;
    }
}
