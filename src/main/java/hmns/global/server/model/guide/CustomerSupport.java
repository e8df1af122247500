/*
 * Groups the contact strings hotline, dpo, phone and phoneDpo with a nested Survey, all mapped by
 * Gson to keys of the same names. The survey therefore appears as an inner JSON object under
 * "survey".
 */
package hmns.global.server.model.guide;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomerSupport implements Serializable {

    @Expose
    @SerializedName("dpo")
    private String dpo;

    @Expose
    @SerializedName("hotline")
    private String hotline;

    @Expose
    @SerializedName("phone")
    private String phone;

    @Expose
    @SerializedName("phoneDpo")
    private String phoneDpo;

    /**
     * The constructor accepts any Survey, including null.
     */
    @Expose
    @SerializedName("survey")
    private Survey survey;

    /**
     * The four string parameters arrive in the order hotline, dpo, phone, phoneDpo, which differs
     * from the field order. Because all four are strings, a call with swapped arguments still
     * compiles.
     */
    public CustomerSupport(String hotline, String dpo, String phone, String phoneDpo, Survey survey) {
        setHotline(hotline);
        setDpo(dpo);
        setPhone(phone);
        setPhoneDpo(phoneDpo);
        setSurvey(survey);
    }

    public String getDpo() {
        return dpo;
    }

    public String getHotline() {
        return hotline;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneDpo() {
        return phoneDpo;
    }

    public Survey getSurvey() {
        return survey;
    }

    public void setDpo(String dpo) {
        this.dpo = dpo;
    }

    public void setHotline(String hotline) {
        this.hotline = hotline;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneDpo(String phoneDpo) {
        this.phoneDpo = phoneDpo;
    }

    public void setSurvey(Survey survey) {
        this.survey = survey;
    }
}
