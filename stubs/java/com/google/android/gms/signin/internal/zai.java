/*
 * Stand-in for a play-services-base internal parcel (the play-services-base 18.5.0 class of this name does not take the arguments
 * the app's parcel creator gives it): a
 * sign-in request (ids 1 version, 2 the account request).
 */
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.zat;

public final class zai extends AbstractSafeParcelable {
    private final int versionCode;
    private final zat accountRequest;

    public zai(int versionCode, zat accountRequest) {
        this.versionCode = versionCode;
        this.accountRequest = accountRequest;
    }

    public zat getAccountRequest() {
        return accountRequest;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, versionCode);
        SafeParcelWriter.writeParcelable(out, 2, accountRequest, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    public static final Parcelable.Creator<zai> CREATOR = new Parcelable.Creator<zai>() {
        @Override
        public zai createFromParcel(Parcel in) {
            int end = SafeParcelReader.validateObjectHeader(in);
            int version = 0;
            zat request = null;
            while (in.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(in);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: version = SafeParcelReader.readInt(in, header); break;
                    case 2: request = SafeParcelReader.createParcelable(in, header, zat.CREATOR); break;
                    default: SafeParcelReader.skipUnknownField(in, header);
                }
            }
            SafeParcelReader.ensureAtEnd(in, end);
            return new zai(version, request);
        }

        @Override
        public zai[] newArray(int size) {
            return new zai[size];
        }
    };
}
