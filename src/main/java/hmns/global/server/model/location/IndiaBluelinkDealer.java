/*
 * Holds one dealer record for India as an immutable value. Every field is final and is set once by
 * the single constructor. There are no setters, so changing a value means building a new instance.
 * Numeric fields use primitives, so they can never be null. toString prints all fields in
 * declaration order for logging.
 */
package hmns.global.server.model.location;

public class IndiaBluelinkDealer {
    /**
     * These ints are matched against getDealerCategoryId(). The constructor accepts any int, so a
     * value outside 1 to 3 is stored as is, and comparisons against these constants simply fail
     * for it.
     */
    public static final int CATEGORY_SALES = 1;
    public static final int CATEGORY_SERVICE = 2;
    public static final int CATEGORY_USED_CAR = 3;
    /**
     * Because the fields are final and there are no setters, an instance can be shared between
     * threads once it is constructed.
     */
    private final int id;
    private final String dealerCode;
    private final String dealerName;
    private final int dealerCategoryId;
    private final String dealerCategoryDesc;
    private final String dealerTypeDesc;
    /**
     * Primitive doubles cannot hold null, so a caller with no coordinate must still pass a number.
     * Readers cannot tell that number from a real position.
     */
    private final double latitude;
    private final double longitude;
    private final String address;
    private final String location;
    private final String city;
    private final String state;
    private final String postCode;
    private final String stdCode;
    private final String phone1;
    private final String phone2;
    private final String mobile1;
    private final String mobile2;
    private final String email1;
    private final String email2;
    private final String email3;
    private final String fax;
    private final String website;
    /**
     * phone, email and address are stored next to their numbered counterparts. No value here is
     * derived from another, so each must be supplied on its own.
     */
    private final String phone;
    private final String email;
    private final String address1;
    private final String address2;
    private final String dealerStatus;
    private final String merchant;
    /**
     * Primitive booleans default to nothing here, because the constructor always assigns them.
     */
    private final boolean hyBuy;
    private final boolean onlineBooking;

    /**
     * The 31 parameters are positional, with long runs of adjacent Strings, so a transposed
     * argument compiles without warning. Note that latitude precedes longitude here, the reverse
     * of BrazilDealer's constructor.
     */
    public IndiaBluelinkDealer(int id, String dealerCode, String dealerName, int dealerCategoryId, String dealerCategoryDesc,
            String dealerTypeDesc, double latitude, double longitude, String address, String location, String city,
            String state, String postCode, String stdCode, String phone1, String phone2, String mobile1, String mobile2,
            String email1, String email2, String email3, String fax, String website, String phone, String email,
            String address1, String address2, String dealerStatus, String merchant, boolean hyBuy, boolean onlineBooking) {
        this.id = id;
        this.dealerCode = dealerCode;
        this.dealerName = dealerName;
        this.dealerCategoryId = dealerCategoryId;
        this.dealerCategoryDesc = dealerCategoryDesc;
        this.dealerTypeDesc = dealerTypeDesc;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.location = location;
        this.city = city;
        this.state = state;
        this.postCode = postCode;
        this.stdCode = stdCode;
        this.phone1 = phone1;
        this.phone2 = phone2;
        this.mobile1 = mobile1;
        this.mobile2 = mobile2;
        this.email1 = email1;
        this.email2 = email2;
        this.email3 = email3;
        this.fax = fax;
        this.website = website;
        this.phone = phone;
        this.email = email;
        this.address1 = address1;
        this.address2 = address2;
        this.dealerStatus = dealerStatus;
        this.merchant = merchant;
        this.hyBuy = hyBuy;
        this.onlineBooking = onlineBooking;
    }

    public String getAddress() {
        return address;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCity() {
        return city;
    }

    public String getDealerCategoryDesc() {
        return dealerCategoryDesc;
    }

    public int getDealerCategoryId() {
        return dealerCategoryId;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public String getDealerName() {
        return dealerName;
    }

    public String getDealerStatus() {
        return dealerStatus;
    }

    public String getDealerTypeDesc() {
        return dealerTypeDesc;
    }

    public String getEmail() {
        return email;
    }

    public String getEmail1() {
        return email1;
    }

    public String getEmail2() {
        return email2;
    }

    public String getEmail3() {
        return email3;
    }

    public String getFax() {
        return fax;
    }

    public int getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLocation() {
        return location;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getMerchant() {
        return merchant;
    }

    public String getMobile1() {
        return mobile1;
    }

    public String getMobile2() {
        return mobile2;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhone1() {
        return phone1;
    }

    public String getPhone2() {
        return phone2;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getState() {
        return state;
    }

    public String getStdCode() {
        return stdCode;
    }

    public String getWebsite() {
        return website;
    }

    public boolean isHyBuy() {
        return hyBuy;
    }

    public boolean isOnlineBooking() {
        return onlineBooking;
    }

    @Override
    public String toString() {
        // String values are wrapped in single quotes and numbers and booleans are not. A null
        // string therefore prints as 'null', for example dealerCode='null'. Each value is read
        // through its getter, so the output matches what callers see.
        return "IndiaBluelinkDealer{" +
                "id=" + getId() +
                ", dealerCode='" + getDealerCode() + '\'' +
                ", dealerName='" + getDealerName() + '\'' +
                ", dealerCategoryId=" + getDealerCategoryId() +
                ", dealerCategoryDesc='" + getDealerCategoryDesc() + '\'' +
                ", dealerTypeDesc='" + getDealerTypeDesc() + '\'' +
                ", latitude=" + getLatitude() +
                ", longitude=" + getLongitude() +
                ", address='" + getAddress() + '\'' +
                ", location='" + getLocation() + '\'' +
                ", city='" + getCity() + '\'' +
                ", state='" + getState() + '\'' +
                ", postCode='" + getPostCode() + '\'' +
                ", stdCode='" + getStdCode() + '\'' +
                ", phone1='" + getPhone1() + '\'' +
                ", phone2='" + getPhone2() + '\'' +
                ", mobile1='" + getMobile1() + '\'' +
                ", mobile2='" + getMobile2() + '\'' +
                ", email1='" + getEmail1() + '\'' +
                ", email2='" + getEmail2() + '\'' +
                ", email3='" + getEmail3() + '\'' +
                ", fax='" + getFax() + '\'' +
                ", website='" + getWebsite() + '\'' +
                ", phone='" + getPhone() + '\'' +
                ", email='" + getEmail() + '\'' +
                ", address1='" + getAddress1() + '\'' +
                ", address2='" + getAddress2() + '\'' +
                ", dealerStatus='" + getDealerStatus() + '\'' +
                ", merchant='" + getMerchant() + '\'' +
                ", hyBuy=" + isHyBuy() +
                ", onlineBooking=" + isOnlineBooking() +
                '}';
    }
}
