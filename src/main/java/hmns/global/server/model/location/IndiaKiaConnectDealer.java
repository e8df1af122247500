/*
 * Models one response from an India dealer lookup: a result code, a message and a list of dealer
 * Items. The envelope and every Item are immutable, with final fields set only by their
 * constructors. Unlike IndiaBluelinkDealer, nearly every Item value is a String, and the numeric
 * ones use boxed Double and may be null. The outer toString prints the list, which calls each
 * Item's toString.
 */
package hmns.global.server.model.location;

import java.util.List;

public class IndiaKiaConnectDealer {
    /**
     * These are String codes, matched against Item.getDealerCategoryId(), which is also a String.
     * Compare them with equals, because == checks identity and may fail on decoded text.
     */
    public static final String CATEGORY_SALES = "S";
    public static final String CATEGORY_SERVICE = "R";
    /**
     * The list is kept by reference. getData returns that same object, so a change made through
     * either reference is visible through the other.
     */
    private final List<Item> data;
    private final String resultCode;
    private final String message;

    /**
     * Nothing is checked: data may be null or empty, and resultCode and message are stored as
     * given.
     */
    public IndiaKiaConnectDealer(List<Item> data, String resultCode, String message) {
        this.data = data;
        this.resultCode = resultCode;
        this.message = message;
    }

    public List<Item> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getResultCode() {
        return resultCode;
    }

    @Override
    public String toString() {
        // The data list prints through List.toString, which calls Item.toString for each element.
        // A null list prints as data=null.
        return "IndiaKiaConnectDealer{" +
                "data=" + getData() +
                ", resultCode='" + getResultCode() + '\'' +
                ", message='" + getMessage() + '\'' +
                '}';
    }

    /**
     * Static nested, so an Item can be built on its own without an IndiaKiaConnectDealer instance.
     * It only becomes part of a response when it is placed in the data list.
     */
    public static class Item {
        private final String address;
        private final String address1;
        private final String address2;
        private final String city;
        private final String dealerCategoryDesc;
        private final String dealerCategoryId;
        private final String dealerCode;
        private final String dealerName;
        private final String dealerTypeDesc;
        private final String dealerTypeId;
        /**
         * distance, latitude and longitude are boxed Doubles, so each may be null. Unboxing one
         * into a double, for example in arithmetic, throws NullPointerException when it is absent.
         */
        private final Double distance;
        private final String email;
        private final String email2;
        private final String email3;
        /**
         * id and dealerCategoryId are Strings here, while IndiaBluelinkDealer uses ints. Code that
         * moves data between the two types has to convert.
         */
        private final String id;
        private final Double latitude;
        private final String location;
        private final Double longitude;
        private final String mobile1;
        private final String mobile2;
        /**
         * onlineBooking is kept as text rather than a boolean, so callers must interpret its value
         * themselves.
         */
        private final String onlineBooking;
        private final String phone;
        private final String phone1;
        private final String phone2;
        private final String regionDescription;
        private final String regionId;
        private final String state;
        private final String stdCode;
        private final String superDealerCode;
        private final String website;
        private final String zoneDescription;
        private final String zoneId;

