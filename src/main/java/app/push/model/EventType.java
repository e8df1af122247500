/*
 * Push event kinds, each returning its fixed integer code from a(), with 0 for unknown.
 */
package app.push.model;

public enum EventType implements K4.c_2 {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    public final int code;

    EventType(int code) {
        this.code = code;
    }

    @Override
    public int a() {
        return code;
    }

}
