/*
 * Holds per-feature flags for navigation user data, such as address book slots, previous
 * destinations and searches, and favorite charging stations, each as a nullable Integer. Gson
 * fills the fields from the JSON keys named in @SerializedName, or the constructor sets all eleven
 * at once, and no method here changes them afterwards. The support methods turn each raw flag into
 * a boolean: all but the FCEV charging-station check treat a missing flag as supported, while that
 * one treats it as unsupported. The getters return the raw values, so callers can still tell a
 * missing flag from an explicit one.
 */
package hmns.global.server.model.vehicle;

import com.google.gson.annotations.SerializedName;

public class NaviUserDataSupport {

    @SerializedName("previousFavoriteDestinations")private Integer previousFavoriteDestinations;
    @SerializedName("previousDestinations") private Integer previousDestinations;
    @SerializedName("previousSearches") private Integer previousSearches;

    /**
     * The JSON keys for the address book flags are spelled addressbook with a lower-case b, so the
     * annotations, not the field names, decide which keys match; renaming a field is harmless, but
     * changing an annotation string is not.
     */
    @SerializedName("addressbookHome") private Integer addressBookHome;
    @SerializedName("addressbookOffice") private Integer addressBookOffice;
    @SerializedName("addressbookFavorite1") private Integer addressBookFavorite1;
    @SerializedName("addressbookFavorite2") private Integer addressBookFavorite2;
    @SerializedName("addressbookFavorite3") private Integer addressBookFavorite3;
    @SerializedName("addressbookGroup") private Integer addressBookGroup;

    /**
     * These are two separate flags: favoriteChargingStations follows the null-means-supported rule
     * below, and favoriteChargingStationsFCEV follows the opposite rule.
     */
    @SerializedName("favoriteChargingStations") private Integer favoriteChargingStations;
    @SerializedName("favoriteChargingStationsFCEV") private Integer favoriteChargingStationsFCEV;

    /**
     * Arguments are positional and all Integer, in field order, so a swapped pair still compiles;
     * null is accepted for any of them and later reads as supported, except for the FCEV flag.
     */
    public NaviUserDataSupport(Integer previousFavoriteDestinations, Integer previousDestinations, Integer previousSearches, Integer addressBookHome, Integer addressBookOffice,
                               Integer addressBookFavorite1, Integer addressBookFavorite2, Integer addressBookFavorite3, Integer addressBookGroup, Integer favoriteChargingStations,
                               Integer favoriteChargingStationsFCEV) {
        this.previousFavoriteDestinations = previousFavoriteDestinations;
        this.previousDestinations = previousDestinations;
        this.previousSearches = previousSearches;
        this.addressBookHome = addressBookHome;
        this.addressBookOffice = addressBookOffice;
        this.addressBookFavorite1 = addressBookFavorite1;
        this.addressBookFavorite2 = addressBookFavorite2;
        this.addressBookFavorite3 = addressBookFavorite3;
        this.addressBookGroup = addressBookGroup;
        this.favoriteChargingStations = favoriteChargingStations;
        this.favoriteChargingStationsFCEV = favoriteChargingStationsFCEV;
    }

    public Integer getAddressBookFavorite1() {
        return addressBookFavorite1;
    }

    public Integer getAddressBookFavorite2() {
        return addressBookFavorite2;
    }

    public Integer getAddressBookFavorite3() {
        return addressBookFavorite3;
    }

    public Integer getAddressBookGroup() {
        return addressBookGroup;
    }

    public Integer getAddressBookHome() {
        return addressBookHome;
    }

    public Integer getAddressBookOffice() {
        return addressBookOffice;
    }

    public Integer getFavoriteChargingStations() {
        return favoriteChargingStations;
    }

    public Integer getFavoriteChargingStationsFCEV() {
        return favoriteChargingStationsFCEV;
    }

    public Integer getPreviousDestinations() {
        return previousDestinations;
    }

    public Integer getPreviousFavoriteDestinations() {
        return previousFavoriteDestinations;
    }

    public Integer getPreviousSearches() {
        return previousSearches;
    }

    /**
     * True when the flag is absent or exactly 1, so null gives true, 1 gives true, and 0 or 2
     * gives false. The null test must come first: the || short-circuits before == 1 unboxes the
     * Integer, which would throw NullPointerException on null. The support methods below follow
     * the same pattern.
     */
    public boolean supportAddressBookFavorite1() {
        return getAddressBookFavorite1() == null || getAddressBookFavorite1() == 1;
    }

    public boolean supportAddressBookFavorite2() {
        return getAddressBookFavorite2() == null || getAddressBookFavorite2() == 1;
    }

    public boolean supportAddressBookFavorite3() {
        return getAddressBookFavorite3() == null || getAddressBookFavorite3() == 1;
    }

    public boolean supportAddressBookGroup() {
        return getAddressBookGroup() == null || getAddressBookGroup() == 1;
    }

    public boolean supportAddressBookHome() {
        return getAddressBookHome() == null || getAddressBookHome() == 1;
    }

    public boolean supportAddressBookOffice() {
        return getAddressBookOffice() == null || getAddressBookOffice() == 1;
    }

    public boolean supportFavoriteChargingStations() {
        return getFavoriteChargingStations() == null || getFavoriteChargingStations() == 1;
    }

    /**
     * Unlike the other support methods, a missing flag means unsupported here: null gives false, 1
     * gives true and 0 gives false. The && stops before unboxing when the value is null, so
     * swapping the operands would throw.
     */
    public boolean supportFavoriteChargingStationsFCEV() {
        return getFavoriteChargingStationsFCEV() != null && getFavoriteChargingStationsFCEV() == 1;
    }

    public boolean supportPreviousDestinations() {
        return getPreviousDestinations() == null || getPreviousDestinations() == 1;
    }

    public boolean supportPreviousFavoriteDestinations() {
        return getPreviousFavoriteDestinations() == null || getPreviousFavoriteDestinations() == 1;
    }

    public boolean supportPreviousSearches() {
        return getPreviousSearches() == null || getPreviousSearches() == 1;
    }

    /**
     * Prints the raw Integer fields, so a missing flag shows as null rather than as the boolean
     * the support methods derive from it.
     */
    @Override
    public String toString() {
        return "NaviUserDataSupport{" +
                "previousFavoriteDestinations=" + previousFavoriteDestinations +
                ", previousDestinations=" + previousDestinations +
                ", previousSearches=" + previousSearches +
                ", addressBookHome=" + addressBookHome +
                ", addressBookOffice=" + addressBookOffice +
                ", addressBookFavorite1=" + addressBookFavorite1 +
                ", addressBookFavorite2=" + addressBookFavorite2 +
                ", addressBookFavorite3=" + addressBookFavorite3 +
                ", addressBookGroup=" + addressBookGroup +
                ", favoriteChargingStations=" + favoriteChargingStations +
                ", favoriteChargingStationsFCEV=" + favoriteChargingStationsFCEV +
                '}';
    }
}
