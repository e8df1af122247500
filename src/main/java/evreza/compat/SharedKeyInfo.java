/*
 * A mutable holder for one shared key's fields, whose toString quotes each string field and prints
 * accessProfile through its own toString.
 */
package evreza.compat;

import app.access.AccessProfile;

public final class SharedKeyInfo {
    /**
     * Every field is null until assigned, and toString then prints "null" inside the quotes.
     */
    public String evreZaId = null;
    public String status;
    public AccessProfile accessProfile;
    public String friendlyName;
    public String notBeforeTime;
    public String notAfterTime;

    @Override
    public final String toString() {
        return "SharedKeyInfo{" +
                "evreZaId='" + evreZaId + '\'' +
                ", status='" + status + '\'' +
                ", accessProfile=" + accessProfile +
                ", friendlyName='" + friendlyName + '\'' +
                ", notBeforeTime='" + notBeforeTime + '\'' +
                ", notAfterTime='" + notAfterTime + '\'' +
                '}';
    }
}
