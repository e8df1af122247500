package app.charge;

/**
 * The boxed fields stay null until set, so null means unknown. The primitive flags default to
 * false.
 */
public abstract class FlagStore {
    public static Boolean connectedState;
    public static Boolean lockedState;
    public static Boolean pairedState;
    public static Boolean mutedState;
    public static boolean isConnected;
    public static boolean isLocked;
    public static boolean isPaired;
    public static boolean isMuted;
    public static boolean hasPending;
    /** The status tab's car picture: the four doors above, then hood, sunroof and trunk open (null until known; see h_2.i). */
    public static Boolean statusRefreshState;
    public static Boolean animationState;
    public static Boolean abnormalState;
    /** The vehicle's door lock (true: locked), as the home tab's lock card shows it. */
    public static boolean lockState;
    /** Whether the trunk is open (null until known), as the home tab's trunk card reads it. */
    public static Boolean trunkState;
    /** Whether any door is open (null until known), as the home tab's door card reads it. */
    public static Boolean doorState;
}
