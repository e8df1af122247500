/*
 * Wraps the list of ServiceSetting entries under the JSON key serviceCategorys.
 * getServiceCategorys and getData return the same stored list reference, so a change made through
 * either is seen by both.
 */
package hmns.global.server.model.setting;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceSettingPayload {
    @SerializedName("serviceCategorys")
    private List<ServiceSetting> serviceCategorys;

    /**
     * The list is stored as passed, without a copy or a null check.
     */
    public ServiceSettingPayload(List<ServiceSetting> serviceCategorys) {
        setServiceCategorys(serviceCategorys);
    }

    public List<ServiceSetting> getServiceCategorys() {
        return serviceCategorys;
    }

    public void setServiceCategorys(List<ServiceSetting> serviceCategorys) {
        this.serviceCategorys = serviceCategorys;
    }

    @Override
    public String toString() {
        return "ServiceSettingPayload{" +
                "serviceCategorys=" + getServiceCategorys() +
                '}';
    }

    /** The service categories ({@code getServiceCategorys()}), as the maintenance renewal reads them. */
    public List<ServiceSetting> getData() {
        return serviceCategorys;
    }
}
