/*
 * Stand-in for a play-services-base internal parcel (the play-services-base 18.5.0 class of this name does not take the arguments
 * the app's parcel creator gives it): the
 * answer to a consent request (ids 1 the granted scopes, 2 a token text).
 */
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public final class zag extends AbstractSafeParcelable {
    private final String token;
    private final List<String> grantedScopes;

    public zag(String token, List<String> grantedScopes) {
        this.token = token;
        this.grantedScopes = grantedScopes;
    }

    public String getToken() {
        return token;
    }

    public List<String> getGrantedScopes() {
        return grantedScopes;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeStringList(out, 1, grantedScopes, false);
        SafeParcelWriter.writeString(out, 2, token, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    public static final Parcelable.Creator<zag> CREATOR = new Parcelable.Creator<zag>() {
        @Override
        public zag createFromParcel(Parcel in) {
            int end = SafeParcelReader.validateObjectHeader(in);
            List<String> scopes = null;
            String token = null;
            while (in.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(in);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: scopes = SafeParcelReader.createStringList(in, header); break;
                    case 2: token = SafeParcelReader.createString(in, header); break;
                    default: SafeParcelReader.skipUnknownField(in, header);
                }
            }
            SafeParcelReader.ensureAtEnd(in, end);
            return new zag(token, scopes);
        }

        @Override
        public zag[] newArray(int size) {
            return new zag[size];
        }
    };
}
