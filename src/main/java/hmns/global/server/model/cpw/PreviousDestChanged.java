package hmns.global.server.model.cpw;

import Z4.a_2;
import Z4.c_2;

import java.io.Serializable;

/**
 * Wraps the deleted part of previous destinations. del is null until it is set.
 */
public class PreviousDestChanged implements Serializable {

    @a_2
    @c_2("del")
    private PreviousDestDel del;

    public PreviousDestDel getDel() {
        return del;
    }

    public void setDel(PreviousDestDel del) {
        this.del = del;
    }
}
