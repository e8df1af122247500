/*
 * Bundles a country string, a list of Account entries and one Profile into a single object that
 * Gson serializes.
 */
package hmns.global.server.model.guide;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BravoVioPayload implements Serializable {

    /**
     * The JSON keys are singular while the fields are plural: accounts maps to "account" and
     * profiles to "profile". Renaming a field leaves the wire format unchanged, but editing the
     * annotation changes it.
     */
    @Expose
    @SerializedName("account")
    private List<Account> accounts;

    @Expose
    @SerializedName("country")
    private String country;

    @Expose
    @SerializedName("profile")
    private Profile profiles;

    public BravoVioPayload(String country, List<Account> accounts, Profile profiles) {
        this.setCountry(country);
        this.setAccounts(accounts);
        this.setProfiles(profiles);
    }

    public List<Account> getAccounts() {
        return this.accounts;
    }

    public String getCountry() {
        return this.country;
    }

    public Profile getProfiles() {
        return this.profiles;
    }

    /**
     * The list reference is stored as given, so later changes to the caller's list are visible
     * here.
     */
    public void setAccounts(List<Account> accounts) {
        this.accounts = accounts;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setProfiles(Profile profiles) {
        this.profiles = profiles;
    }
}
