/*
 * Rebuilds objects of about thirty library and app types from a Parcel, with the type fixed by an
 * index chosen when the creator is constructed. For most indexes createFromParcel calls
 * ClimateRequestFactory.validateObjectHeader, whose result is the end position that bounds a loop
 * over field headers. In that loop the low 16 bits of each header pick a reader, and ids without a
 * case go to skipUnknownField. After ensureAtEnd, some types are built from the values read, while
 * others rewind to the saved start and let the type's own CREATOR read the whole object again.
 * newArray keys on the same index, so both switches must map each index to the same type.
 */
package app.parcel;

import android.app.PendingIntent;
import android.database.CursorWindow;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.exoplayer2.Format;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.auth.api.credentials.IdToken;
import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.auth.api.identity.SavePasswordRequest;
import com.google.android.gms.auth.api.identity.SavePasswordResult;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.auth.api.identity.SignInPassword;
import com.google.android.gms.auth.api.proxy.ProxyRequest;
import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;

import hmns.global.mobile.dao.entity.map.PoiItemEntity;

import util.ClimateRequestFactory;

import java.util.ArrayList;

import lecho.lib.hellocharts.model.Viewport;

/**
 * Implements the raw Parcelable.Creator, so both methods return Object and Object[]; callers cast
 * the result to the type that matches typeIndex.
 */
public final class ParcelableCreators implements Parcelable.Creator {

    /**
     * Chooses the branch in both createFromParcel and newArray. Values 0 to 28 name specific
     * types, and any other value, negative ones included, falls to the default branches that make
     * MethodInvocation.
     */
    public final int typeIndex;

    /**
     * Each instance serves one type index for its whole lifetime, since the field is final and is
     * set only here.
     */
    public ParcelableCreators(int typeIndex){
        this.typeIndex=typeIndex;
    }

