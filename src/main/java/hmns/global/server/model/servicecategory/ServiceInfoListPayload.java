/*
 * Holds a contractor flag and a list of ServiceInfo entries, and answers queries by the numeric
 * code from ServiceInfo.getServiceName. Status 2 marks a linked entry. isInterlocked checks it for
 * one code, isDontSelect reports whether no entry has it, and updateStatus demotes other entries
 * at 2 to 1 whenever it sets 2. The query and update methods treat a null list as empty.
 */
package hmns.global.server.model.servicecategory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ServiceInfoListPayload implements Serializable {
    private int                     contractorFlag;
    private List<ServiceInfo> services;

    public void deleteCalendar(int serviceName) {
        if(this.services != null) {
            // Iterates over a copy so that removing from the live list cannot throw
            // ConcurrentModificationException. Every entry whose code matches is removed, not just
            // the first.
            List<ServiceInfo> dummy = new ArrayList<>(this.services);
            for(ServiceInfo serviceInfo : dummy) {
                if(serviceInfo.getServiceName() == serviceName) {
                    this.services.remove(serviceInfo);
                }
            }
        }
    }

    public int getContractorFlag() {
        return contractorFlag;
    }

    public List<ServiceInfo> getServices() {
        return services;
    }

    /**
     * Returns the first entry with a matching code, or null if none matches or the list is null.
     */
    public ServiceInfo getUserCalendarInfo(int serviceName) {
        if(this.services != null) {
            for(ServiceInfo serviceInfo : this.services) {
                if(serviceInfo.getServiceName() == serviceName) {
                    return serviceInfo;
                }
            }
        }

        return null;
    }

    /**
     * Returns true when no entry has status 2, including for a null or empty list. The result is a
     * boxed Boolean but is never null here.
     */
    public Boolean isDontSelect() {
        if(this.services != null) {
            for(ServiceInfo serviceInfo : this.services) {
                if(serviceInfo.getStatus() == 2) {
                    return false;
                }
            }
        }

        return true;
    }

    public boolean isInterlocked(int serviceName) {
        boolean isInterlocked = false;

        if(this.services != null) {
            for(ServiceInfo serviceInfo : this.services) {
                // Only the first entry with this code is checked. The loop breaks there whether or
                // not its status is 2, so a later duplicate at 2 is ignored.
                if(serviceInfo.getServiceName() == serviceName) {
                    if(serviceInfo.getStatus() == 2) {
                        isInterlocked = true;
                    }

                    break;
                }
            }
        }

        return isInterlocked;
    }

    public void setContractorFlag(int contractorFlag) {
        this.contractorFlag = contractorFlag;
    }

    public void setServices(List<ServiceInfo> services) {
        this.services = services;
    }

    /**
     * Sets the status on every entry whose code matches userCalInfoData's, and when the new status
     * is 2 drops any other entry already at 2 to 1. Example: with A at 2 and B at 1, calling with
     * B and 2 leaves A at 1 and B at 2. userCalInfoData must be non-null whenever the list is
     * non-null.
     */
    public void updateStatus(ServiceInfo userCalInfoData, int status) {
        if(this.services == null) {
            return;
        }

        for(ServiceInfo serviceInfo : this.services) {
            if(userCalInfoData.getServiceName() == serviceInfo.getServiceName()) {
                serviceInfo.setStatus(status);
            }
            else if(status == 2 && serviceInfo.getStatus() == 2) {
                serviceInfo.setStatus(1);
            }
        }
    }
}
