package app.keyapi;

import com.google.android.gms.common.Feature;

/**
 * The features of the digital key framework service that requests name; a request is refused by
 * a service that lacks one of them.
 */
public class Features {
    public static final Feature DIGITAL_KEY = new Feature("digital_key", 1L);
    public static final Feature KEY_OPERATIONS = new Feature("digital_key_operations", 1L);
    public static final Feature KEY_MANAGEMENT = new Feature("digital_key_management", 1L);
    public static final Feature CONNECTION_STATUS = new Feature("digital_key_connection_status", 1L);
    public static final Feature VEHICLE_OEM = new Feature("digital_key_vehicle_oem", 1L);

    /** What the framework client needs from the service to connect. */
    public static final Feature[] REQUIRED_FEATURES = {DIGITAL_KEY};

    protected Features() {
    }
}
