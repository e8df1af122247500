package hmns.global.server.model.svm;

import java.io.Serializable;

/**
 * Door-open entry of a surround-view response: 1 for each door that was open.
 */
public class SDMDoorOpen implements Serializable {
    public int frontLeft;
    public int frontRight;
    public int backLeft;
    public int backRight;
}
