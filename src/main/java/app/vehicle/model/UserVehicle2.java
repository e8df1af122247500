/*
 * Holds one entry of the user's vehicle list: names, years, registration and sale-model codes,
 * colours, a master flag and a carShare int, with vehicleId as the key read through getVehicleId.
 */
package app.vehicle.model;

public final class UserVehicle2 {
    /**
     * Starts as an empty string rather than null, so getVehicleId returns "" for an entry never
     * filled.
     */
    public String vehicleId = "";

    public String vehicleName;
    public String nickname;

    public String year;
    public String specYear;
    public String vehicleType;
    public String regDate;
    public boolean master;
    public String bodyType;

    public String saleCarmdlCd;
    public String saleCarmdlEnNm;
    public String inColor;
    public String outColor;
    public int carShare;
    public String saleSpecYearCd;
    public String carPackageType;


    /**
     * Prints all sixteen fields; the string values from bodyType on appear without quotes.
     */
    @Override
    public String toString() {
        return "UserVehicle{" +
                "vehicleId='" + vehicleId + '\'' +
                ", vehicleName='" + vehicleName + '\'' +
                ", nickname='" + nickname + '\'' +
                ", year='" + year + '\'' +
                ", specYear='" + specYear + '\'' +
                ", vehicleType='" + vehicleType + '\'' +
                ", regDate='" + regDate + '\'' +
                ", master=" + master +
                ", bodyType=" + bodyType +
                ", saleCarmdlCd=" + saleCarmdlCd +
                ", saleCarmdlEnNm=" + saleCarmdlEnNm +
                ", inColor=" + inColor +
                ", outColor=" + outColor +
                ", carShare=" + carShare +
                ", saleSpecYearCd=" + saleSpecYearCd +
                ", carPackageType=" + carPackageType +
                '}';
    }

    public String getVehicleId() {
        return vehicleId;
    }
}
