/*
 * Stand-in for a play-services-base internal parcel (the play-services-base 18.5.0 class of this name does not take the arguments
 * the app's parcel creator gives it): the
 * result of a sign-in step (ids 1 version, 2 result code, 3 the result intent).
 */
package com.google.android.gms.signin.internal;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zaa extends AbstractSafeParcelable {
    private final int versionCode;
    private final int resultCode;
    private final Intent resultIntent;

    public zaa(int versionCode, int resultCode, Intent resultIntent) {
        this.versionCode = versionCode;
        this.resultCode = resultCode;
        this.resultIntent = resultIntent;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getResultIntent() {
        return resultIntent;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, versionCode);
        SafeParcelWriter.writeInt(out, 2, resultCode);
        SafeParcelWriter.writeParcelable(out, 3, resultIntent, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    public static final Parcelable.Creator<zaa> CREATOR = new Parcelable.Creator<zaa>() {
        @Override
        public zaa createFromParcel(Parcel in) {
            int end = SafeParcelReader.validateObjectHeader(in);
            int version = 0;
            int result = 0;
            Intent intent = null;
            while (in.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(in);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: version = SafeParcelReader.readInt(in, header); break;
                    case 2: result = SafeParcelReader.readInt(in, header); break;
                    case 3: intent = SafeParcelReader.createParcelable(in, header, Intent.CREATOR); break;
                    default: SafeParcelReader.skipUnknownField(in, header);
                }
            }
            SafeParcelReader.ensureAtEnd(in, end);
            return new zaa(version, result, intent);
        }

        @Override
        public zaa[] newArray(int size) {
            return new zaa[size];
        }
    };
}
