/*
 * Represents one service category for Gson as two ints, a category code (see ServiceSettingTypeV2)
 * and a status code. Only status 0 has a meaning here, and isCategoryOff tests for it. Any
 * non-zero status, such as 1 or 2, counts as not off.
 */
package hmns.global.server.model.setting;

import com.google.gson.annotations.SerializedName;

public class ServiceSettingV2 {
    private static final int      CATEGORY_STATUS_OFF = 0;
    @SerializedName("categoryName")
    private             int categoryName;
    @SerializedName("categoryStatus")
    private             int     categoryStatus;

    public ServiceSettingV2(int categoryName, int categoryStatus) {
        setCategoryName(categoryName);
        setCategoryStatus(categoryStatus);
    }

    public int getCategoryName() {
        return categoryName;
    }

    public int getCategoryStatus() {
        return categoryStatus;
    }

    /**
     * Compares against the private constant 0 rather than a boolean, so the status keeps its full
     * int range from JSON.
     */
    public boolean isCategoryOff() {
        return categoryStatus == CATEGORY_STATUS_OFF;
    }

    public void setCategoryName(int categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryStatus(int categoryStatus) {
        this.categoryStatus = categoryStatus;
    }

    @Override
    public String toString() {
        // Printed under the label ServiceCategory rather than the class name, with each value
        // wrapped in single quotes.
        return "ServiceCategory {'"
                + "categoryName=" + getCategoryName()
                + "', categoryStatus=" + getCategoryStatus()
                + "'}";
    }
}
