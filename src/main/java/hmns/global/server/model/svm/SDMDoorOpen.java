package hmns.global.server.model.svm;

import java.io.Serializable;

/**
 * Door-open entry of a surround-view response; no caller reads its members.
 */
public class SDMDoorOpen implements Serializable {
}
