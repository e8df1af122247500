/*
 * Holds a key-sharing session as an immutable parcelable record. It carries session and key ids,
 * configuration data, a sharing link, a status, a password, a device PIN and its length, owner
 * activation options, a mode, a contact photo URL, a device type and a node id. The constructor
 * fills two defaults: ConnectionState.h for a null option list and "PHONE" for a null device type.
 * writeToParcel writes fields 1 to 14 in constructor order. toString prints a 15-line report with
 * the configuration data indented.
 */
package com.google.android.gms.dck;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.h_2;
import android.text.TextUtils;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import app.parcel2.MultiParcelCreator;

import java.util.ArrayList;
import java.util.List;

import collect.BaseViewModel;
import collect.ActivityIntentFactory;
import collect.ConnectionState;

import app.binding2.EvreZaSdkUtils;

public class EvreZaSharingSession extends AbstractSafeParcelable {
   public static final Parcelable.Creator<EvreZaSharingSession> CREATOR = (Parcelable.Creator) new MultiParcelCreator(8);
   public final String sessionId;
   public final EvreZaConfigurationData configurationData;
   public final Uri sharingUrl;
   public final String status;
   public final String acceptedEvreZaId;
   public final String sharingPassword;
   public final String devicePin;
   public final List activationOptionsFromOwner;
   public final String sessionMode;
   public final String ownerEvreZaId;
   public final int devicePinLength;
   public final String friendContactPhotoUrl;
   public final String sharedKeyDeviceType;
   public final String nodeId;

   public EvreZaSharingSession(String sessionId, EvreZaConfigurationData configurationData, Uri sharingUrl, String status, String acceptedEvreZaId, String sharingPassword, String devicePin, ArrayList activationOptionsFromOwner, String sessionMode, String ownerEvreZaId, int devicePinLength, String friendContactPhotoUrl, String sharedKeyDeviceType, String nodeId) {
      // options starts as the given list and is swapped for ConnectionState.h only when that list
      // is null, so an empty list that is passed in is kept as it is.
      List options = activationOptionsFromOwner;
      this.sessionId = sessionId;
      this.configurationData = configurationData;
      this.sharingUrl = sharingUrl;
      this.status = status;
      this.acceptedEvreZaId = acceptedEvreZaId;
      this.sharingPassword = sharingPassword;
      this.devicePin = devicePin;

      if (activationOptionsFromOwner == null) {
         BaseViewModel viewModel = ActivityIntentFactory.e;
         options = ConnectionState.h;
      }

      this.activationOptionsFromOwner = options;
      this.sessionMode = sessionMode;
      this.ownerEvreZaId = ownerEvreZaId;
      this.devicePinLength = devicePinLength;
      this.friendContactPhotoUrl = friendContactPhotoUrl;

      // A missing device type becomes "PHONE", so field 13 in the parcel and the
      // SharedKeyDeviceType line in toString never show null.
      if (sharedKeyDeviceType == null) {
         sharedKeyDeviceType = "PHONE";
      }

      this.sharedKeyDeviceType = sharedKeyDeviceType;
      this.nodeId = nodeId;
   }

   @Override
   public final void writeToParcel(Parcel dest, int i) {
      int beginHeader = EvreZaSdkUtils.writeHeader(dest, 20293);
      EvreZaSdkUtils.writeStringField(dest, 1, this.sessionId, false);
      EvreZaSdkUtils.writeParcelable(dest, 2, this.configurationData, i, false);
      EvreZaSdkUtils.writeParcelable(dest, 3, this.sharingUrl, i, false);
      EvreZaSdkUtils.writeStringField(dest, 4, this.status, false);
      EvreZaSdkUtils.writeStringField(dest, 5, this.acceptedEvreZaId, false);
      EvreZaSdkUtils.writeStringField(dest, 6, this.sharingPassword, false);
      EvreZaSdkUtils.writeStringField(dest, 7, this.devicePin, false);
      EvreZaSdkUtils.writeStringListField(dest, 8, this.activationOptionsFromOwner);
      EvreZaSdkUtils.writeStringField(dest, 9, this.sessionMode, false);
      EvreZaSdkUtils.writeStringField(dest, 10, this.ownerEvreZaId, false);
      // Size 4 matches the four bytes of the PIN length int; apart from this field, every field
      // here is written by a string, string-list or parcelable call.
      EvreZaSdkUtils.writeSmallHeader(dest, 11, 4);
      dest.writeInt(this.devicePinLength);
      EvreZaSdkUtils.writeStringField(dest, 12, this.friendContactPhotoUrl, false);
      EvreZaSdkUtils.writeStringField(dest, 13, this.sharedKeyDeviceType, false);
      EvreZaSdkUtils.writeStringField(dest, 14, this.nodeId, false);
      EvreZaSdkUtils.finishHeader(dest, beginHeader);
   }

   @Override
   public final String toString() {
      // Six values go through h_2.T before printing: the accepted key id, password, PIN, owner key
      // id, photo URL and node id. The rest, including status and device type, print as stored,
      // and the configuration text is indented by two spaces per line.
      return TextUtils.join("\n", new String[]{
            "SessionId: " + this.sessionId,
            "EvreZaConfigurationData:",
            this.configurationData.toString().replaceAll("(?m)^", "  "),
            "SharingUrl: " + this.sharingUrl,
            "Status: " + this.status,
            "AcceptedEvreZaId: " + h_2.T(this.acceptedEvreZaId),
            "SharingPassword: " + h_2.T(this.sharingPassword),
            "DevicePin: " + h_2.T(this.devicePin),
            "ActivationOptionsReceivedFromOwner: " + this.activationOptionsFromOwner,
            "SessionMode: " + this.sessionMode,
            "OwnerEvreZaId: " + h_2.T(this.ownerEvreZaId),
            "DevicePinLengthReceivedFromOwner: " + this.devicePinLength,
            "FriendContactPhotoUrl:" + h_2.T(this.friendContactPhotoUrl),
            "SharedKeyDeviceType:" + this.sharedKeyDeviceType,
            "NodeId:" + h_2.T(this.nodeId)
      });
   }
}
