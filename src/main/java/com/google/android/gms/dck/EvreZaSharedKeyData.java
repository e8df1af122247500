/*
 * Holds the result of sharing a key as an immutable parcelable record. It carries a session id,
 * configuration data, a sharing link, a status, the accepted and owner key ids and a sharing
 * password. writeToParcel writes fields 1 to 7 in constructor parameter order. toString nests the
 * configuration data's text under its label with a two-space indent.
 */
package com.google.android.gms.dck;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import app.parcel2.MultiParcelCreator;

import app.binding2.EvreZaSdkUtils;

/**
 * Fields 1 to 6 have the same names and numbers as in EvreZaSharingSession. The owner key id
 * is field 7 here but field 10 there.
 */
@Deprecated
public class EvreZaSharedKeyData extends AbstractSafeParcelable {
   public static final Parcelable.Creator<EvreZaSharedKeyData> CREATOR = (Parcelable.Creator) new MultiParcelCreator(7);
   public final String sessionId;
   public final EvreZaConfigurationData configurationData;
   public final Uri sharingUrl;
   public final String status;
   public final String acceptedEvreZaId;
   public final String sharingPassword;
   public final String ownerEvreZaId;

   /**
    * Every value is stored as given, with no defaults, unlike EvreZaSharingSession, which fills in
    * a device type and an option list.
    */
   public EvreZaSharedKeyData(String sessionId, EvreZaConfigurationData configurationData, Uri sharingUrl, String status, String acceptedEvreZaId, String sharingPassword, String ownerEvreZaId) {
      this.sessionId = sessionId;
      this.configurationData = configurationData;
      this.sharingUrl = sharingUrl;
      this.status = status;
      this.acceptedEvreZaId = acceptedEvreZaId;
      this.sharingPassword = sharingPassword;
      this.ownerEvreZaId = ownerEvreZaId;
   }

   @Override
   public final void writeToParcel(Parcel dest, int i) {
      int beginHeader = EvreZaSdkUtils.writeHeader(dest, 20293);
      EvreZaSdkUtils.writeStringField(dest, 1, this.sessionId, false);
      EvreZaSdkUtils.writeParcelable(dest, 2, this.configurationData, i, false);
      // The Uri goes through writeParcelable like the nested configuration data, since
      // android.net.Uri is itself Parcelable.
      EvreZaSdkUtils.writeParcelable(dest, 3, this.sharingUrl, i, false);
      EvreZaSdkUtils.writeStringField(dest, 4, this.status, false);
      EvreZaSdkUtils.writeStringField(dest, 5, this.acceptedEvreZaId, false);
      EvreZaSdkUtils.writeStringField(dest, 6, this.sharingPassword, false);
      EvreZaSdkUtils.writeStringField(dest, 7, this.ownerEvreZaId, false);
      EvreZaSdkUtils.finishHeader(dest, beginHeader);
   }

   @Override
   public final String toString() {
      return TextUtils.join("\n", new String[] {
            "SessionId: " + this.sessionId,
            "EvreZaConfigurationData:",
            this.configurationData.toString().replaceAll("(?m)^", "  "),
            "SharingUrl: " + this.sharingUrl,
            "Status: " + this.status,
            "AcceptedEvreZaId: " + this.acceptedEvreZaId,
            "SharingPassword: " + this.sharingPassword,
            "OwnerEvreZaId: " + this.ownerEvreZaId
      });
   }
}
