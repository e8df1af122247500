/*
 * Holds another service's token, with its issue time in epoch milliseconds and its lifetime in
 * seconds.
 */
package app.vehicle.model;

public final class TokenInfo {
    public String accessToken = "";
    public String refreshToken = "";
    public String tokenType = "Bearer";
    public long expiresIn;
    public long issuedAt; // System.currentTimeMillis

    public boolean isValid() {
        try {
            long now = System.currentTimeMillis();
            long issued = issuedAt;
            long expires = expiresIn * 1000;

            // Example: with issuedAt 0 and expiresIn 3600, the expiry 3,600,000 exceeds now plus
            // 300,000 until now passes 3,300,000, so the result is false before then.
            if ((issued + expires) > now + 5 * 60 * 1000)
                return false;
        } catch (Exception e) {
        }

        return true;
    }

    /** The service the token is for (the OtherServiceToken row's service_type, e.g. "cinemo"). */
    public String serviceType = "";
}
