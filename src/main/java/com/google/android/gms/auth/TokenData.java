package com.google.android.gms.auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.p_2;

import app.binding2.EvreZaSdkUtils;

/**
 * An access token with its expiry (seconds, may be absent), flags and granted scopes.
 * Stand-in for the account service's parcel type (the play-services-auth-base 18.0.10 class of this name is package-private where the creator calls it, or is another class); it is read by the
 * shared creator androidx.databinding.p_2 (kind 23) and written here in the same field layout.
 */
public class TokenData implements Parcelable {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Parcelable.Creator<TokenData> CREATOR = (Parcelable.Creator) new p_2(23);

    public final int version;
    public final String token;
    public final Long expirationTimeSecs;
    public final boolean isCached;
    public final boolean isSnowballed;
    public final java.util.ArrayList<String> grantedScopes;
    public final String scopeData;

    public TokenData(int version, String token, Long expirationTimeSecs, boolean isCached, boolean isSnowballed, java.util.ArrayList<String> grantedScopes, String scopeData) {
        this.version = version;
        this.token = token;
        this.expirationTimeSecs = expirationTimeSecs;
        this.isCached = isCached;
        this.isSnowballed = isSnowballed;
        this.grantedScopes = grantedScopes;
        this.scopeData = scopeData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = EvreZaSdkUtils.writeHeader(dest, 20293);
        writeInt(dest, 1, version);
        EvreZaSdkUtils.writeStringField(dest, 2, token, false);
        if (expirationTimeSecs != null) {
            writeLong(dest, 3, expirationTimeSecs);
        }
        writeBoolean(dest, 4, isCached);
        writeBoolean(dest, 5, isSnowballed);
        writeStringList(dest, 6, grantedScopes);
        EvreZaSdkUtils.writeStringField(dest, 7, scopeData, false);
        EvreZaSdkUtils.finishHeader(dest, start);
    }

    private static void writeInt(Parcel dest, int id, int value) {
        EvreZaSdkUtils.writeSmallHeader(dest, id, 4);
        dest.writeInt(value);
    }

    private static void writeLong(Parcel dest, int id, long value) {
        EvreZaSdkUtils.writeSmallHeader(dest, id, 8);
        dest.writeLong(value);
    }

    private static void writeBoolean(Parcel dest, int id, boolean value) {
        EvreZaSdkUtils.writeSmallHeader(dest, id, 4);
        dest.writeInt(value ? 1 : 0);
    }

    private static void writeStringList(Parcel dest, int id, java.util.List<String> value) {
        if (value != null) {
            int start = EvreZaSdkUtils.writeHeader(dest, id);
            dest.writeStringList(value);
            EvreZaSdkUtils.finishHeader(dest, start);
        }
    }
}
