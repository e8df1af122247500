/*
 * Holds the full description of one key as an immutable parcelable record: ids, a validity window,
 * vehicle details, capability and option lists, a nested access profile and a nested entitlement
 * set. The constructor takes the two validity times as strings and parses them into LocalDateTime,
 * and writeToParcel turns them back into strings. Fields 6 and 7 therefore carry text in the
 * parcel. writeToParcel emits fields 1 to 23 in the same order as the constructor's parameters.
 * toString builds a 24-line report that nests the access profile and the entitlements with a
 * two-space indent.
 */
package com.google.android.gms.dck;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.bumptech.glide.c_2;
import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import app.parcel2.MultiParcelCreator;

import java.time.LocalDateTime;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import collect.BaseViewModel;
import collect.ActivityIntentFactory;
import collect.ConnectionState;

import app.binding2.EvreZaSdkUtils;

public class EvreZaData extends AbstractSafeParcelable implements ReflectedParcelable {
   public static final Parcelable.Creator<EvreZaData> CREATOR = (Parcelable.Creator) new MultiParcelCreator(4);
   /** The default of the parcel's int list field when a parcel leaves it out. */
   public static final java.util.List<Integer> EMPTY_LIST = java.util.Collections.emptyList();
   // Single-element list holding 0
   public static final ConnectionState ZERO_LIST;
   public final String status;
   public final String evreZaId;
   public final String[] sharedEvreZaIds;
   public final EvreZaAccessProfile accessProfile;
   public final String friendlyName;
   public final LocalDateTime notBeforeTime;
   public final LocalDateTime notAfterTime;
   public final String vehicleId;
   public final String userAuthenticationPolicy;
   public final String vehicleBrand;
   public final String vehicleOemId;
   public final String vehicleOemValue;
   public final String vehicleModel;
   public final String keyCardArtUrl;
   public final String suspendReason;
   public final String keyType;
   public final ActivityIntentFactory wirelessCapabilities;
   public final boolean isDefaultKey;
   public final long androidId;
   public final ActivityIntentFactory activationOptions;
   public final ActivityIntentFactory approvedSharingMethods;
   public final EvreZaSupportedEntitlements supportedEntitlements;
   public final boolean isPassiveEntryDisabled;

   static {
      BaseViewModel viewModel = ActivityIntentFactory.e;
      // The array holds a single 0, matching the size 1 given both to c_2.w0 and to the
      // ConnectionState constructor.
      Object[] array = {0};
      c_2.w0(1, array);
      ZERO_LIST = new ConnectionState(1, array);
   }

   /**
    * The parameters follow field ids 1 to 23 in order; only their types differ from the fields,
    * with the two times arriving as strings and the three lists as raw List or ArrayList.
    */
   public EvreZaData(String status, String evreZaId, String[] sharedEvreZaIds, EvreZaAccessProfile accessProfile,
                         String friendlyName, String notBeforeTime, String notAfterTime, String vehicleId, String userAuthenticationPolicy,
                         String vehicleBrand, String vehicleModel, String keyCardArtUrl, String vehicleOemId, String vehicleOemValue,
                         String suspendReason, String keyType, List wirelessCapabilities, boolean isDefaultKey, long androidId,
                         ArrayList activationOptions, ArrayList approvedSharingMethods, EvreZaSupportedEntitlements supportedEntitlements,
                         boolean isPassiveEntryDisabled) {
      // Both times are parsed before any field is set, so an input that is null or not an ISO
      // local date-time throws here and no object is built.
      LocalDateTime parsedNotBeforeTime = LocalDateTime.parse(notBeforeTime);
      LocalDateTime parsedNotAfterTime = LocalDateTime.parse(notAfterTime);

      this.status = status;
      this.evreZaId = evreZaId;
      this.sharedEvreZaIds = sharedEvreZaIds;
      this.accessProfile = accessProfile;
      this.friendlyName = friendlyName;
      this.notAfterTime = parsedNotAfterTime;
      this.notBeforeTime = parsedNotBeforeTime;
      this.vehicleId = vehicleId;
      this.userAuthenticationPolicy = userAuthenticationPolicy;
      this.vehicleOemId = vehicleOemId;
      this.vehicleOemValue = vehicleOemValue;
      this.vehicleBrand = vehicleBrand;
      this.vehicleModel = vehicleModel;
      this.keyCardArtUrl = keyCardArtUrl;
      this.suspendReason = suspendReason;
      this.keyType = keyType;
      // wirelessCapabilities is passed on without a null substitute; writeToParcel later leaves
      // out field 17 whenever this field is null.
      this.wirelessCapabilities = ActivityIntentFactory.m((AbstractCollection) wirelessCapabilities);
      this.isDefaultKey = isDefaultKey;
      this.androidId = androidId;
      // A null list is not stored: ConnectionState.h takes its place, and approvedSharingMethods
      // on the next line follows the same rule.
      this.activationOptions = activationOptions != null ? ActivityIntentFactory.m(activationOptions) : ConnectionState.h;
      this.approvedSharingMethods = approvedSharingMethods != null ? ActivityIntentFactory.m(approvedSharingMethods) : ConnectionState.h;
      this.supportedEntitlements = supportedEntitlements;
      this.isPassiveEntryDisabled = isPassiveEntryDisabled;
   }

