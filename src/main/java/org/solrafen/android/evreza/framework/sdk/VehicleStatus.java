/*
 * Parcelable status report for a vehicle function: function id bytes, boxed action and status
 * bytes, and arbitrary extra bytes. Byte arrays are compared and hashed by content.
 */
package org.solrafen.android.evreza.framework.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.MultiParcelCreator;

import java.util.Arrays;
import java.util.Objects;

public class VehicleStatus implements Parcelable {

    /**
     * CREATOR rebuilds instances for the Parcelable framework and must read fields in
     * writeToParcel's order.
     */
    public static final Parcelable.Creator<VehicleStatus> CREATOR = (Parcelable.Creator) new MultiParcelCreator(1);
    public byte[] functionId;
    public Byte actionId;
    public Byte status;
    public byte[] arbitraryData;

    public VehicleStatus() {
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || this.getClass() != object.getClass()) {
            return false;
        }
        VehicleStatus vehicleStatusVar = (VehicleStatus)object;

        // The byte arrays use Arrays.equals for content comparison, while the boxed Bytes use
        // Objects.equals so nulls match nulls.
        if (Arrays.equals(this.functionId, vehicleStatusVar.functionId) && Objects.equals(this.actionId, vehicleStatusVar.actionId) && Objects.equals(this.status, vehicleStatusVar.status)) {
            return Arrays.equals(this.arbitraryData, vehicleStatusVar.arbitraryData);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int n = Objects.hash(new Object[]{ this.actionId, this.status });
        // Folds in both array hashes with factor 31. With every field null, n is 961 and the
        // result is 31 * (31 * 961) = 923521.
        return 31 * (31 * n + Arrays.hashCode(this.functionId)) + Arrays.hashCode(this.arbitraryData);
    }

    @Override
    public final String toString() {
        return ("VehicleStatus{functionId=" + Arrays.toString(this.functionId) + ", actionId=" + this.actionId + ", status=" + this.status + ", arbitraryData=" + Arrays.toString(this.arbitraryData) + '}');
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        parcel.writeByteArray(this.functionId);
        // writeValue tags the value's type, so a boxed Byte or null can be written and told apart
        // when read back.
        parcel.writeValue(this.actionId);
        parcel.writeValue(this.status);
        parcel.writeByteArray(this.arbitraryData);
    }
}
