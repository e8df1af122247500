package app.vehicle.model;

/**
 * These defaults hold until a caller overwrites them: durationTime 2, alviFen 1,
 * airPurifierControl 1, ims 0, and every boolean false.
 */
public final class ClimateSetting {
    public float temperatureValue;
    public int durationTime = 2;
    public boolean defrost = false;
    public boolean heatOn = false;
    public boolean isAlways = false;
    public boolean heatWindShield = false;
    public boolean enabled = false;
    public int alviFen = 1;
    public int ims = 0;
    public int airPurifierControl = 1;
    /**
     * The boxed fields stay null until set, and toString then prints "null".
     */
    public Integer heating1;
    public Integer wheelHeating;
    public Integer sideRearMirrorHeating;
    public int hvacTempType;
    public SeatHeaterVentCmd seatHeaterVentCmd;

    public ClimateSetting(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    /** This setting, under the name the remote screens read the loaded setting by. */
    public ClimateSetting getSettingInfo() {
        return this;
    }

    /** A fresh setting not yet tied to a vehicle (vehicleId null), as the seat screen starts from. */
    public ClimateSetting() {
        this(null);
    }

    /**
     * Final and assigned only by the constructor. Declaring it after the constructor does not
     * change that.
     */
    public final String vehicleId;

    @Override
    public String toString() {
        return "ClimateSetting{" +
                "vehicleId='" + vehicleId + '\'' +
                ", temperatureValue='" + temperatureValue + '\'' +
                ", durationTime=" + durationTime +
                ", defrost=" + defrost +
                ", heatOn=" + heatOn +
                ", isAlways=" + isAlways +
                ", heating1=" + heating1 +
                ", hvacTempType=" + hvacTempType +
                ", seatHeaterVentCMD=" + seatHeaterVentCmd +
                ", alviFen=" + alviFen +
                ", ims=" + ims +
                ", airPurifierControl=" + airPurifierControl +
                ", wheelHeating=" + wheelHeating +
                ", sideRearMirrorHeating=" + sideRearMirrorHeating +
                '}';
    }
}
