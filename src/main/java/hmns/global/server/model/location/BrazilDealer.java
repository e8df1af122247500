/*
 * Holds one dealer record for Brazil as Gson maps it to and from JSON, with every value kept as a
 * raw string. Each field's @SerializedName gives the exact JSON key, so the Java name and the wire
 * name can change independently. @Expose marks each field for Gson instances built to exclude
 * unannotated fields. When Gson deserializes, it sets the fields by reflection and does not call
 * this constructor or the setters. The constructor and setters serve code that builds a record by
 * hand. A list of these records is reached through BrazilDealerPayload, then BrazilDealerList.
 */
package hmns.global.server.model.location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable lets the record go through Java object serialization as well as JSON. All fields
 * are Strings, so that needs nothing further from the fields.
 */
public class BrazilDealer implements Serializable {
    @Expose
    @SerializedName("Stras")
    private String address;
    @Expose
    @SerializedName("StrSuppl3")
    private String addressComplement;
    @Expose
    @SerializedName("Ort01")
    private String city;
    @Expose
    @SerializedName("Kunnr")
    private String dealerCode;
    @Expose
    @SerializedName("Name3")
    private String dealerCommercialName;
    @Expose
    @SerializedName("Dist")
    private String dist;
    @Expose
    @SerializedName("SmtpAddr")
    private String emailAddress;
    /**
     * Latitude and longitude stay strings and are never parsed here, so any numeric work must
     * convert them first and handle a null or non-numeric value.
     */
    @Expose
    @SerializedName("Bahns")
    private String latitude;
    @Expose
    @SerializedName("Bahne")
    private String longitude;
    @Expose
    @SerializedName("Pstlz")
    private String postalCode;
    /**
     * The opening and closing times for each day group are stored as separate strings. Nothing
     * here parses them or checks that a start comes before its end.
     */
    @Expose
    @SerializedName("ZzDealerSwT")
    private String saturdayEndWorkTime;
    @Expose
    @SerializedName("ZzDealerSwF")
    private String saturdayStartWorkTime;
    @Expose
    @SerializedName("ZtelAgend")
    private String schedulingPhone;
    @Expose
    @SerializedName("ZzDealerSerT")
    private String serviceEndWorkTime;
    @Expose
    @SerializedName("Telf1")
    private String servicePhone;
    @Expose
    @SerializedName("ZzDealerSerF")
    private String serviceStartWorkTime;
    @Expose
    @SerializedName("Bezei")
    private String serviceTypeDescription;
    @Expose
    @SerializedName("Kvgr1")
    private String serviceTypeGrouping;
    @Expose
    @SerializedName("ZzDealerSuwT")
    private String sundayEndWorkTime;
    @Expose
    @SerializedName("ZzDealerSuwF")
    private String sundayStartWorkTime;
    @Expose
    @SerializedName("Extension1")
    private String website;
    @Expose
    @SerializedName("ZzDealerWwT")
    private String weekdayEndWorkTime;
    @Expose
    @SerializedName("ZzDealerWwF")
    private String weekdayStartWorkTime;

    /**
     * All 23 parameters are Strings and positional, so swapping two arguments still compiles and
     * silently stores the wrong value. The order also differs from the field order: longitude
     * comes before latitude, and dist comes last.
     */
    public BrazilDealer(String dealerCode, String dealerCommercialName, String serviceTypeGrouping,
            String serviceTypeDescription, String weekdayStartWorkTime, String weekdayEndWorkTime,
            String saturdayStartWorkTime, String saturdayEndWorkTime, String sundayStartWorkTime,
            String sundayEndWorkTime, String serviceStartWorkTime, String serviceEndWorkTime, String servicePhone,
            String schedulingPhone, String emailAddress, String website, String address, String addressComplement,
            String city, String postalCode, String longitude, String latitude, String dist) {
        // Values go through the setters rather than straight into the fields, so any check later
        // added to a setter also applies here. JSON-decoded objects still bypass both paths.
        setDealerCode(dealerCode);
        setDealerCommercialName(dealerCommercialName);
        setServiceTypeGrouping(serviceTypeGrouping);
        setServiceTypeDescription(serviceTypeDescription);
        setWeekdayStartWorkTime(weekdayStartWorkTime);
        setWeekdayEndWorkTime(weekdayEndWorkTime);
        setSaturdayStartWorkTime(saturdayStartWorkTime);
        setSaturdayEndWorkTime(saturdayEndWorkTime);
        setSundayStartWorkTime(sundayStartWorkTime);
        setSundayEndWorkTime(sundayEndWorkTime);
        setServiceStartWorkTime(serviceStartWorkTime);
        setServiceEndWorkTime(serviceEndWorkTime);
        setServicePhone(servicePhone);
        setSchedulingPhone(schedulingPhone);
        setEmailAddress(emailAddress);
        setWebsite(website);
        setAddress(address);
        setAddressComplement(addressComplement);
        setCity(city);
        setPostalCode(postalCode);
        setLongitude(longitude);
        setLatitude(latitude);
        setDist(dist);
    }

