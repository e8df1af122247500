/*
 * Pairs the address book entries that were added and deleted, each side wrapping its own
 * Addressbook and read from the "add" and "del" keys.
 */
package hmns.global.server.model.cpw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddressbookChanged implements Serializable {

    /**
     * Either side may be null when its key is missing.
     */
    @Expose
    @SerializedName("add" )
    private AddressbookAdd add;

    @Expose
    @SerializedName("del" )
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
