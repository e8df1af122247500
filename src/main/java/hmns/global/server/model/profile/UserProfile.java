/*
 * Gson-mapped user account record. Each field is bound to a JSON key through @SerializedName, and
 * the getter and setter pairs only read and write those fields. toString lists every field,
 * quoting the string ones and also the social flag.
 */
package hmns.global.server.model.profile;

import com.google.gson.annotations.SerializedName;

public class UserProfile {

    @SerializedName("id") private String id;
    @SerializedName("email") private String email;
    @SerializedName("name") private String name;
    /**
     * Read from either "mobileNumber" or "mobileNum"; when writing, Gson always uses
     * "mobileNumber". If both keys appear in one object, the value read last wins.
     */
    @SerializedName(value = "mobileNumber", alternate = "mobileNum") private String mobileNumber;
    @SerializedName("birthdate") private String birthdate;
    /**
     * Primitive, so a missing "status" key leaves 0, which cannot be told apart from an explicit
     * 0.
     */
    @SerializedName("status") private int status;
    @SerializedName("lang") private String lang;
    @SerializedName("country") private String country;
    @SerializedName("dialect") private String dialect;
    /**
     * A missing "social" key leaves false.
     */
    @SerializedName("social") private boolean social;

    /* User account identification */
    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }


    /* User email address */
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }


    /* User name */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    /* Mobile number */
    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }


    /* Birth date */
    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }


    /* Account status */
    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    /* Preferred language */
    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }


    /* Dialect */
    public String getDialect() {
        return this.dialect;
    }

    public void setDialect(String dialect) {
        this.dialect = dialect;
    }


    /* Country */
    public String getCountry() {
        return this.country;
    }

    public void setCountry(String country) {
        this.country = country;
    }


    /* Social Account */
    public boolean isSocial() {
        return this.social;
    }

    public void setSocial(boolean social) {
        this.social = social;
    }

    @Override
    public String toString() {
        // social is wrapped in quotes like the string fields, so it prints as social='true' or
        // social='false'.
        return "UserProfile{" +
                "id='" + getId() + '\'' +
                ", email='" + getEmail() + '\'' +
                ", name='" + getName() + '\'' +
                ", mobileNumber='" + getMobileNumber() + '\'' +
                ", birthdate='" + getBirthdate() + '\'' +
                ", status=" + getStatus() +
                ", lang='" + getLang() + '\'' +
                ", country='" + getCountry() + '\'' +
                ", dialect='" + getDialect() + '\'' +
                ", social='" + isSocial() + '\'' +
                '}';
    }
}