    /**
     * Getters return the stored reference unchanged. The result is null when the JSON lacked that
     * key or the constructor was given null.
     */
    public String getAddress() {
        return address;
    }

    public String getAddressComplement() {
        return addressComplement;
    }

    public String getCity() {
        return city;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public String getDealerCommercialName() {
        return dealerCommercialName;
    }

    public String getDist() {
        return dist;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getSaturdayEndWorkTime() {
        return saturdayEndWorkTime;
    }

    public String getSaturdayStartWorkTime() {
        return saturdayStartWorkTime;
    }

    public String getSchedulingPhone() {
        return schedulingPhone;
    }

    public String getServiceEndWorkTime() {
        return serviceEndWorkTime;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public String getServiceStartWorkTime() {
        return serviceStartWorkTime;
    }

    public String getServiceTypeDescription() {
        return serviceTypeDescription;
    }

    public String getServiceTypeGrouping() {
        return serviceTypeGrouping;
    }

    public String getSundayEndWorkTime() {
        return sundayEndWorkTime;
    }

    public String getSundayStartWorkTime() {
        return sundayStartWorkTime;
    }

    public String getWebsite() {
        return website;
    }

    public String getWeekdayEndWorkTime() {
        return weekdayEndWorkTime;
    }

    public String getWeekdayStartWorkTime() {
        return weekdayStartWorkTime;
    }

    /**
     * Setters store whatever they receive, including null or empty text, with no trimming or
     * validation. A later Gson serialization writes back exactly this value under the field's JSON
     * key.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressComplement(String addressComplement) {
        this.addressComplement = addressComplement;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    public void setDealerCommercialName(String dealerCommercialName) {
        this.dealerCommercialName = dealerCommercialName;
    }

    public void setDist(String dist) {
        this.dist = dist;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setSaturdayEndWorkTime(String saturdayEndWorkTime) {
        this.saturdayEndWorkTime = saturdayEndWorkTime;
    }

    public void setSaturdayStartWorkTime(String saturdayStartWorkTime) {
        this.saturdayStartWorkTime = saturdayStartWorkTime;
    }

    public void setSchedulingPhone(String schedulingPhone) {
        this.schedulingPhone = schedulingPhone;
    }

    public void setServiceEndWorkTime(String serviceEndWorkTime) {
        this.serviceEndWorkTime = serviceEndWorkTime;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public void setServiceStartWorkTime(String serviceStartWorkTime) {
        this.serviceStartWorkTime = serviceStartWorkTime;
    }

    public void setServiceTypeDescription(String serviceTypeDescription) {
        this.serviceTypeDescription = serviceTypeDescription;
    }

    public void setServiceTypeGrouping(String serviceTypeGrouping) {
        this.serviceTypeGrouping = serviceTypeGrouping;
    }

    public void setSundayEndWorkTime(String sundayEndWorkTime) {
        this.sundayEndWorkTime = sundayEndWorkTime;
    }

    public void setSundayStartWorkTime(String sundayStartWorkTime) {
        this.sundayStartWorkTime = sundayStartWorkTime;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setWeekdayEndWorkTime(String weekdayEndWorkTime) {
        this.weekdayEndWorkTime = weekdayEndWorkTime;
    }

    public void setWeekdayStartWorkTime(String weekdayStartWorkTime) {
        this.weekdayStartWorkTime = weekdayStartWorkTime;
    }
}
