package hmns.global.server.model.cpw;

import Z4.a_2;
import Z4.c_2;

import java.io.Serializable;

/**
 * Wraps a full address book. addressbook is null until set.
 */
public class AddressbookModel implements Serializable {

    @a_2
    @c_2("addressbook")
    private Addressbook addressbook;

    public AddressbookModel() {
    }

    public Addressbook getAddressbook() {
        return addressbook;
    }

    public void setAddressbook(Addressbook addressbook) {
        this.addressbook = addressbook;
    }
}
