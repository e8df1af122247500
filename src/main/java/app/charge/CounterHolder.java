package app.charge;

/**
 * counter is a plain shared int. counterData starts holding 0, and counterDataRef is the same
 * object as counterData.
 */
public abstract class CounterHolder {
    public static int counter;
    public static final androidx.lifecycle.C_2 counterData = new androidx.lifecycle.C_2(0);
    public static final androidx.lifecycle.C_2 counterDataRef = counterData;
    /** When the last vehicle status was made (VehicleStatusUpdate.updatedTime), as the home tab watches it. */
    public static final androidx.lifecycle.MutableLiveData<Long> statusLiveData = VehicleStatusUpdate.updatedTime;
    /** The number of status issues the home tab's status card shows. */
    public static int issueCount;
}
