package com.google.android.gms.dck;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import app.binding2.EvreZaSdkUtils;
import app.parcel2.MultiParcelCreator;

/**
 * The configuration of a shared key: its access rights, a friendly name and the validity period
 * (not before / not after, as the framework's time strings).
 */
public class EvreZaConfigurationData extends AbstractSafeParcelable {
   public static final Parcelable.Creator<EvreZaConfigurationData> CREATOR = (Parcelable.Creator) new MultiParcelCreator(3);
   public final EvreZaAccessProfile accessProfile;
   public final String friendlyName;
   public final String notBeforeTime;
   public final String notAfterTime;

   public EvreZaConfigurationData(EvreZaAccessProfile accessProfile, String friendlyName, String notBeforeTime, String notAfterTime) {
      this.accessProfile = accessProfile;
      this.friendlyName = friendlyName;
      this.notBeforeTime = notBeforeTime;
      this.notAfterTime = notAfterTime;
   }

   @Override
   public final void writeToParcel(Parcel dest, int i) {
      int beginHeader = EvreZaSdkUtils.writeHeader(dest, 20293);
      EvreZaSdkUtils.writeParcelable(dest, 1, this.accessProfile, i, false);
      EvreZaSdkUtils.writeStringField(dest, 2, this.friendlyName, false);
      EvreZaSdkUtils.writeStringField(dest, 3, this.notBeforeTime, false);
      EvreZaSdkUtils.writeStringField(dest, 4, this.notAfterTime, false);
      EvreZaSdkUtils.finishHeader(dest, beginHeader);
   }

   @Override
   public final String toString() {
      return TextUtils.join("\n", new String[]{
            "AccessProfile:",
            String.valueOf(this.accessProfile).replaceAll("(?m)^", "  "),
            "FriendlyName: " + this.friendlyName,
            "NotBefore: " + this.notBeforeTime,
            "NotAfter: " + this.notAfterTime
      });
   }
}
