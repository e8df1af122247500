/*
 * Extends DKCBaseRequest with a single profileInfo object, so its JSON carries the five inherited
 * identifier keys alongside a nested profileInfo entry.
 */
package hmns.global.server.model.evreza;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class DKCSendEvreZaRegistrationMessageRequest extends DKCBaseRequest {
  @Expose
  @SerializedName("profileInfo")
  private DKCProfileInfo profileInfo;

  public final DKCProfileInfo getProfileInfo() {
    return this.profileInfo;
  }

  public final void setProfileInfo(DKCProfileInfo profileInfo) {
    this.profileInfo = profileInfo;
  }
}
