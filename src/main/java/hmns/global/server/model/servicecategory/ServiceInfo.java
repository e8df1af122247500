/*
 * Describes one linked provider by id, name and integer status, and maps the name to the numeric
 * service code that ServiceInfoListPayload uses for its lookups.
 */
package hmns.global.server.model.servicecategory;

import java.io.Serializable;

public class ServiceInfo implements Serializable {
    private String providerId;
    private String providerName;
    private int    status;

    public String getProviderId() {
        return providerId;
    }

    public String getProviderName() {
        return providerName;
    }

    /**
     * Returns 1 when providerName exactly equals one fixed name (case-sensitive) and 2 for any
     * other name. providerName must be set first, because equals is called on it.
     */
    public int getServiceName() {
        if(this.providerName.equals("Google")) {
            return 1;
        }
        else {
            return 2;
        }
    }

    public int getStatus() {
        return status;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
