package hmns.global.server.model.profile;

import Z4.c_2;

/**
 * User account data. toString prints every field, including email, name, mobile number and birth
 * date.
 */
public class UserProfile {

    @c_2("id") private String id;
    @c_2("email") private String email;
    @c_2("name") private String name;
    /**
     * The second name, mobileNum, matches the field name used in ShareMember.
     */
    @c_2(value = "mobileNumber", alternate = "mobileNum") private String mobileNumber;
    @c_2("birthdate") private String birthdate;
    /**
     * Primitive, so it is 0 until set; nothing separate marks it as absent.
     */
    @c_2("status") private int status;
    /**
     * lang, country and dialect are kept as separate strings; nothing here checks that they agree.
     */
    @c_2("lang") private String lang;
    @c_2("country") private String country;
    @c_2("dialect") private String dialect;
    /**
     * Primitive, so false until set.
     */
    @c_2("social") private boolean social;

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

    /**
     * social is quoted like the text fields even though it is a boolean.
     */
    @Override
    public String toString() {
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
