/*
 * Holds an OAuth2 access token with absolute expiry times in epoch milliseconds: applyToken fills
 * it from a server token response, and getAuthorization (or its alias authorization) joins type
 * and token into an Authorization header value. The refresh token and its expiry are replaced only
 * when the response carries a non-empty one, so an earlier refresh token survives responses that
 * lack one.
 */
package app.vehicle.model;

import hmns.global.server.model.auth.OAuth2AccessToken;

public final class AccessToken {
    public int id = 1;

    public String accessToken;

    public String tokenType;

    public String refreshToken;

    public long expiresAt;

    public String scope;

    public long refreshExpiresAt;

    /** The device the token was issued for; the token response names none, so it is stored as null. */
    public String deviceId;

    public String getAuthorization() {
        return tokenType + " " + accessToken;
    }

    public void applyToken(OAuth2AccessToken token) {
        this.accessToken = token.getAccessToken();
        this.tokenType = token.getTokenType();

        long now = System.currentTimeMillis();
        // Turns the relative lifetime in seconds into an absolute time; for example, 3600 at now
        // 1,000,000 gives 4,600,000.
        this.expiresAt = now + token.getExpiresIn() * 1000L;

        if (token.getRefreshToken() != null && !token.getRefreshToken().isEmpty()) {
            this.refreshToken = token.getRefreshToken();
            this.refreshExpiresAt = System.currentTimeMillis() + OAuth2AccessToken.REFRESH_TOKEN_EXPIRES_IN_SECONDS * 1000L;
        }

    }

    @Override
    public String toString() {
        return "AccessToken{" +
                "id=" + id +
                ", accessToken='" + accessToken + '\'' +
                ", tokenType='" + tokenType + '\'' +
                ", refreshToken='" + refreshToken + '\'' +
                ", expiresIn=" + expiresAt +
                ", scope='" + scope + '\'' +
                ", refreshExpiresIn=" + refreshExpiresAt +
                '}';
    }

    /** The Authorization header value, under the name the share and sign-out callers use. */
    public String authorization() {
        return getAuthorization();
    }
}
