/*
 * Parcelable description of one entitlement: a short and a long description plus an access
 * profile. All three fields take part in equals and hashCode.
 */
package org.solrafen.android.evreza.framework.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.MultiParcelCreator;

import java.util.Objects;

public class SupportedEntitlement implements Parcelable {
    /**
     * CREATOR rebuilds instances for the Parcelable framework and must read fields in
     * writeToParcel's order.
     */
    public static final Parcelable.Creator<SupportedEntitlement> CREATOR = (Parcelable.Creator) new MultiParcelCreator(0);
    public String description;
    public String longDescription;
    public EvreZaAccessProfile accessProfile;

    public SupportedEntitlement() {
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || this.getClass() != object.getClass()) {
            return false;
        }
        SupportedEntitlement supportedEntitlementVar = (SupportedEntitlement)object;
        // The profile and short description are checked first. The long description decides the
        // result only when both of those match.
        if (Objects.equals(this.accessProfile, supportedEntitlementVar.accessProfile) && Objects.equals(this.description, supportedEntitlementVar.description)) {
            return Objects.equals(this.longDescription, supportedEntitlementVar.longDescription);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares.
        return Objects.hash(new Object[]{ this.accessProfile, this.description, this.longDescription });
    }

    @Override
    public final String toString() {
        return ("EvreZaData{, accessProfile=" + this.accessProfile + ", description=\'" + this.description + '\'' + ", longDescription=\'" + this.longDescription + '\'' + '}');
    }

    @Override
    public final int describeContents() {
        // Zero declares that no file descriptors are written.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // The access profile is written first as a nested Parcelable, then the two strings.
        parcel.writeParcelable(this.accessProfile, n);
        parcel.writeString(this.description);
        parcel.writeString(this.longDescription);
    }
}
