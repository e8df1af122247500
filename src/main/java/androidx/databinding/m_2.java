package androidx.databinding;

import android.os.Parcel;
import android.os.Parcelable;

import org.solrafen.android.evreza.framework.sdk.EvreZaAccessProfile;
import org.solrafen.android.evreza.framework.sdk.EvreZaData;
import org.solrafen.android.evreza.framework.sdk.EvreZaDataListItem;
import org.solrafen.android.evreza.framework.sdk.EvreZaSharingSession;
import org.solrafen.android.evreza.framework.sdk.EvreZaSharingSessionListItem;
import org.solrafen.android.evreza.framework.sdk.KeyConfigurationData;
import org.solrafen.android.evreza.framework.sdk.RemoteKeyEntryTable;
import org.solrafen.android.evreza.framework.sdk.SharedEvreZaData;
import org.solrafen.android.evreza.framework.sdk.SharingInfo;
import org.solrafen.android.evreza.framework.sdk.SupportedEntitlement;

import java.net.URI;
import java.time.LocalDateTime;
import java.util.ArrayList;

/**
 * The Parcelable creator of the digital-key data types; kind selects the type (21..29). Each branch reads
 * the values in exactly the order and encoding that the type's writeToParcel writes them.
 */
public final class m_2 implements Parcelable.Creator<Object> {
    public final int kind;

    public m_2(int kind) {
        this.kind = kind;
    }

    private static EvreZaAccessProfile profile(Parcel parcel) {
        return parcel.readParcelable(EvreZaAccessProfile.class.getClassLoader());
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 21: {
                EvreZaAccessProfile p = new EvreZaAccessProfile();
                p.profileType = parcel.readInt();
                p.standardAccessProfile = parcel.readInt();
                p.proprietaryAccessProfile = parcel.createByteArray();
                return p;
            }
            case 22: {
                EvreZaData d = new EvreZaData();
                d.status = parcel.readString();
                d.evreZaId = parcel.readString();
                d.keyType = parcel.readString();
                d.sharedEvreZaDataList = parcel.createTypedArrayList(SharedEvreZaData.CREATOR);
                d.accessProfile = profile(parcel);
                d.supportedEntitlements = parcel.createTypedArrayList(SupportedEntitlement.CREATOR);
                d.friendlyName = parcel.readString();
                d.notBeforeTime = parcel.readString();
                d.notAfterTime = parcel.readString();
                d.vehicleId = parcel.readString();
                d.userAuthenticationPolicy = parcel.readString();
                d.sessionId = parcel.readString();
                d.brandName = parcel.readString();
                d.modelName = parcel.readString();
                // A count of -1 stands for a null list.
                int count = parcel.readInt();
                if (count >= 0) {
                    ArrayList<byte[]> functions = new ArrayList<>(count);
                    for (int i = 0; i < count; i++) {
                        functions.add(parcel.createByteArray());
                    }
                    d.supportedFunctions = functions;
                }
                d.brandId = parcel.readString();
                d.brandHexId = parcel.createByteArray();
                return d;
            }
            case 23: {
                EvreZaDataListItem item = new EvreZaDataListItem();
                item.status = parcel.readString();
                item.evreZaId = parcel.readString();
                item.keyType = parcel.readString();
                item.accessProfile = profile(parcel);
                item.friendlyName = parcel.readString();
                item.vehicleId = parcel.readString();
                item.sessionId = parcel.readString();
                return item;
            }
            case 24: {
                EvreZaSharingSession s = new EvreZaSharingSession();
                s.sessionId = parcel.readString();
                s.keyType = parcel.readString();
                s.keyConfigurationData = parcel.readParcelable(KeyConfigurationData.class.getClassLoader());
                s.sharingURL = (URI) parcel.readSerializable();
                s.sessionStatus = parcel.readString();
                s.sharingPassword = parcel.readString();
                s.vehicleId = parcel.readString();
                s.sharedEvreZaId = parcel.readString();
                s.passcode = parcel.readString();
                return s;
            }
            case 25: {
                EvreZaSharingSessionListItem item = new EvreZaSharingSessionListItem();
                item.sessionId = parcel.readString();
                item.sessionStatus = parcel.readString();
                item.accessProfile = profile(parcel);
                item.vehicleId = parcel.readString();
                item.friendlyName = parcel.readString();
                return item;
            }
            case 26: {
                KeyConfigurationData k = new KeyConfigurationData();
                k.accessProfile = profile(parcel);
                k.friendlyName = parcel.readString();
                k.notBeforeTime = (LocalDateTime) parcel.readSerializable();
                k.notAfterTime = (LocalDateTime) parcel.readSerializable();
                return k;
            }
            case 27:
                return new RemoteKeyEntryTable(parcel);
            case 28: {
                SharedEvreZaData s = new SharedEvreZaData();
                s.evreZaId = parcel.readString();
                s.status = parcel.readString();
                s.accessProfile = profile(parcel);
                s.friendlyName = parcel.readString();
                s.notBeforeTime = parcel.readString();
                s.notAfterTime = parcel.readString();
                return s;
            }
            case 29: {
                SharingInfo info = new SharingInfo();
                info.sessionId = parcel.readString();
                info.redirect = parcel.readString();
                info.relay = parcel.readString();
                info.prKey = parcel.readString();
                return info;
            }
            default:
                throw new IllegalArgumentException("no parcel type of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 21:
                return new EvreZaAccessProfile[size];
            case 22:
                return new EvreZaData[size];
            case 23:
                return new EvreZaDataListItem[size];
            case 24:
                return new EvreZaSharingSession[size];
            case 25:
                return new EvreZaSharingSessionListItem[size];
            case 26:
                return new KeyConfigurationData[size];
            case 27:
                return new RemoteKeyEntryTable[size];
            case 28:
                return new SharedEvreZaData[size];
            case 29:
                return new SharingInfo[size];
            default:
                throw new IllegalArgumentException("no parcel type of kind " + kind);
        }
    }
}
