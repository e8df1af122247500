/*
 * Represents one service category for Gson as an integer category code, an on/off status and two
 * optional OTA support values. OFF and ON name the two status booleans. The constructor routes
 * every argument through its setter. The two OTA values are boxed, so they can be null while the
 * code and status always hold a value.
 */
package hmns.global.server.model.setting;

import com.google.gson.annotations.SerializedName;

public class ServiceSetting {
    /**
     * Aliases for false and true, so a call can pass ServiceSetting.ON instead of a bare boolean.
     */
    public static final boolean   OFF  = false;
    public static final boolean   ON   = true;
    @SerializedName("categoryName")
    private             int     categoryName;
    @SerializedName("categoryStatus")
    private             boolean categoryStatus;
    @SerializedName("otaUpdateSupport")
    private             Integer otaUpdateSupport;
    @SerializedName("ecuOtaUpdateSupport")
    private             Integer ecuOtaUpdateSupport;

    public ServiceSetting(int categoryName, boolean categoryStatus, Integer otaUpdateSupport, Integer ecuOtaUpdateSupport) {
        setCategoryName(categoryName);
        setCategoryStatus(categoryStatus);
        setOtaUpdateSupport(otaUpdateSupport);
        setEcuOtaUpdateSupport(ecuOtaUpdateSupport);
    }

    public int getCategoryName() {
        return categoryName;
    }

    public Integer getEcuOtaUpdateSupport() {
        return ecuOtaUpdateSupport;
    }

    public Integer getOtaUpdateSupport() {
        return otaUpdateSupport;
    }

    public boolean isCategoryStatus() {
        return categoryStatus;
    }

    public void setCategoryName(int categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryStatus(boolean categoryStatus) {
        this.categoryStatus = categoryStatus;
    }

    public void setEcuOtaUpdateSupport(Integer ecuOtaUpdateSupport) {
        this.ecuOtaUpdateSupport = ecuOtaUpdateSupport;
    }

    public void setOtaUpdateSupport(Integer otaUpdateSupport) {
        this.otaUpdateSupport = otaUpdateSupport;
    }

    @Override
    public String toString() {
        return "ServiceSetting{" +
                "categoryName=" + getCategoryName() +
                ", categoryStatus=" + isCategoryStatus() +
                ", otaUpdateSupport=" + getOtaUpdateSupport() +
                ", ecuOtaUpdateSupport=" + getEcuOtaUpdateSupport() +
                '}';
    }
}
