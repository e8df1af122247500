/*
 * Holds two integer accuracy figures for a position fix through plain getters and setters; both
 * stay 0 until set, and EUGPSDetail keeps one of these per fix.
 */
package hmns.global.server.model.vehicle;

import java.io.Serializable;

public class Accuracy implements Serializable {
    private int hdop;
    private int pdop;

    public int getHdop() {
        return hdop;
    }

    public int getPdop() {
        return pdop;
    }

    public void setHdop(int hdop) {
        this.hdop = hdop;
    }

    public void setPdop(int pdop) {
        this.pdop = pdop;
    }
}
