/*
 * Stand-in for play-services-auth's Credential (play-services-auth 20.7.0 is served, but its
 * Credential constructor is package-private): a stored sign-in credential in the safe-parcel layout its readers use
 * (ids 1 id, 2 name, 3 picture, 4 id tokens, 5 password, 6 account type, 9 and 10 two more texts).
 */
package com.google.android.gms.auth.api.credentials;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public final class Credential extends AbstractSafeParcelable {
    private final String id;
    private final String name;
    private final Uri profilePictureUri;
    private final List<IdToken> idTokens;
    private final String password;
    private final String accountType;
    private final String text9;
    private final String text10;

    public Credential(String id, String name, Uri profilePictureUri, List<IdToken> idTokens, String password,
                      String accountType, String text9, String text10) {
        this.id = id;
        this.name = name;
        this.profilePictureUri = profilePictureUri;
        this.idTokens = idTokens;
        this.password = password;
        this.accountType = accountType;
        this.text9 = text9;
        this.text10 = text10;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Uri getProfilePictureUri() {
        return profilePictureUri;
    }

    public List<IdToken> getIdTokens() {
        return idTokens;
    }

    public String getPassword() {
        return password;
    }

    public String getAccountType() {
        return accountType;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 1, id, false);
        SafeParcelWriter.writeString(out, 2, name, false);
        SafeParcelWriter.writeParcelable(out, 3, profilePictureUri, flags, false);
        SafeParcelWriter.writeTypedList(out, 4, idTokens, false);
        SafeParcelWriter.writeString(out, 5, password, false);
        SafeParcelWriter.writeString(out, 6, accountType, false);
        SafeParcelWriter.writeString(out, 9, text9, false);
        SafeParcelWriter.writeString(out, 10, text10, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    public static final Parcelable.Creator<Credential> CREATOR = new Parcelable.Creator<Credential>() {
        @Override
        public Credential createFromParcel(Parcel in) {
            int end = SafeParcelReader.validateObjectHeader(in);
            String id = null, name = null, password = null, accountType = null, text9 = null, text10 = null;
            Uri picture = null;
            List<IdToken> tokens = null;
            while (in.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(in);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: id = SafeParcelReader.createString(in, header); break;
                    case 2: name = SafeParcelReader.createString(in, header); break;
                    case 3: picture = SafeParcelReader.createParcelable(in, header, Uri.CREATOR); break;
                    case 4: tokens = SafeParcelReader.createTypedList(in, header, IdToken.CREATOR); break;
                    case 5: password = SafeParcelReader.createString(in, header); break;
                    case 6: accountType = SafeParcelReader.createString(in, header); break;
                    case 9: text9 = SafeParcelReader.createString(in, header); break;
                    case 10: text10 = SafeParcelReader.createString(in, header); break;
                    default: SafeParcelReader.skipUnknownField(in, header);
                }
            }
            SafeParcelReader.ensureAtEnd(in, end);
            return new Credential(id, name, picture, tokens, password, accountType, text9, text10);
        }

        @Override
        public Credential[] newArray(int size) {
            return new Credential[size];
        }
    };
}
