package app.charge;

/**
 * counter is a plain shared int. counterData starts holding 0, and counterDataRef is the same
 * object as counterData.
 */
public abstract class CounterHolder {
    public static int counter;
    public static final androidx.lifecycle.C_2 counterData = new androidx.lifecycle.C_2(0);
    public static final androidx.lifecycle.C_2 counterDataRef = counterData;
    /** counterData under the name the unit setting posts the chosen unit on. */
    public static final androidx.lifecycle.C_2 counterLiveData = counterData;
    /** When the last vehicle status was made (VehicleStatusUpdate.updatedTime), as the home tab watches it. */
    public static final androidx.lifecycle.MutableLiveData<Long> statusLiveData = VehicleStatusUpdate.updatedTime;
    /** How many of the vehicle's warning lamps are on (see MixedFlags), as the home tab's status list shows it. */
    public static int issueCount;
}
