/*
 * Wraps one CustomerSupport together with a country string, producing JSON with a country key and
 * a nested customerSupport object.
 */
package hmns.global.server.model.guide;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomerSupportPayload implements Serializable {

    @Expose
    @SerializedName("country")
    private String country;

    @Expose
    @SerializedName("customerSupport")
    private CustomerSupport customerSupport;

    /**
     * Both values go through the setters without any check, so either may be null. Gson then
     * leaves that key out unless it is configured to serialize nulls.
     */
    public CustomerSupportPayload(String country, CustomerSupport customerSupport) {
        this.setCountry(country);
        this.setCustomerSupport(customerSupport);
    }

    public String getCountry() {
        return country;
    }

    public CustomerSupport getCustomerSupport() {
        return customerSupport;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCustomerSupport(CustomerSupport customerSupport) {
        this.customerSupport = customerSupport;
    }
}
