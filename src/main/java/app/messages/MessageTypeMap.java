/*
 * Builds a lookup table for switch statements over HistoryType, sized to the number of HistoryType
 * constants. Fixed slots 2 through 10 get case numbers 1 through 9, and every other slot stays 0.
 * For example, slot 2 holds 1 and slot 10 holds 9.
 */
package app.messages;

/**
 * Maps {@link HistoryType} (the message type) ordinals to switch case indexes.
 */
public abstract class MessageTypeMap {
    public static final int[] $SwitchMap$message$MessageType;

    static {
        int[] map = new int[HistoryType.values().length];
        // Each block reads one constant first. If that constant is missing at run time,
        // NoSuchFieldError is caught and its slot keeps 0, which matches no case, while the
        // remaining blocks still run.
        try {
            HistoryType type = HistoryType.PassengerAlert;
            map[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            HistoryType type = HistoryType.DoorOpened;
            map[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            HistoryType type = HistoryType.DoorUnlocked;
            map[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            HistoryType type = HistoryType.ShockDetect;
            map[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            HistoryType type = HistoryType.CarShare;
            map[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            HistoryType type = HistoryType.FinalDestination;
            map[7] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            HistoryType type = HistoryType.ZalvoNoShock;
            map[8] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            HistoryType type = HistoryType.Stamp;
            map[9] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            HistoryType type = HistoryType.UserAuth;
            map[10] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$message$MessageType = map;
    }
}
