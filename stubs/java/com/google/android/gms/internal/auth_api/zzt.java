/*
 * Stand-in for a play-services-auth internal parcel (play-services-auth 20.7.0 has no
 * such class): a request carrying one credential, safe-parcel id 1.
 */
package com.google.android.gms.internal.auth_api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zzt extends AbstractSafeParcelable {
    private final Credential credential;

    public zzt(Credential credential) {
        this.credential = credential;
    }

    public Credential getCredential() {
        return credential;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeParcelable(out, 1, credential, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    public static final Parcelable.Creator<zzt> CREATOR = new Parcelable.Creator<zzt>() {
        @Override
        public zzt createFromParcel(Parcel in) {
            int end = SafeParcelReader.validateObjectHeader(in);
            Credential credential = null;
            while (in.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(in);
                if (SafeParcelReader.getFieldId(header) == 1) {
                    credential = SafeParcelReader.createParcelable(in, header, Credential.CREATOR);
                } else {
                    SafeParcelReader.skipUnknownField(in, header);
                }
            }
            SafeParcelReader.ensureAtEnd(in, end);
            return new zzt(credential);
        }

        @Override
        public zzt[] newArray(int size) {
            return new zzt[size];
        }
    };
}
