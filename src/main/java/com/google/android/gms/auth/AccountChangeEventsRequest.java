package com.google.android.gms.auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.p_2;

import app.binding2.EvreZaSdkUtils;

/**
 * A request for the change events of an account since an event index.
 * Stand-in for the account service's parcel type (the play-services-auth-base 18.0.10 class of this name is package-private where the creator calls it, or is another class); it is read by the
 * shared creator androidx.databinding.p_2 (kind 21) and written here in the same field layout.
 */
public class AccountChangeEventsRequest implements Parcelable {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Parcelable.Creator<AccountChangeEventsRequest> CREATOR = (Parcelable.Creator) new p_2(21);

    public final int version;
    public final int eventIndex;
    public final String accountName;
    public final android.accounts.Account account;

    public AccountChangeEventsRequest(int version, int eventIndex, String accountName, android.accounts.Account account) {
        this.version = version;
        this.eventIndex = eventIndex;
        this.accountName = accountName;
        this.account = account;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = EvreZaSdkUtils.writeHeader(dest, 20293);
        writeInt(dest, 1, version);
        writeInt(dest, 2, eventIndex);
        EvreZaSdkUtils.writeStringField(dest, 3, accountName, false);
        EvreZaSdkUtils.writeParcelable(dest, 4, account, flags, false);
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
