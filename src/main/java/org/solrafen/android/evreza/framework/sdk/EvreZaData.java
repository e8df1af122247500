/*
 * Parcelable record describing one key: its ids, status, validity times, vehicle, brand and model,
 * an access profile, entitlement and shared-key lists, and a list of function byte arrays.
 * Equality and hashing cover most fields but leave out supportedEntitlements, brandId and
 * brandHexId. Two instances that differ only in those fields are therefore equal. The function
 * list is compared by array content. writeToParcel writes a fixed field order, including a counted
 * block for the function arrays, and the CREATOR must read that same order back.
 */
package org.solrafen.android.evreza.framework.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.m_2;

import com.samsung.android.carkey.common.util.Extensions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class EvreZaData implements Parcelable {
    public static final Parcelable.Creator<EvreZaData> CREATOR = (Parcelable.Creator) new m_2(22);
    public String evreZaId;
    public EvreZaAccessProfile accessProfile;
    public String friendlyName;
    public String status;
    public String keyType;
    public String notBeforeTime;
    public String notAfterTime;
    public String vehicleId;
    public String userAuthenticationPolicy;
    public String sessionId;
    public String brandName;
    public String modelName;
    /**
     * Written with writeTypedList, so its elements must be Parcelable.
     */
    public List supportedEntitlements;
    /**
     * Each element is cast to byte[] when parcelled, so any other element type fails with
     * ClassCastException.
     */
    public List supportedFunctions;
    public String brandId;
    public byte[] brandHexId;
    public List sharedEvreZaDataList;

    public EvreZaData() {
    }

    /**
     * The list arguments are stored by reference, so later changes the caller makes to them show
     * through in this object.
     */
    public EvreZaData(String evreZaId, String status, String keyType, ArrayList sharedEvreZaDataList, EvreZaAccessProfile evreZaAccessProfile, ArrayList supportedEntitlements, String friendlyName, String notBeforeTime, String notAfterTime, String vehicleId, String userAuthenticationPolicy, String sessionId, String brandId, byte[] brandHexId, String brandName, String modelName, ArrayList supportedFunctions) {
        this.evreZaId = evreZaId;
        this.status = status;
        this.keyType = keyType;
        this.sharedEvreZaDataList = sharedEvreZaDataList;
        this.accessProfile = evreZaAccessProfile;
        this.supportedEntitlements = supportedEntitlements;
        this.friendlyName = friendlyName;
        this.notBeforeTime = notBeforeTime;
        this.notAfterTime = notAfterTime;
        this.vehicleId = vehicleId;
        this.userAuthenticationPolicy = userAuthenticationPolicy;
        this.sessionId = sessionId;
        this.brandId = brandId;
        this.brandHexId = brandHexId;
        this.brandName = brandName;
        this.modelName = modelName;
        this.supportedFunctions = supportedFunctions;
    }



    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || this.getClass() != object.getClass()) {
            return false;
        }
        EvreZaData evreZaDataVar = (EvreZaData)object;
        // The checks are nested only to group fields. Every group must match, and any mismatch
        // falls through to return false.
        if (Objects.equals(this.status, evreZaDataVar.status) && Objects.equals(this.evreZaId, evreZaDataVar.evreZaId) && Objects.equals(this.keyType, evreZaDataVar.keyType)) {
            if (Objects.equals(this.sharedEvreZaDataList, evreZaDataVar.sharedEvreZaDataList) && Objects.equals(this.accessProfile, evreZaDataVar.accessProfile)) {
                if (Objects.equals(this.friendlyName, evreZaDataVar.friendlyName) && Objects.equals(this.notBeforeTime, evreZaDataVar.notBeforeTime) && Objects.equals(this.notAfterTime, evreZaDataVar.notAfterTime)) {
                    if (Objects.equals(this.vehicleId, evreZaDataVar.vehicleId) && Objects.equals(this.userAuthenticationPolicy, evreZaDataVar.userAuthenticationPolicy) && Objects.equals(this.sessionId, evreZaDataVar.sessionId)) {
                        // supportedFunctions goes through functionsEqual rather than
                        // Objects.equals because List.equals would compare its byte[] elements by
                        // reference.
                        if (Objects.equals(this.brandName, evreZaDataVar.brandName) && Objects.equals(this.modelName, evreZaDataVar.modelName) && functionsEqual(this.supportedFunctions, evreZaDataVar.supportedFunctions)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses functionsHash for the function list so the hash stays consistent with
        // functionsEqual.
        return Objects.hash(new Object[]{ this.status, this.evreZaId, this.keyType, this.sharedEvreZaDataList, this.accessProfile, this.friendlyName, this.notBeforeTime, this.notAfterTime, this.vehicleId, this.userAuthenticationPolicy, this.sessionId, this.brandName, this.modelName, functionsHash(this.supportedFunctions) });
    }

    private static boolean functionsEqual(List a, List b) {
        // If either list is null, they match only when both are null. Otherwise deepEquals
        // compares the arrays' bytes, so two lists each holding a separate {1, 2} array are equal.
        return a == null || b == null ? a == b : Arrays.deepEquals(a.toArray(), b.toArray());
    }

    private static int functionsHash(List list) {
        // A null list hashes to 0. Otherwise deepHashCode hashes each array by its content,
        // matching deepEquals.
        return list == null ? 0 : Arrays.deepHashCode(list.toArray());
    }

    @Override
    public final String toString() {
        // brandHexId is printed as hex through Extensions.toHexString, or as the text null when
        // absent.
        return ("EvreZaData{status=\'" + this.status + '\'' + ", evreZaId=\'" + this.evreZaId + '\'' + ", keyType=\'" + this.keyType + '\'' + ", sharedEvreZaDataList=" + this.sharedEvreZaDataList + ", accessProfile=" + this.accessProfile + ", supportedEntitlements=" + this.supportedEntitlements + ", friendlyName=\'" + this.friendlyName + '\'' + ", notBeforeTime=\'" + this.notBeforeTime + '\'' + ", notAfterTime=\'" + this.notAfterTime + '\'' + ", vehicleId=\'" + this.vehicleId + '\'' + ", userAuthenticationPolicy=\'" + this.userAuthenticationPolicy + '\'' + ", sessionId=\'" + this.sessionId + '\'' + ", supportedFunctions=" + this.supportedFunctions + ", brandId=\'" + this.brandId + '\'' + ", brandHexId=\'" + (this.brandHexId != null ? Extensions.toHexString(this.brandHexId) : "null") + '\'' + ", brandName=\'" + this.brandName + '\'' + ", modelName=\'" + this.modelName + '\'' + '}');
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // The write order differs from the field declaration order, and the reader must follow
        // this order exactly.
        parcel.writeString(this.status);
        parcel.writeString(this.evreZaId);
        parcel.writeString(this.keyType);
        parcel.writeTypedList(this.sharedEvreZaDataList);
        parcel.writeParcelable(this.accessProfile, n);
        parcel.writeTypedList(this.supportedEntitlements);
        parcel.writeString(this.friendlyName);
        parcel.writeString(this.notBeforeTime);
        parcel.writeString(this.notAfterTime);
        parcel.writeString(this.vehicleId);
        parcel.writeString(this.userAuthenticationPolicy);
        parcel.writeString(this.sessionId);
        parcel.writeString(this.brandName);
        parcel.writeString(this.modelName);
        // a count of -1 marks a missing list
        if (this.supportedFunctions == null) {
            parcel.writeInt(-1);
        } else {
            // The count comes first so a reader knows how many arrays follow. An empty list writes
            // 0 and nothing else.
            parcel.writeInt(this.supportedFunctions.size());
            Iterator iterator = this.supportedFunctions.iterator();

            while(iterator.hasNext()) {
                byte[] bytes = (byte[])iterator.next();
                parcel.writeByteArray(bytes);
            }
        }

        // brandId and brandHexId come last, after the function block.
        parcel.writeString(this.brandId);
        parcel.writeByteArray(this.brandHexId);
    }
}
