package hmns.global.server.model.cpw;

import Z4.a_2;
import Z4.c_2;

import java.io.Serializable;

/**
 * Holds the address book with added entries. addressbook is null until set.
 */
public class AddressbookAdd implements Serializable {

    @a_2
    @c_2("addressbook")
    private Addressbook addressbook;

    public AddressbookAdd() {
    }

    public Addressbook getAddressbook() {
        return addressbook;
    }

    public void setAddressbook(Addressbook addressbook) {
        this.addressbook = addressbook;
    }

}
