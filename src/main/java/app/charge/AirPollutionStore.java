/*
 * Holds the app-wide air pollution status in one static field, null until set.
 */
package app.charge;

import hmns.global.server.model.airpollution.AirPollution;

public abstract class AirPollutionStore {
    public static AirPollution.StatusOfAIR status;
}
