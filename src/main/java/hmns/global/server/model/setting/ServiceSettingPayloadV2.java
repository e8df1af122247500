/*
 * Wraps ServiceSettingV2 entries under the same serviceCategorys key, so the V1 and V2 payloads
 * share a JSON layout and differ only in entry type. The accessors carry a V2 suffix while the
 * field does not. getServiceCategorysV2 and getData both return the stored list.
 */
package hmns.global.server.model.setting;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceSettingPayloadV2 {
    @SerializedName("serviceCategorys")
    private List<ServiceSettingV2>   serviceCategorys;

    /**
     * Stores the given list directly through the setter, without copying it.
     */
    public ServiceSettingPayloadV2(List<ServiceSettingV2> serviceCategorys) {
        setServiceCategorysV2(serviceCategorys);
    }

    public List<ServiceSettingV2> getServiceCategorysV2(){
        return serviceCategorys;
    }

    public void setServiceCategorysV2(List<ServiceSettingV2> serviceCategorys){
        this.serviceCategorys = serviceCategorys;
    }

    @Override
    public String toString() {
        return "ServiceSettingPayloadV2 {" + "serviceCategorys=" + getServiceCategorysV2() + "}";
    }

    /** The service categories ({@code getServiceCategorysV2()}), as the maintenance renewal reads them. */
    public List<ServiceSettingV2> getData() {
        return serviceCategorys;
    }
}