        /**
         * The 32 parameters follow the alphabetical field order. location sits between latitude
         * and longitude, and most neighbors are Strings, so a misplaced argument compiles
         * silently.
         */
        public Item(String address, String address1, String address2, String city, String dealerCategoryDesc,
                    String dealerCategoryId, String dealerCode, String dealerName, String dealerTypeDesc,
                    String dealerTypeId, Double distance, String email, String email2, String email3,
                    String id, Double latitude, String location, Double longitude, String mobile1, String mobile2,
                    String onlineBooking, String phone, String phone1, String phone2, String regionDescription,
                    String regionId, String state, String stdCode, String superDealerCode, String website,
                    String zoneDescription, String zoneId) {
            this.address = address;
            this.address1 = address1;
            this.address2 = address2;
            this.city = city;
            this.dealerCategoryDesc = dealerCategoryDesc;
            this.dealerCategoryId = dealerCategoryId;
            this.dealerCode = dealerCode;
            this.dealerName = dealerName;
            this.dealerTypeDesc = dealerTypeDesc;
            this.dealerTypeId = dealerTypeId;
            this.distance = distance;
            this.email = email;
            this.email2 = email2;
            this.email3 = email3;
            this.id = id;
            this.latitude = latitude;
            this.location = location;
            this.longitude = longitude;
            this.mobile1 = mobile1;
            this.mobile2 = mobile2;
            this.onlineBooking = onlineBooking;
            this.phone = phone;
            this.phone1 = phone1;
            this.phone2 = phone2;
            this.regionDescription = regionDescription;
            this.regionId = regionId;
            this.state = state;
            this.stdCode = stdCode;
            this.superDealerCode = superDealerCode;
            this.website = website;
            this.zoneDescription = zoneDescription;
            this.zoneId = zoneId;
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

        public String getDealerCategoryId() {
            return dealerCategoryId;
        }

        public String getDealerCode() {
            return dealerCode;
        }

        public String getDealerName() {
            return dealerName;
        }

        public String getDealerTypeDesc() {
            return dealerTypeDesc;
        }

        public String getDealerTypeId() {
            return dealerTypeId;
        }

        public Double getDistance() {
            return distance;
        }

        public String getEmail() {
            return email;
        }

        public String getEmail2() {
            return email2;
        }

        public String getEmail3() {
            return email3;
        }

        public String getId() {
            return id;
        }

        public Double getLatitude() {
            return latitude;
        }

        public String getLocation() {
            return location;
        }

        public Double getLongitude() {
            return longitude;
        }

        public String getMobile1() {
            return mobile1;
        }

        public String getMobile2() {
            return mobile2;
        }

        public String getOnlineBooking() {
            return onlineBooking;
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

        public String getRegionDescription() {
            return regionDescription;
        }

        public String getRegionId() {
            return regionId;
        }

        public String getState() {
            return state;
        }

        public String getStdCode() {
            return stdCode;
        }

        public String getSuperDealerCode() {
            return superDealerCode;
        }

        public String getWebsite() {
            return website;
        }

        public String getZoneDescription() {
            return zoneDescription;
        }

        public String getZoneId() {
            return zoneId;
        }

        @Override
        public String toString() {
            // The label reads "Data{", not the class name. Every value is quoted, including the
            // Doubles, so a missing distance prints as distance='null'.
            return "Data{" +
                    "address='" + getAddress() + '\'' +
                    ", address1='" + getAddress1() + '\'' +
                    ", address2='" + getAddress2() + '\'' +
                    ", city='" + getCity() + '\'' +
                    ", dealerCategoryDesc='" + getDealerCategoryDesc() + '\'' +
                    ", dealerCategoryId='" + getDealerCategoryId() + '\'' +
                    ", dealerCode='" + getDealerCode() + '\'' +
                    ", dealerName='" + getDealerName() + '\'' +
                    ", dealerTypeDesc='" + getDealerTypeDesc() + '\'' +
                    ", dealerTypeId='" + getDealerTypeId() + '\'' +
                    ", distance='" + getDistance() + '\'' +
                    ", email='" + getEmail() + '\'' +
                    ", email2='" + getEmail2() + '\'' +
                    ", email3='" + getEmail3() + '\'' +
                    ", id='" + getId() + '\'' +
                    ", latitude='" + getLatitude() + '\'' +
                    ", location='" + getLocation() + '\'' +
                    ", longitude='" + getLongitude() + '\'' +
                    ", mobile1='" + getMobile1() + '\'' +
                    ", mobile2='" + getMobile2() + '\'' +
                    ", onlineBooking='" + getOnlineBooking() + '\'' +
                    ", phone='" + getPhone() + '\'' +
                    ", phone1='" + getPhone1() + '\'' +
                    ", phone2='" + getPhone2() + '\'' +
                    ", regionDescription='" + getRegionDescription() + '\'' +
                    ", regionId='" + getRegionId() + '\'' +
                    ", state='" + getState() + '\'' +
                    ", stdCode='" + getStdCode() + '\'' +
                    ", superDealerCode='" + getSuperDealerCode() + '\'' +
                    ", website='" + getWebsite() + '\'' +
                    ", zoneDescription='" + getZoneDescription() + '\'' +
                    ", zoneId='" + getZoneId() + '\'' +
                    '}';
        }
    }
}
