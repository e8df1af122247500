/*
 * Immutable OAuth 2.0 token model that Gson fills from the access_token, token_type, refresh_token
 * and expires_in keys, and that Android can pass around as a Parcelable. writeToParcel writes the
 * four fields in a fixed order, and the Parcel constructor reads them back in that same order.
 * getAuthorization combines the type and the token into one string.
 */
package hmns.global.server.model.auth;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.p_2;

import java.util.concurrent.TimeUnit;

/**
 * HMNS OAuth2.0 access token data class.
 */
public class OAuth2AccessToken implements Parcelable {
    /**
     * Refresh Token Expires Time (1year)
     */
    public static final long REFRESH_TOKEN_EXPIRES_IN_SECONDS = TimeUnit.DAYS.toSeconds(365);

    /**
     * Parcel 에서 OAuth2AccessToken 을 생성하는 Creator.
     */
    public static final Creator<OAuth2AccessToken> CREATOR = (Parcelable.Creator) new p_2(2);

    /**
     * OAuth 2.0 API key
     */
    @SerializedName("access_token")
    private final String accessToken;

    /**
     * token type.
     */
    @SerializedName("token_type")
    private final String tokenType;

    /**
     * Refresh Token
     */
    @SerializedName("refresh_token")
    private final String refreshToken;

    /**
     * Token 유효 기간
     */
    @SerializedName("expires_in")
    private final long expiresIn;

    /**
     * The reads must follow writeToParcel's order exactly (accessToken, tokenType, refreshToken,
     * expiresIn). Reordering either side shifts every field that comes after the change.
     */
    public OAuth2AccessToken(Parcel parcel) {
        accessToken = parcel.readString();
        tokenType = parcel.readString();
        refreshToken = parcel.readString();
        expiresIn = parcel.readLong();
    }

    public OAuth2AccessToken(String accessToken, String tokenType, String refreshToken, long expiresIn, String scope) {
        this.accessToken = accessToken;
        this.tokenType = tokenType;
        this.refreshToken = refreshToken;
        this.expiresIn = expiresIn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Joins the type and the token with one space, so tokenType "Bearer" and accessToken "abc"
     * give "Bearer abc". A null field appears as the text "null".
     */
    public String getAuthorization() {
        return tokenType + " " + accessToken;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    /**
     * 필드를 Parcel 에 기록한다.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Any change to this order, or any added field, needs the same change in the Parcel
        // constructor.
        parcel.writeString(accessToken);
        parcel.writeString(tokenType);
        parcel.writeString(refreshToken);
        parcel.writeLong(expiresIn);
    }
}
