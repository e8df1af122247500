/*
 * Converts values from the digital-key service into this library's result objects for use with
 * Stream.map. Capability integers become transport names, EvreZaData becomes a KeyInfo and
 * SharedEvreZaData becomes a SharedKeyInfo. Status, key type, access level and user authentication
 * policy strings are translated through switch tables. Unknown values are logged and set to
 * UNKNOWN or -1, except an unknown key type or a missing access profile, which throw
 * RuntimeException and abort the stream doing the mapping.
 */
package evreza.compat;

import android.util.Log;

import app.access.AccessProfile;
import app.time.Clock;

import com.google.android.gms.dck.EvreZaAccessProfile;
import com.google.android.gms.dck.EvreZaData;

import java.util.function.Function;

import org.solrafen.android.evreza.framework.sdk.SharedEvreZaData;

// Modes 0 and 1 map wireless capability codes to names, 2 maps EvreZaData to KeyInfo,
// otherwise SharedEvreZaData to SharedKeyInfo.
public final class KeyInfoMapper implements Function {
  /**
   * Modes 0 and 1 behave the same; any value other than 0, 1 or 2 selects the SharedEvreZaData
   * path.
   */
  public final int mode;

  public KeyInfoMapper(int mode) {
    this.mode = mode;
  }

  @Override
  public final Object apply(Object obj) {
    switch (mode) {
      case 0:
        // The nested checks map 0 to NFC, 1 to BLE and 2 to UWB; any other code, for example 5,
        // passes all three tests and ends as unknown. A null element fails the unboxing with
        // NullPointerException.
        int intObject = (Integer) obj;
        String result = "NFC";
        if (intObject != 0) {
          result = "BLE";
          if (intObject != 1) {
            result = "UWB";
            if (intObject != 2) {
              result = "unknown";
            }
          }
        }
        return result;
      case 1:
        int intObject1 = (Integer) obj;
        String wireless = "NFC";
        if (intObject1 != 0) {
          wireless = "BLE";
          if (intObject1 != 1) {
            wireless = "UWB";
            if (intObject1 != 2) {
              wireless = "unknown";
            }
          }
        }
        return wireless;
      case 2:
        EvreZaData data = (EvreZaData) obj;
        KeyInfo info = new KeyInfo();
        info.evreZaId = data.evreZaId;
        String status = data.status;
        // A switch on a null String throws NullPointerException; both untracked forms are reported
        // as UNTRACKED.
        switch (status) {
          case "STATUS_ACTIVE": {
            info.status = "ACTIVE";
            break;
          }
          case "STATUS_TERMINATED":
            info.status = "TERMINATED";
            break;
          case "STATUS_UNTRACKED":
          case "STATUS_INACTIVE_TRACKED":
            info.status = "UNTRACKED";
            break;
          case "STATUS_SUPENDED":
            info.status = "SUSPENDED";
            break;
          // Unrecognised statuses do not stop the mapping; they are logged and reported as
          // UNKNOWN.
          default:
            info.status = "UNKNOWN";
            Log.e("KeyInfo", "unknown status code! " + status);
            break;
        }
        String keyType = data.keyType;
        String s;
        // Only TYPE_OWNER and TYPE_FRIEND are accepted; any other key type throws, so one bad
        // entry fails the whole mapping.
        if (keyType.equals("TYPE_OWNER")) {
          s = "OWNER";
        } else {
          if (!keyType.equals("TYPE_FRIEND")) {
            Log.e("KeyInfo", "unknown key type! " + keyType);
            throw new RuntimeException("unknown key type!" + keyType);
          }
          s = "SHARED";
        }
        info.keyType = s;
        // KeyInfo built on this path never carries shared keys; the list starts empty.
        info.sharedKeyInfoList = new SharedKeyInfo[0];
        AccessProfile profile2 = new AccessProfile(1);
        EvreZaAccessProfile evreZaAccessProfile = data.accessProfile;
        if (evreZaAccessProfile != null) {
          int profileType = evreZaAccessProfile.profileType;
          // Profile type 0 is the standard profile, with access level 0 or 2 copied through and
          // anything else set to -1. Any other profile type keeps only the proprietary access
          // data.
          if (profileType == 0) {
            profile2.standard = true;
            switch (evreZaAccessProfile.accessLevel) {
              case 0: {
                profile2.accessLevel = 0;
                break;
              }
              case 2:
                profile2.accessLevel = 2;
                break;
              default:
                profile2.accessLevel = -1;
                Log.e("AccessProfile", "unknown profile! " + evreZaAccessProfile.accessLevel);
                break;
            }
          } else {
            profile2.standard = false;
            profile2.proprietaryAccessData = evreZaAccessProfile.proprietaryAccessData;
          }
        } else {
          throw new RuntimeException("evreZaAccessProfile is null");
        }
        info.accessProfile = profile2;
        info.friendlyName = data.friendlyName;
        // Both validity times are formatted with the Clock UTC formatter and suffixed with Z.
        info.notBeforeTime = data.notBeforeTime.format(Clock.utcFormatter()) + "Z";
        info.notAfterTime = data.notAfterTime.format(Clock.utcFormatter()) + "Z";
        info.vehicleId = data.vehicleId;

        String authPolicy = data.userAuthenticationPolicy;
        // The policy takes two steps: the string is first mapped to an index, which stays -1 when
        // no case matches, and then the index picks the label. For example,
        // DK_USER_AUTH_POLICY_ACCESS_LOCK gives 4 and then ACCESS_AL, while an unlisted policy
        // gives UNKNOWN and a log line.
        byte policyIndex = -1;
        switch (authPolicy) {
          case "DK_USER_AUTH_POLICY_OFF":
            policyIndex = 0;
            break;
          case "DK_USER_AUTH_POLICY_ACCESS":
            policyIndex = 1;
            break;
          case "DK_USER_AUTH_POLICY_ALWAYS":
            policyIndex = 2;
            break;
          case "DK_USER_AUTH_POLICY_ENGINE":
            policyIndex = 3;
            break;
          case "DK_USER_AUTH_POLICY_ACCESS_LOCK":
            policyIndex = 4;
            break;
        }

        String s1;
        switch (policyIndex) {
          case 0: {
            s1 = "OFF";
            break;
          }
          case 1:
            s1 = "ACCESS_A";
            break;
          case 2:
            s1 = "ALWAYS";
            break;
          case 3:
            s1 = "ENGINE";
            break;
          case 4:
            s1 = "ACCESS_AL";
            break;
          default:
            s1 = "UNKNOWN";
            Log.e("KeyInfo", "unknown user auth policy! " + authPolicy);
        }

        info.userAuthenticationPolicy = s1;
        return info;
      default:
        SharedEvreZaData data2 = (SharedEvreZaData) obj;
        SharedKeyInfo info2 = new SharedKeyInfo();
        info2.evreZaId = data2.evreZaId;
        String sharedStatus = data2.status;
        // Shared statuses mostly pass through by name; DELETED and TERMINATED are both reported as
        // TERMINATED.
        switch (sharedStatus) {
          case "ACTIVE": {
            info2.status = "ACTIVE";
            break;
          }
          case "KTS_READY":
            info2.status = "KTS_READY";
            break;
          case "SUSPENDED":
            info2.status = "SUSPENDED";
            break;
          case "IN_TERMINATION":
            info2.status = "IN_TERMINATION";
            break;
          case "UNTRACKED":
            info2.status = "UNTRACKED";
            break;
          case "DELETED":
          case "TERMINATED":
            info2.status = "TERMINATED";
            break;
          default:
            info2.status = "UNKNOWN";
            Log.e("SharedKeyInfo", "unknown status code! " + data2.status);
            break;
        }
        // The AccessProfile constructor builds the profile from the raw shared profile. The times
        // are copied as they are, without the UTC formatting applied in mode 2.
        info2.accessProfile = new AccessProfile(data2.accessProfile);
        info2.friendlyName = data2.friendlyName;
        info2.notBeforeTime = data2.notBeforeTime;
        info2.notAfterTime = data2.notAfterTime;
        return info2;
    }
  }
}
