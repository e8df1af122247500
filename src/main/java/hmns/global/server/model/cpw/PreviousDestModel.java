package hmns.global.server.model.cpw;

import Z4.a_2;
import Z4.c_2;

import java.io.Serializable;

/**
 * Unlike PreviousDestDel, previousDest has no default here and stays null until it is set.
 */
public class PreviousDestModel implements Serializable {

    @a_2
    @c_2("previousDest")
    private PreviousDest previousDest;

    public PreviousDest getPreviousDest() {
        return previousDest;
    }

    public void setPreviousDest(PreviousDest previousDest) {
        this.previousDest = previousDest;
    }
}
