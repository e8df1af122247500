/*
 * Client platform kinds; a() returns each kind's fixed code, with 0 for unknown.
 */
package app.push.model;

public enum OsType implements K4.c_2 {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    public final int code;

    OsType(int code) {
        this.code = code;
    }

    @Override
    public int a() {
        return code;
    }
}
