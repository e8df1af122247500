package hmns.global.server.model.cpw;

import Z4.a_2;
import Z4.c_2;

import java.io.Serializable;

public class PreviousDestDel implements Serializable {


    /**
     * Starts with an empty PreviousDest, so getPreviousDest returns non-null unless null is set
     * explicitly.
     */
    @a_2
    @c_2("previousDest")
    private PreviousDest previousDest = new PreviousDest();

    public PreviousDest getPreviousDest() {
        return previousDest;
    }

    public void setPreviousDest(PreviousDest previousDest) {
        this.previousDest = previousDest;
    }
}
