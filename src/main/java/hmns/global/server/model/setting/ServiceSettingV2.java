package hmns.global.server.model.setting;

import Z4.c_2;

/**
 * categoryStatus is an int here, unlike the boolean in ServiceSetting.
 */
public class ServiceSettingV2 {
    private static final int      CATEGORY_STATUS_OFF = 0;
    @c_2("categoryName")
    private             int categoryName;
    @c_2("categoryStatus")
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
     * Only 0 counts as off. Any other value, such as 1, 2 or a negative number, counts as not off.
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
        return "ServiceCategory {'"
                + "categoryName=" + getCategoryName()
                + "', categoryStatus=" + getCategoryStatus()
                + "'}";
    }
}
