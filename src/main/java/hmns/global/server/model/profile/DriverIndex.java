/*
 * Serializable pair of a nullable authFlag and an int index, set and read through plain accessors.
 */
package hmns.global.server.model.profile;

import java.io.Serializable;

public class DriverIndex implements Serializable {

    /**
     * Boxed, so it stays null until set, while index reads 0.
     */
    private Integer authFlag;
    private int index;

    public Integer getAuthFlag() {
        return authFlag;
    }

    public int getIndex() {
        return index;
    }

    public void setAuthFlag(Integer authFlag) {
        this.authFlag = authFlag;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
