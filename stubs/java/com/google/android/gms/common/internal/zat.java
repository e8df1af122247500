/*
 * Stand-in for a play-services-base internal parcel (the play-services-base 18.5.0 class of this name does not take the arguments
 * the app's parcel creator gives it): the
 * account request of a sign-in (ids 1 version, 2 account, 3 session id, 4 sign-in account hint).
 * The hint is any parcelable; this stand-in writes it but does not read it back (its type is the
 * caller's), so a read copy has none.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class zat extends AbstractSafeParcelable {
    private final int version;
    private final Account account;
    private final int sessionId;
    private final Parcelable signInAccountHint;

    public zat(int version, Account account, int sessionId, Parcelable signInAccountHint) {
        this.version = version;
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccountHint = signInAccountHint;
    }

    public Account getAccount() {
        return account;
    }

    public int getSessionId() {
        return sessionId;
    }

    public Parcelable getSignInAccountHint() {
        return signInAccountHint;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, version);
        SafeParcelWriter.writeParcelable(out, 2, account, flags, false);
        SafeParcelWriter.writeInt(out, 3, sessionId);
        SafeParcelWriter.writeParcelable(out, 4, signInAccountHint, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    public static final Parcelable.Creator<zat> CREATOR = new Parcelable.Creator<zat>() {
        @Override
        public zat createFromParcel(Parcel in) {
            int end = SafeParcelReader.validateObjectHeader(in);
            int version = 0;
            int sessionId = 0;
            Account account = null;
            while (in.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(in);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: version = SafeParcelReader.readInt(in, header); break;
                    case 2: account = SafeParcelReader.createParcelable(in, header, Account.CREATOR); break;
                    case 3: sessionId = SafeParcelReader.readInt(in, header); break;
                    default: SafeParcelReader.skipUnknownField(in, header);
                }
            }
            SafeParcelReader.ensureAtEnd(in, end);
            return new zat(version, account, sessionId, null);
        }

        @Override
        public zat[] newArray(int size) {
            return new zat[size];
        }
    };
}