    /**
     * Reads one object starting at the parcel's current position and leaves the position after it.
     * The switch on typeIndex decides both the wire layout expected and the class returned.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Where this object starts: the library types whose parcel constructors are not public
        // are read again from here by their own public CREATOR, once the fields are checked.
        final int objectStart = parcel.dataPosition();
        // Cases 15, 25 and 26 read without the header and field loop. All other branches share the
        // same sequence: validateObjectHeader, the field loop, ensureAtEnd, then either a
        // constructor or a rewind and reparse.
        switch (this.typeIndex){
            // Field ids here are 1, 2, 3, 4, 5, 6, 9 and 10. Ids 7 and 8 are routed to
            // skipUnknownField along with any id that has no case.
            case 0: {
                // The returned value is compared with dataPosition as the loop's stop point, so
                // the fields read below must all end at or before it.
                int end = ClimateRequestFactory.validateObjectHeader(parcel);
                String stringField1 = null;
                String stringField2 = null;
                Uri uri = null;
                ArrayList idTokens = null;
                String stringField5 = null;
                String stringField6 = null;
                String stringField9 = null;
                String stringField10 = null;
                // The loop runs zero times when the object carries no fields, leaving every local
                // at its initial null.
                while(parcel.dataPosition() < end) {
                    // The header int is consumed here, so each reader starts at the field's data
                    // and gets the header passed in alongside the parcel.
                    int header = parcel.readInt();
                    // Casting to char keeps the low 16 bits as the field id, so a header of
                    // 0x00050003 selects case 3. The full header, high bits included, is still
                    // handed to the chosen reader.
                    switch((char) header) {
                        case 1:
                            stringField1 = ClimateRequestFactory.createString(parcel, header);
                            break;
                        case 2:
                            stringField2 = ClimateRequestFactory.createString(parcel, header);
                            break;
                        case 3:
                            uri = ClimateRequestFactory.createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 4:
                            idTokens = ClimateRequestFactory.createTypedList(parcel, header, IdToken.CREATOR);
                            break;
                        case 5:
                            stringField5 = ClimateRequestFactory.createString(parcel, header);
                            break;
                        case 6:
                            stringField6 = ClimateRequestFactory.createString(parcel, header);
                            break;
                        case 7:
                        // Grouping 7 and 8 with default sends them to the same skip call as
                        // unknown ids. Id 10 below is the last case, so its missing break still
                        // ends the switch.
                        case 8:
                        default:
                            ClimateRequestFactory.skipUnknownField(parcel, header);
                            break;
                        case 9:
                            stringField9 = ClimateRequestFactory.createString(parcel, header);
                            break;
                        case 10:
                            stringField10 = ClimateRequestFactory.createString(parcel, header);
                    }
                }

                // Runs with the same end value before the position is rewound, so its check sees
                // exactly where the field scan stopped.
                ClimateRequestFactory.ensureAtEnd(parcel, end);
                // The scan left the position at the object's end. Without this rewind,
                // Credential.CREATOR would begin reading after the object instead of at its
                // header.
                parcel.setDataPosition(objectStart);
                // Credential.CREATOR parses the same bytes from objectStart, and its result is
                // what the caller receives. The position it leaves is where the caller's next read
                // continues.
                return Credential.CREATOR.createFromParcel(parcel);
            }
            // Ids 1, 2 and 3 are booleans, id 4 is an int and id 1000 is a separate int. An id
            // repeated in the parcel simply overwrites the earlier value, as in every branch.
            case 1: {
                int end = ClimateRequestFactory.validateObjectHeader(parcel);
                boolean boolField1 = false;
                boolean boolField2 = false;
                boolean boolField3 = false;
                int intField4 = 0;
                int intField1000 = 0;


                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Masking with 0xffff before the cast gives the same id as the plain char cast
                    // used in the other branches.
                    switch((char)(header & '\uffff')) {
                        case 1:
                            boolField1 = ClimateRequestFactory.readBoolean(parcel, header);
                            break;
                        case 2:
                            boolField2 = ClimateRequestFactory.readBoolean(parcel, header);
                            break;
                        case 3:
                            boolField3 = ClimateRequestFactory.readBoolean(parcel, header);
                            break;
                        case 4:
                            intField4 = ClimateRequestFactory.readInt(parcel, header);
                            break;
                        // Id 1000 still matches a case because the 16-bit id range reaches 65535.
                        case 1000:
                            intField1000 = ClimateRequestFactory.readInt(parcel, header);
                            break;
                        default:
                            ClimateRequestFactory.skipUnknownField(parcel, header);
                    }
                }

                ClimateRequestFactory.ensureAtEnd(parcel, end);
                parcel.setDataPosition(objectStart);
                // Same rewind and reparse as the credential case, this time through
                // CredentialPickerConfig.CREATOR.
                return CredentialPickerConfig.CREATOR.createFromParcel(parcel);
            }
            // Layout: id 1 boolean, id 2 string array, ids 3 and 4 nested picker configs, id 5
            // boolean, ids 6 and 7 strings, id 8 boolean, id 1000 int.
            case 2: {
                int end = ClimateRequestFactory.validateObjectHeader(parcel);
                int intField1000 = 0;
                String[] stringArray = null;
                CredentialPickerConfig configField3 = null;
                CredentialPickerConfig configField4 = null;
                boolean boolField1 = false;
                boolean boolField5 = false;
                String stringField6 = null;
                String stringField7 = null;
                boolean boolField8 = false;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch((char) header) {
                        case 1:
                            boolField1 = ClimateRequestFactory.readBoolean(parcel, header);
                            break;
                        case 2:
                            stringArray = ClimateRequestFactory.createStringArray(parcel, header);
                            break;
                        case 3:
                            // Nested configs are read with the library's
                            // CredentialPickerConfig.CREATOR, not with an instance of this class
                            // for index 1.
                            configField3 = ClimateRequestFactory.createParcelable(parcel, header, CredentialPickerConfig.CREATOR);
                            break;
                        case 4:
                            configField4 = ClimateRequestFactory.createParcelable(parcel, header, CredentialPickerConfig.CREATOR);
                            break;
                        case 5:
                            boolField5 = ClimateRequestFactory.readBoolean(parcel, header);
                            break;
                        case 6:
                            stringField6 = ClimateRequestFactory.createString(parcel, header);
                            break;
                        case 7:
                            stringField7 = ClimateRequestFactory.createString(parcel, header);
                            break;
                        case 8:
                            boolField8 = ClimateRequestFactory.readBoolean(parcel, header);
                            break;
                        case 1000:
                            intField1000 = ClimateRequestFactory.readInt(parcel, header);
                            break;
                        default:
                            ClimateRequestFactory.skipUnknownField(parcel, header);
                    }
                }

                ClimateRequestFactory.ensureAtEnd(parcel, end);
                parcel.setDataPosition(objectStart);
                // Reparses from objectStart with CredentialRequest.CREATOR once the scan and the
                // end check have completed.
                return CredentialRequest.CREATOR.createFromParcel(parcel);
            }
            // Here id 1 is the nested picker config and ids 2, 3 and 5 are booleans. This is a
            // different id assignment from the request layout in case 2, so the two branches
            // cannot share a loop.
            case 3: {
                int end = ClimateRequestFactory.validateObjectHeader(parcel);
                boolean boolField2 = false;
                String[] stringArray = null;
                String stringField6 = null;
                String stringField7 = null;
                boolean boolField5 = false;
                boolean boolField3 = false;
                CredentialPickerConfig config = null;
                int intField1000 = 0;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch((char) header) {
                        case 1:
                            config = ClimateRequestFactory.createParcelable(parcel, header, CredentialPickerConfig.CREATOR);
                            break;
                        case 2:
                            boolField2 = ClimateRequestFactory.readBoolean(parcel, header);
                            break;
                        case 3:
                            boolField3 = ClimateRequestFactory.readBoolean(parcel, header);
                            break;
                        case 4:
                            stringArray = ClimateRequestFactory.createStringArray(parcel, header);
                            break;
                        case 5:
                            boolField5 = ClimateRequestFactory.readBoolean(parcel, header);
                            break;
                        case 6:
                            stringField6 = ClimateRequestFactory.createString(parcel, header);
                            break;
                        case 7:
                            stringField7 = ClimateRequestFactory.createString(parcel, header);
                            break;
                        case 1000:
                            intField1000 = ClimateRequestFactory.readInt(parcel, header);
                            break;
                        default:
                            ClimateRequestFactory.skipUnknownField(parcel, header);
                    }
                }

                ClimateRequestFactory.ensureAtEnd(parcel, end);
                parcel.setDataPosition(objectStart);
                // HintRequest.CREATOR reads the object again from its start after the rewind.
                return HintRequest.CREATOR.createFromParcel(parcel);
            }
            // Built directly rather than reparsed. The id 1 and id 2 strings go to the IdToken
            // constructor in that order, and either one is null if its id never appeared.
            case 4: {
                int end = ClimateRequestFactory.validateObjectHeader(parcel);
                String stringField1 = null;
                String stringField2 = null;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch((char)(header & '\uffff')) {
                        case 1:
                            stringField1 = ClimateRequestFactory.createString(parcel, header);
                            break;
                        case 2:
                            stringField2 = ClimateRequestFactory.createString(parcel, header);
                            break;
                        default:
                            ClimateRequestFactory.skipUnknownField(parcel, header);
                    }
                }

                ClimateRequestFactory.ensureAtEnd(parcel, end);
                return new IdToken(stringField1, stringField2);
            }
            // Only id 1 is recognised. Its PendingIntent goes to the BeginSignInResult
            // constructor, or null goes there when the field is absent.
            case 5: {
                int end = ClimateRequestFactory.validateObjectHeader(parcel);

                PendingIntent intent= null;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch((char) header) {
                        case 1:
                            intent = ClimateRequestFactory.createParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        default:
                            ClimateRequestFactory.skipUnknownField(parcel, header);
                    }
                }

                ClimateRequestFactory.ensureAtEnd(parcel, end);
                return new BeginSignInResult(intent);
            }
            // Three string ids, 1 to 3, are scanned before GetSignInIntentRequest.CREATOR rereads
            // the object from objectStart.
            case 6: {
                int end = ClimateRequestFactory.validateObjectHeader(parcel);
                String stringField1 = null;
                String stringField2 = null;
                String stringField3 = null;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch((char) header) {
                        case 1:
                            stringField1 = ClimateRequestFactory.createString(parcel, header);
                            break;
                        case 2:
                            stringField2 = ClimateRequestFactory.createString(parcel, header);
                            break;
                        case 3:
                            stringField3 = ClimateRequestFactory.createString(parcel, header);
                            break;
                        default:
                            ClimateRequestFactory.skipUnknownField(parcel, header);
                    }
                }

                ClimateRequestFactory.ensureAtEnd(parcel, end);
                parcel.setDataPosition(objectStart);
                return GetSignInIntentRequest.CREATOR.createFromParcel(parcel);
            }
            // Id 1 holds a nested SignInPassword read through that type's library CREATOR, and id
            // 2 holds a string. The SavePasswordRequest itself comes from the reparse at the end.
            case 7: {
                int end = ClimateRequestFactory.validateObjectHeader(parcel);
                String stringField2=null;
                com.google.android.gms.auth.api.identity.SignInPassword password = null;

                while(parcel.dataPosition() < end){
                    int header = parcel.readInt();
                    switch((char) header){
                        case 1:
                            password = ClimateRequestFactory.createParcelable(parcel, header, SignInPassword.CREATOR);
                            break;
                        case 2:
                            stringField2 = ClimateRequestFactory.createString(parcel, header);
                            break;
                        default:
                            ClimateRequestFactory.skipUnknownField(parcel, header);
                    }
                }
                ClimateRequestFactory.ensureAtEnd(parcel, end);
                parcel.setDataPosition(objectStart);
                return SavePasswordRequest.CREATOR.createFromParcel(parcel);
            }
            // Same single-field layout as case 5, but the PendingIntent goes to
            // SavePasswordResult.
            case 8: {
                int end = ClimateRequestFactory.validateObjectHeader(parcel);

                PendingIntent intent = null;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch((char) header) {
                        case 1:
                            intent = ClimateRequestFactory.createParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        default:
                            ClimateRequestFactory.skipUnknownField(parcel, header);
                    }
                }

                ClimateRequestFactory.ensureAtEnd(parcel, end);
                return new SavePasswordResult(intent);
            }
            // Ids 1 to 4, 6 and 7 are strings, and id 5 is a Uri read through Uri.CREATOR.
            // SignInCredential.CREATOR then rereads from the saved start.
            case 9: {
                int end = ClimateRequestFactory.validateObjectHeader(parcel);
                String stringField1=null;
                String stringField2=null;
                String stringField3=null;
                String stringField4=null;
                Uri uri=null;
                String stringField6=null;
                String stringField7=null;

                while(parcel.dataPosition()<end){
                    int header = parcel.readInt();
                    switch((char) header){
                        case 1:
                            stringField1 = ClimateRequestFactory.createString(parcel,header);
                            break;
                        case 2:
                             stringField2 = ClimateRequestFactory.createString(parcel,header);
                            break;
                        case 3:
                             stringField3 = ClimateRequestFactory.createString(parcel,header);
                            break;
                        case 4:
                            stringField4 = ClimateRequestFactory.createString(parcel,header);
                            break;
                        case 5:
                               uri = ClimateRequestFactory.createParcelable(parcel,header, Uri.CREATOR);
                            break;
                        case 6:
                             stringField6 = ClimateRequestFactory.createString(parcel,header);
                            break;
                        case 7:
                             stringField7 = ClimateRequestFactory.createString(parcel,header);
                            break;
                        default:
                            ClimateRequestFactory.skipUnknownField(parcel,header);
                    }
                }
                ClimateRequestFactory.ensureAtEnd(parcel,end);
                parcel.setDataPosition(objectStart);
                return SignInCredential.CREATOR.createFromParcel(parcel);
            }
            // Built directly: the id 1 and id 2 strings are passed to SignInPassword in id order,
            // with null for any that were missing.
            case 10: {
                int end = ClimateRequestFactory.validateObjectHeader(parcel);
                String stringField1 = null;
                String stringField2 = null;
                while(parcel.dataPosition()<end){
                    int header = parcel.readInt();
                    switch((char) header){
                        case 1:
                            stringField1 = ClimateRequestFactory.createString(parcel,header);
                            break;
                        case 2:
                            stringField2 = ClimateRequestFactory.createString(parcel,header);
                            break;
                        default:
                            ClimateRequestFactory.skipUnknownField(parcel,header);
                    }
                }
                ClimateRequestFactory.ensureAtEnd(parcel,end);
                return new SignInPassword(stringField1,stringField2);
            }
            // Layout: id 1 string, id 2 int, id 3 long, id 4 byte array, id 5 Bundle and id 1000
            // int. ProxyRequest.CREATOR produces the returned object from objectStart.
            case 11: {
                int end = ClimateRequestFactory.validateObjectHeader(parcel);
                int intField1000 = 0;
                String stringField1 = null;
                int intField2 = 0;
                long longField3 = 0L;
                byte[] bytes = null;
                Bundle bundle = null;

                while(parcel.dataPosition()<end){
                    int header =parcel.readInt();
                    switch((char) header){
                        case 1:
                            stringField1 = ClimateRequestFactory.createString(parcel,header);
                            break;
                        case 2:
                            intField2 = ClimateRequestFactory.readInt(parcel,header);
                            break;
                        case 3:
                            longField3 = ClimateRequestFactory.readLong(parcel,header);
                            break;
                        case 4:
                            bytes = ClimateRequestFactory.createByteArray(parcel,header);
                            break;
                        case 5:
                            bundle= ClimateRequestFactory.createBundle(parcel,header);
                            break;
                        case 1000:
                            intField1000 = ClimateRequestFactory.readInt(parcel,header);
                            break;
                        default:
                            ClimateRequestFactory.skipUnknownField(parcel,header);
                    }
                }
                ClimateRequestFactory.ensureAtEnd(parcel,end);
                parcel.setDataPosition(objectStart);
                return ProxyRequest.CREATOR.createFromParcel(parcel);
            }
            // Ids differ from the request layout: ids 1 and 3 are ints, id 2 a PendingIntent, id 4
            // a Bundle, id 5 a byte array and id 1000 an int. ProxyResponse.CREATOR rereads the
            // object.
            case 12: {
                int end = ClimateRequestFactory.validateObjectHeader(parcel);
                int intField1 = 0;
                int intField3 = 0;
                byte[] bytes = null;
                Bundle bundle = null;
                int intField1000 = 0;
                PendingIntent intent =null;

                while(parcel.dataPosition() < end){
                    int header = parcel.readInt();
                    switch((char) header){
                        case 1:
                            intField1=ClimateRequestFactory.readInt(parcel,header);
                            break;
                        case 2:
                            intent = ClimateRequestFactory.createParcelable(parcel,header,PendingIntent.CREATOR);
                            break;
                        case 3:
                            intField3 = ClimateRequestFactory.readInt(parcel,header);
                            break;
                        case 4:
                            bundle = ClimateRequestFactory.createBundle(parcel, header);
                            break;
                        case 5:
                            bytes = ClimateRequestFactory.createByteArray(parcel,header);
                            break;
                        case 1000:
                            intField1000 = ClimateRequestFactory.readInt(parcel, header);
                            break;
                        default:
                            ClimateRequestFactory.skipUnknownField(parcel, header);
                    }
                }
                ClimateRequestFactory.ensureAtEnd(parcel, end);
                parcel.setDataPosition(objectStart);
                return ProxyResponse.CREATOR.createFromParcel(parcel);
            }
            // Two ints at ids 1 and 2 and a Bundle at id 3 are scanned before
            // GoogleSignInOptionsExtensionParcelable.CREATOR rereads from the start.
            case 13: {
                int end = ClimateRequestFactory.validateObjectHeader(parcel);
                int intField1 = 0;
                Bundle bundle = null;
                int intField2 = 0;
                while(parcel.dataPosition()<end){
                    int header = parcel.readInt();
                    switch((char) header){
                        case 1:
                            intField1 = ClimateRequestFactory.readInt(parcel,header);
                            break;
                        case 2:
                            intField2 = ClimateRequestFactory.readInt(parcel,header);
                            break;
                        case 3:
                            bundle = ClimateRequestFactory.createBundle(parcel,header);
                            break;
                        default:
                            ClimateRequestFactory.skipUnknownField(parcel,header);
                    }
                }
                ClimateRequestFactory.ensureAtEnd(parcel,end);
                parcel.setDataPosition(objectStart);
                return GoogleSignInOptionsExtensionParcelable.CREATOR.createFromParcel(parcel);
            }
            // Only ids 2 and 5 have cases, so id 1 or any other id goes to skipUnknownField.
            case 14: {
                int end = ClimateRequestFactory.validateObjectHeader(parcel);
                GoogleSignInOptions options = null;
                String stringField2 = null;
                while(parcel.dataPosition()<end){
                    int header=parcel.readInt();
                    switch((char) header){
                        case 2:
                            stringField2 = ClimateRequestFactory.createString(parcel,header);
                            break;
                        case 5:
                            options = ClimateRequestFactory.createParcelable(parcel,header, GoogleSignInOptions.CREATOR);
                            break;
                        default:
                            ClimateRequestFactory.skipUnknownField(parcel,header);
                    }
                }
                ClimateRequestFactory.ensureAtEnd(parcel,end);
                // Constructor order is the id 2 string, then the id 5 options, whatever order the
                // two fields appear in within the parcel.
                return new SignInConfiguration(stringField2,options);
            }
            // Has no object header and no end check. Four floats are read in a fixed order, so the
            // writer must emit left, top, right, bottom in exactly this sequence, or the sides end
            // up swapped.
            case 15: {
                Viewport viewport = new Viewport();
                viewport.left = parcel.readFloat();
                viewport.top = parcel.readFloat();
                viewport.right = parcel.readFloat();
                viewport.bottom = parcel.readFloat();
                // Each readFloat advances four bytes, so the branch ends sixteen bytes after where
                // it began; objectStart is not used here.
                return viewport;
            }
            // Ids 1 and 2 are ints, id 3 is a PendingIntent and id 4 is a string.
            case 16: {
                int end = ClimateRequestFactory.validateObjectHeader(parcel);
                int intField1 = 0;
                int intField2 = 0;
                String stringField4 = null;
                PendingIntent intent = null;

                while(parcel.dataPosition()<end){
                    int header=parcel.readInt();
                    switch ((char) header){
                        case 1:
                            intField1 = ClimateRequestFactory.readInt(parcel,header);
                            break;
                        case 2:
                            intField2 = ClimateRequestFactory.readInt(parcel,header);
                            break;
                        case 3:
                            intent = ClimateRequestFactory.createParcelable(parcel,header, PendingIntent.CREATOR);
                            break;
                        case 4:
                            stringField4= ClimateRequestFactory.createString(parcel,header);
                            break;
                        default:
                            ClimateRequestFactory.skipUnknownField(parcel,header);
                    }
                }
                ClimateRequestFactory.ensureAtEnd(parcel,end);
                // The constructor receives the id 2 int, the id 3 intent and the id 4 string in
                // that order, with 0 and null for absent fields.
                return new ConnectionResult(intField2, intent, stringField4);
            }
            // Ids: 1 string, 2 int, 3 long.
            case 17: {
                int end = ClimateRequestFactory.validateObjectHeader(parcel);
                String stringField1 = null;
                int intField2 = 0;
                // Starts at -1 rather than 0, so a parcel with no id 3 field builds Feature with
                // -1 as its third argument, while a parcel whose id 3 holds 5 passes 5.
                long longField3 = -1L;

                while(parcel.dataPosition()<end){
                    int header=parcel.readInt();
                    switch ((char) header){
                        case 1:
                            stringField1 = ClimateRequestFactory.createString(parcel,header);
                            break;
                        case 2:
                            intField2 = ClimateRequestFactory.readInt(parcel,header);
                            break;
                        case 3:
                            longField3 = ClimateRequestFactory.readLong(parcel,header);
                            break;
                        default:
                            ClimateRequestFactory.skipUnknownField(parcel,header);
                    }
                }
                ClimateRequestFactory.ensureAtEnd(parcel,end);
                return new Feature(stringField1, intField2, longField3);
            }
            // Id 1 is a string, ids 2, 3 and 5 are booleans and id 4 is a binder. zzo.CREATOR
            // rereads the object from objectStart.
            case 18: {
                int end=ClimateRequestFactory.validateObjectHeader(parcel);
                String stringField1=null;
                boolean boolField2=false;
                boolean boolField3=false;
                boolean boolField5=false;
                IBinder binder=null;

                while(parcel.dataPosition()<end){
                    int header = parcel.readInt();
                    switch ((char) header){
                        case 1:
                            stringField1 = ClimateRequestFactory.createString(parcel,header);
                            break;
                        case 2:
                            boolField2 = ClimateRequestFactory.readBoolean(parcel,header);
                            break;
                        case 3:
                            boolField3 =ClimateRequestFactory.readBoolean(parcel,header);
                            break;
                        case 4:
                            // Binder fields come through readIBinder rather than createParcelable
                            // with a creator.
                            binder = ClimateRequestFactory.readIBinder(parcel,header);
                            break;
                        case 5:
                            boolField5 =ClimateRequestFactory.readBoolean(parcel,header);
                            break;
                        default:
                            ClimateRequestFactory.skipUnknownField(parcel,header);
                    }
                }
                ClimateRequestFactory.ensureAtEnd(parcel,end);
                parcel.setDataPosition(objectStart);
                return zzo.CREATOR.createFromParcel(parcel);
            }
            // Id 1 is a boolean, id 2 a string and id 3 an int, and zzq.CREATOR then rereads from
            // the saved start.
            case 19: {
                int end=ClimateRequestFactory.validateObjectHeader(parcel);
                int intField3=0;
                boolean boolField1=false;
                String stringField2=null;

                while(parcel.dataPosition()<end){
                    int header=parcel.readInt();
                    switch ((char) header){
                        case 1:
                            boolField1 = ClimateRequestFactory.readBoolean(parcel,header);
                            break;
                        case 2:
                            stringField2 = ClimateRequestFactory.createString(parcel,header);
                            break;
                        case 3:
                            intField3 = ClimateRequestFactory.readInt(parcel,header);
                            break;
                        default:
                            ClimateRequestFactory.skipUnknownField(parcel,header);
                    }
                }
                ClimateRequestFactory.ensureAtEnd(parcel,end);
                parcel.setDataPosition(objectStart);
                return zzq.CREATOR.createFromParcel(parcel);
            }
            // Id 1 is a string, id 2 a binder and ids 3 and 4 are booleans, and zzs.CREATOR then
            // rereads from the saved start.
            case 20: {
                int end=ClimateRequestFactory.validateObjectHeader(parcel);
                String stringField1=null;
                IBinder binder = null;
                boolean boolField3=false;
                boolean boolField4=false;

                while(parcel.dataPosition()<end){
                    int header=parcel.readInt();
                    switch ((char) header){
                        case 1:
                            stringField1 = ClimateRequestFactory.createString(parcel,header);
                            break;
                        case 2:
                            binder = ClimateRequestFactory.readIBinder(parcel,header);
                            break;
                        case 3:
                            boolField3=ClimateRequestFactory.readBoolean(parcel,header);
                            break;
                        case 4:
                            boolField4=ClimateRequestFactory.readBoolean(parcel,header);
                            break;
                        default:
                            ClimateRequestFactory.skipUnknownField(parcel,header);
                    }
                }
                ClimateRequestFactory.ensureAtEnd(parcel,end);
                parcel.setDataPosition(objectStart);
                return zzs.CREATOR.createFromParcel(parcel);
            }
            // Built directly: only the id 2 string goes to Scope, and it is null if absent.
            case 21: {
                int end=ClimateRequestFactory.validateObjectHeader(parcel);
                int intField1=0;
                String stringField2=null;

                while(parcel.dataPosition()<end){
                    int header=parcel.readInt();
                    switch ((char) header){
                        case 1:
                            intField1 = ClimateRequestFactory.readInt(parcel,header);
                            break;
                        case 2:
                            stringField2 = ClimateRequestFactory.createString(parcel,header);
                            break;
                        default:
                            ClimateRequestFactory.skipUnknownField(parcel,header);
                    }
                }
                ClimateRequestFactory.ensureAtEnd(parcel,end);
                return new Scope(stringField2);
            }
            // Layout: id 1 int, id 2 string, id 3 PendingIntent, id 4 nested ConnectionResult, id
            // 1000 int.
            case 22: {
                int end=ClimateRequestFactory.validateObjectHeader(parcel);
                int intField1=0;
                String stringField2=null;
                int intField1000=0;
                PendingIntent intent=null;
                ConnectionResult result=null;

                while(parcel.dataPosition()<end){
                    int header=parcel.readInt();
                    switch((char) header){
                        case 1:
                            intField1 = ClimateRequestFactory.readInt(parcel,header);
                            break;
                        case 2:
                            stringField2= ClimateRequestFactory.createString(parcel,header);
                            break;
                        case 3:
                            intent = ClimateRequestFactory.createParcelable(parcel,header, PendingIntent.CREATOR);
                            break;
                        case 4:
                            // Read through the library's ConnectionResult.CREATOR, not through
                            // case 16 of this class.
                            result = ClimateRequestFactory.createParcelable(parcel,header, ConnectionResult.CREATOR);
                            break;
                        case 1000:
                            intField1000 = ClimateRequestFactory.readInt(parcel,header);
                            break;
                        default:
                            ClimateRequestFactory.skipUnknownField(parcel,header);
                    }
                }
                ClimateRequestFactory.ensureAtEnd(parcel,end);
                parcel.setDataPosition(objectStart);
                // Status.CREATOR rereads the whole object from the saved start after the checks.
                return Status.CREATOR.createFromParcel(parcel);
            }
            // Id 1 is an int, id 2 a ParcelFileDescriptor read through its CREATOR and id 3 an
            // int. BitmapTeleporter.CREATOR then rereads the object.
            case 23: {
                int end=ClimateRequestFactory.validateObjectHeader(parcel);
                ParcelFileDescriptor descriptor=null;
                int intField3 =0;
                int intField1 = 0;
                while(parcel.dataPosition()<end){
                    int header=parcel.readInt();
                    switch ((char) header){
                        case 1:
                            intField1 = ClimateRequestFactory.readInt(parcel,header);
                            break;
                        case 2:
                            descriptor = ClimateRequestFactory.createParcelable(parcel,header, ParcelFileDescriptor.CREATOR);
                            break;
                        case 3:
                            intField3=ClimateRequestFactory.readInt(parcel,header);
                            break;
                        default:
                            ClimateRequestFactory.skipUnknownField(parcel,header);
                    }
                }
                ClimateRequestFactory.ensureAtEnd(parcel,end);
                parcel.setDataPosition(objectStart);
                return BitmapTeleporter.CREATOR.createFromParcel(parcel);
            }
            // Layout: id 1 string array, id 2 CursorWindow array, id 3 int, id 4 Bundle, id 1000
            // int.
            case 24: {
                int end = ClimateRequestFactory.validateObjectHeader(parcel);
                int widthPixels = 0;
                String[] tiles = null;
                CursorWindow[] cursorWindows = null;
                Bundle void2 = null;
                int height = 0;
                int depth = 0;
                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch((char) header) {
                    case 1:
                        tiles = ClimateRequestFactory.createStringArray(parcel, header);
                        break;
                    case 2:
                        // The array is produced by createTypedArray using CursorWindow.CREATOR for
                        // the elements.
                        cursorWindows = ClimateRequestFactory.createTypedArray(parcel, header, CursorWindow.CREATOR);
                        break;
                    case 3:
                        widthPixels = ClimateRequestFactory.readInt(parcel, header);
                        break;
                    case 4:
                        void2 = ClimateRequestFactory.createBundle(parcel, header);
                        break;
                    // Id 1000 is the only field stored into height in this branch.
                    case 1000:
                        height = ClimateRequestFactory.readInt(parcel, header);
                        break;
                    default:
                        ClimateRequestFactory.skipUnknownField(parcel, header);
                    }
                }

                ClimateRequestFactory.ensureAtEnd(parcel, end);
                // The order is id 1000, id 1, id 2, id 3, id 4. widthPixels carries the id 3 value
                // here, before it is reused further down.
                // The holder's column index and window row offsets are built by its own CREATOR.
                parcel.setDataPosition(objectStart);
                return DataHolder.CREATOR.createFromParcel(parcel);
            }
            // Reads with PoiItemEntity's own Parcel constructor from the current position. There
            // is no header, loop or end check in this branch.
            case 25:
                return new PoiItemEntity(parcel);
            // Same for Format: the media format's Parcel constructor consumes its fields from the
            // current position.
            case 26:
                return new Format(parcel);
            // Built directly: the id 1 int and id 2 string go to ClientIdentity, with 0 and null
            // when absent.
            case 27: {
                int end = ClimateRequestFactory.validateObjectHeader(parcel);
                String stringField2 = null;
                int intField1 = 0;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch((char) header) {
                        case 1:
                            intField1 = ClimateRequestFactory.readInt(parcel, header);
                            break;
                        case 2:
                            stringField2 = ClimateRequestFactory.createString(parcel, header);
                            break;
                        default:
                            ClimateRequestFactory.skipUnknownField(parcel, header);
                    }
                }

                ClimateRequestFactory.ensureAtEnd(parcel, end);
                return new ClientIdentity(intField1, stringField2);
            }
            // Id 1 is an int, and id 2 is a list of MethodInvocation read with the library's
            // MethodInvocation.CREATOR, not with the default branch of this class.
            case 28: {
                int end = ClimateRequestFactory.validateObjectHeader(parcel);
                int intField1 = 0;
                ArrayList invocations = null;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch((char) header) {
                        case 1:
                            intField1 = ClimateRequestFactory.readInt(parcel, header);
                            break;
                        case 2:
                            invocations = ClimateRequestFactory.createTypedList(parcel, header, MethodInvocation.CREATOR);
                            break;
                        default:
                            ClimateRequestFactory.skipUnknownField(parcel, header);
                    }
                }

                ClimateRequestFactory.ensureAtEnd(parcel, end);
                // invocations stays null when id 2 never appears, and TelemetryData receives that
                // null.
                return new TelemetryData(intField1, invocations);
            }
            // Handles every typeIndex outside 0 to 28. Ids 1 to 3, 8 and 9 are ints, ids 4 and 5
            // longs, and ids 6 and 7 strings.
            default: {
                int end = ClimateRequestFactory.validateObjectHeader(parcel);
                int intField1 = 0;
                int intField2 = 0;
                int intField3 = 0;
                long longField4 = 0L;
                long longField5 = 0L;
                String stringField6 = null;
                String stringField7 = null;
                int intField8 = 0;
                // Defaults to -1, so a parcel without id 9 passes -1 as the last constructor
                // argument, while the other ints fall back to 0 and the longs to 0L.
                int intField9 = -1;

                while(parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch((char) header) {
                        case 1:
                            intField1 = ClimateRequestFactory.readInt(parcel, header);
                            break;
                        case 2:
                            intField2 = ClimateRequestFactory.readInt(parcel, header);
                            break;
                        case 3:
                            intField3 = ClimateRequestFactory.readInt(parcel, header);
                            break;
                        case 4:
                            longField4 = ClimateRequestFactory.readLong(parcel, header);
                            break;
                        case 5:
                            longField5 = ClimateRequestFactory.readLong(parcel, header);
                            break;
                        case 6:
                            stringField6 = ClimateRequestFactory.createString(parcel, header);
                            break;
                        case 7:
                            stringField7 = ClimateRequestFactory.createString(parcel, header);
                            break;
                        case 8:
                            intField8 = ClimateRequestFactory.readInt(parcel, header);
                            break;
                        case 9:
                            intField9 = ClimateRequestFactory.readInt(parcel, header);
                            break;
                        default:
                            ClimateRequestFactory.skipUnknownField(parcel, header);
                    }
                }

                ClimateRequestFactory.ensureAtEnd(parcel, end);
                // Arguments follow field id order, 1 through 9.
                return new MethodInvocation(intField1, intField2, intField3, longField4, longField5, stringField6, stringField7, intField8, intField9);
            }
        }
    }

    /**
     * Size goes straight into the array creation, so 0 gives an empty array and a negative size
     * throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        // The index mapping must match createFromParcel, or an array could be typed for one class
        // while its elements come from another. For example, index 15 pairs Viewport in both
        // switches.
        switch (this.typeIndex){
            case 0:
                return new Credential[size];
            case 1:
                return new CredentialPickerConfig[size];
            case 2:
                return new CredentialRequest[size];
            case 3:
                return new HintRequest[size];
            case 4:
                return new IdToken[size];
            case 5:
                return new BeginSignInResult[size];
            case 6:
                return new GetSignInIntentRequest[size];
            case 7:
                return new SavePasswordRequest[size];
            case 8:
                return new SavePasswordResult[size];
            case 9:
                return new SignInCredential[size];
            case 10:
                return new SignInPassword[size];
            case 11:
                return new ProxyRequest[size];
            case 12:
                return new ProxyResponse[size];
            case 13:
                return new GoogleSignInOptionsExtensionParcelable[size];
            case 14:
                return new SignInConfiguration[size];
            case 15:
                return new Viewport[size];
            case 16:
                return new ConnectionResult[size];
            case 17:
                return new Feature[size];
            case 18:
                return new zzo[size];
            case 19:
                return new zzq[size];
            case 20:
                return new zzs[size];
            case 21:
                return new Scope[size];
            case 22:
                return new Status[size];
            case 23:
                return new BitmapTeleporter[size];
            case 24:
                return new DataHolder[size];
            case 25:
                return new PoiItemEntity[size];
            case 26:
                return new Format[size];
            case 27:
                return new ClientIdentity[size];
            case 28:
                return new TelemetryData[size];
            // Like the default branch of createFromParcel, any index outside 0 to 28 yields a
            // MethodInvocation array.
            default:
                return new MethodInvocation[size];
        }
    }
}
