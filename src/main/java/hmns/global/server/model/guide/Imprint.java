package hmns.global.server.model.guide;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The legal notice of a country: contact lines (address, e-mail, phone) and the company, its
 * register entry and VAT number. Absent entries stay null.
 */
public class Imprint implements Serializable {

    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("phone")
    private String phone;

    @Expose
    @SerializedName("company")
    private String company;

    @Expose
    @SerializedName("register")
    private String register;

    @Expose
    @SerializedName("vat")
    private String vat;

    public String getAddress() {
        return address;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getCompany() {
        return company;
    }

    public String getRegister() {
        return register;
    }

    public String getVat() {
        return vat;
    }
}
