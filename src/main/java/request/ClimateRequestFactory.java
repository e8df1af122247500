package request;

/** The framework callbacks' base under the name they extend; see requests.ClimateRequestFactory. */
public abstract class ClimateRequestFactory extends requests.ClimateRequestFactory {
}