   @Override
   public final void writeToParcel(Parcel dest, int i) {
      int beginHeader = EvreZaSdkUtils.writeHeader(dest, 20293);
      EvreZaSdkUtils.writeStringField(dest, 1, this.status, false);
      EvreZaSdkUtils.writeStringField(dest, 2, this.evreZaId, false);
      EvreZaSdkUtils.writeStringArrayField(dest, 3, this.sharedEvreZaIds);
      EvreZaSdkUtils.writeParcelable(dest, 4, this.accessProfile, i, false);
      EvreZaSdkUtils.writeStringField(dest, 5, this.friendlyName, false);
      // LocalDateTime.toString yields ISO text that LocalDateTime.parse accepts again, but it
      // drops a zero seconds part, so a time given with ":00" seconds comes back without them.
      EvreZaSdkUtils.writeStringField(dest, 6, this.notBeforeTime.toString(), false);
      EvreZaSdkUtils.writeStringField(dest, 7, this.notAfterTime.toString(), false);
      EvreZaSdkUtils.writeStringField(dest, 8, this.vehicleId, false);
      EvreZaSdkUtils.writeStringField(dest, 9, this.userAuthenticationPolicy, false);
      EvreZaSdkUtils.writeStringField(dest, 10, this.vehicleBrand, false);
      EvreZaSdkUtils.writeStringField(dest, 11, this.vehicleModel, false);
      EvreZaSdkUtils.writeStringField(dest, 12, this.keyCardArtUrl, false);
      EvreZaSdkUtils.writeStringField(dest, 13, this.vehicleOemId, false);
      EvreZaSdkUtils.writeStringField(dest, 14, this.vehicleOemValue, false);
      EvreZaSdkUtils.writeStringField(dest, 15, this.suspendReason, false);
      EvreZaSdkUtils.writeStringField(dest, 16, this.keyType, false);

      // The field is handled as a List here, and field 17 is written only when it is non-null, so
      // a null value leaves the field out of the parcel rather than writing an empty list.
      List list = this.wirelessCapabilities;
      if (list != null) {
         int beginHeader2 = EvreZaSdkUtils.writeHeader(dest, 17);
         // Inside field 17 the element count comes first, then one int per element; a list of 1
         // and 3 is written as 2, 1, 3.
         int size = list.size();
         dest.writeInt(size);

         for (int j = 0; j < size; j++) {
            // Each element must be an Integer, and a null element fails on unboxing.
            dest.writeInt(((Integer) list.get(j)));
         }

         EvreZaSdkUtils.finishHeader(dest, beginHeader2);
      }

      // Size 4 goes with the int written next and size 8 with the long at field 19, matching the
      // bytes each write puts in the parcel.
      EvreZaSdkUtils.writeSmallHeader(dest, 18, 4);
      // Booleans travel as ints, 1 for true and 0 for false; isPassiveEntryDisabled at field 23
      // uses the same encoding.
      dest.writeInt(!this.isDefaultKey ? 0 : 1);
      EvreZaSdkUtils.writeSmallHeader(dest, 19, 8);
      dest.writeLong(this.androidId);
      EvreZaSdkUtils.writeStringListField(dest, 20, this.activationOptions);
      EvreZaSdkUtils.writeStringListField(dest, 21, this.approvedSharingMethods);
      EvreZaSdkUtils.writeParcelable(dest, 22, this.supportedEntitlements, i, false);
      EvreZaSdkUtils.writeSmallHeader(dest, 23, 4);
      dest.writeInt(!this.isPassiveEntryDisabled ? 0 : 1);
      EvreZaSdkUtils.finishHeader(dest, beginHeader);
   }

   @Override
   public final String toString() {
      // The array has 24 slots because the access profile takes two: a label line and its indented
      // body.
      String[] strings = new String[24];
      strings[0] = "Status: " + this.status;
      strings[1] = "EvreZaId: " + this.evreZaId;
      strings[2] = "SharedEvreZaIds: " + Arrays.toString(this.sharedEvreZaIds);
      strings[3] = "EvreZaAccessProfile:";
      // The multiline pattern (?m)^ matches at the start of every line, so each line of the
      // profile's text gets two leading spaces; accessProfile must be non-null here.
      strings[4] = this.accessProfile.toString().replaceAll("(?m)^", "  ");
      strings[5] = "FriendlyName: " + this.friendlyName;
      strings[6] = "NotBeforeTime: " + this.notBeforeTime;
      strings[7] = "NotAfterTime: " + this.notAfterTime;
      strings[8] = "VehicleId: " + this.vehicleId;
      strings[9] = "UserAuthenticationPolicy: " + this.userAuthenticationPolicy;
      // The report lists the OEM id and value before brand and model, unlike the parcel, where
      // they are fields 13 and 14, after fields 10 to 12.
      strings[10] = "VehicleOemId: " + this.vehicleOemId;
      strings[11] = "VehicleOemValue: " + this.vehicleOemValue;
      strings[12] = "VehicleBrand: " + this.vehicleBrand;
      strings[13] = "VehicleModel: " + this.vehicleModel;
      strings[14] = "KeyCardArtUtl: " + this.keyCardArtUrl;
      strings[15] = "SuspendReason: " + this.suspendReason;
      strings[16] = "KeyType: " + this.keyType;
      strings[17] = "WirelessCapabilities: " + this.wirelessCapabilities;
      strings[18] = "IsDefaultKey: " + this.isDefaultKey;
      strings[19] = "AndroidId: " + this.androidId;
      strings[20] = "ActivationOptions: " + this.activationOptions;
      strings[21] = "ApprovedSharingMethods: " + this.approvedSharingMethods;
      // Here the indented text is concatenated onto the label rather than given its own line, so
      // the first entitlement line follows the label on the same line and only later lines sit
      // indented below; supportedEntitlements must be non-null.
      strings[22] = "SupportedEntitlements: " + this.supportedEntitlements.toString().replaceAll("(?m)^", "  ");
      strings[23] = "IsPassiveEntryDisabled:" + this.isPassiveEntryDisabled;
      return TextUtils.join("\n", strings);
   }
}
