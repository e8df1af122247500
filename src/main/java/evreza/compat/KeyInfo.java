/*
 * Data holder for one digital key, either empty or filled from an EvreZaData by translating its
 * status, key type and user-auth policy codes into this layer's strings. Unknown status and policy
 * codes are logged and become UNKNOWN, while an unknown key type aborts construction. Shared keys
 * are converted one by one into SharedKeyInfo through KeyInfoMapper(3).
 */
package evreza.compat;

import android.util.Log;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import io.realm.internal.s_2;
import app.access.AccessProfile;
import org.solrafen.android.evreza.framework.sdk.EvreZaData;

// 数字钥匙信息
public final class KeyInfo {
    // 状态
    public String status;
    // 数字钥匙ID
    public String evreZaId;
    // 钥匙类型
    public String keyType;
    // 共享键列表
    public SharedKeyInfo[] sharedKeyInfoList;
    // 钥匙(角色)配置文件
    public AccessProfile accessProfile;
    // 钥匙身份名称
    public String friendlyName;
    // 开始时间
    public String notBeforeTime;
    // 结束时间
    public String notAfterTime;
    // 车辆id
    public String vehicleId;
    // 用户认证策略
    public String userAuthenticationPolicy;

    /**
     * Never returns null: a missing id is reported as UNKNOWN_KEY_ID, while the field itself stays
     * null.
     */
    public final String getEvreZaId() {
        if (this.evreZaId == null) {
            return "UNKNOWN_KEY_ID";
        }
        return this.evreZaId;
    }

    @Override
    public final String toString() {
        return s_2.k(new StringBuilder("KeyInfo{status='").append(this.status).append("', evreZaId='")
                .append(this.evreZaId).append("', keyType='").append(this.keyType).append("', sharedKeyInfoList=")
                .append(Arrays.toString(this.sharedKeyInfoList)).append(", accessProfile=").append(this.accessProfile)
                .append(", friendlyName='").append(this.friendlyName).append("', notBeforeTime='")
                .append(this.notBeforeTime).append("', notAfterTime='").append(this.notAfterTime)
                .append("', vehicleId='").append(this.vehicleId).append("', userAuthenticationPolicy='"),
                this.userAuthenticationPolicy, "'}");
    }

    public KeyInfo() {
        super();
    }

    /**
     * mapped starts as UNKNOWN, so a status that matches no case keeps that value; the same
     * variable is then reused for the key type and the policy.
     */
    public KeyInfo(final EvreZaData source) {
        super();
        String mapped = "UNKNOWN";
        this.evreZaId = source.evreZaId;
        String rawStatus = source.status;
        // A switch on a null String throws NullPointerException; DELETED and TERMINATED both
        // become TERMINATED, and the other known codes keep their names.
        switch (rawStatus) {
            case "DELETED":
            case "TERMINATED":
                mapped = "TERMINATED";
                break;
            case "UNTRACKED":
                mapped = "UNTRACKED";
                break;
            case "IN_TERMINATION":
                mapped = "IN_TERMINATION";
                break;
            case "SUSPENDED":
                mapped = "SUSPENDED";
                break;
            case "KTS_READY":
                mapped = "KTS_READY";
                break;
            case "ACTIVE":
                mapped = "ACTIVE";
                break;
            default:
                Log.e("KeyInfo", "unknown status code! " + source.status);
        }

        this.status = mapped;
        mapped = source.keyType;
        // FRND becomes SHARED and OWNR becomes OWNER; any other value is logged and throws
        // RuntimeException, so no KeyInfo is produced.
        switch (mapped) {
            case "FRND":
                mapped = "SHARED";
                break;
            case "OWNR":
                mapped = "OWNER";
                break;
            default:
                Log.e("KeyInfo", "unknown key type! " + source.keyType);
                throw new RuntimeException("unknown key type!" + source.keyType);
        }

        this.keyType = mapped;

        // toArray with a SharedKeyInfo[0] argument returns an array of that runtime type, so the
        // cast holds; an empty source list gives an empty array, not null.
        this.sharedKeyInfoList = (SharedKeyInfo[]) ((List) source.sharedEvreZaDataList.stream().map(new KeyInfoMapper(3))
                .collect(Collectors.toList())).toArray(new SharedKeyInfo[0]);
        this.accessProfile = new AccessProfile(source.accessProfile);
        this.friendlyName = source.friendlyName;
        this.notBeforeTime = source.notBeforeTime;
        this.notAfterTime = source.notAfterTime;
        this.vehicleId = source.vehicleId;
        mapped = source.userAuthenticationPolicy;
        // Policy codes lose their prefix, with ACCESS_LOCK becoming ACCESS_AL and ACCESS becoming
        // ACCESS_A; unrecognized ones are logged and stored as UNKNOWN.
        switch (mapped) {
            case "DK_USER_AUTH_POLICY_OFF":
                mapped = "OFF";
                break;
            case "DK_USER_AUTH_POLICY_ACCESS_LOCK":
                mapped = "ACCESS_AL";
                break;
            case "DK_USER_AUTH_POLICY_ACCESS":
                mapped = "ACCESS_A";
                break;
            case "DK_USER_AUTH_POLICY_ALWAYS":
                mapped = "ALWAYS";
                break;
            case "DK_USER_AUTH_POLICY_ENGINE":
                mapped = "ENGINE";
                break;
            default:
                mapped = "UNKNOWN";
                Log.e("KeyInfo", "unknown user auth policy! " + source.userAuthenticationPolicy);
        }

        this.userAuthenticationPolicy = mapped;
    }
}
