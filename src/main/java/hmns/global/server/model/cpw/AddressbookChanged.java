package hmns.global.server.model.cpw;

import Z4.a_2;
import Z4.c_2;

import java.io.Serializable;

/**
 * Pairs added and deleted entries. Either side may be null, so check each separately.
 */
public class AddressbookChanged implements Serializable {

    @a_2
    @c_2("add" )
    private AddressbookAdd add;

    @a_2
    @c_2("del" )
    private AddressbookDel del;

    public AddressbookChanged() {
    }

    public AddressbookAdd getAdd() {
        return add;
    }

    public AddressbookDel getDel() {
        return del;
    }

    public void setAdd(AddressbookAdd add) {
        this.add = add;
    }

    public void setDel(AddressbookDel del) {
        this.del = del;
    }

}
