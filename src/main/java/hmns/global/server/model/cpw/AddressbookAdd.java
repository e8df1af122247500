/*
 * Wraps the Addressbook found under the "addressbook" key, forming the "add" part of an
 * AddressbookChanged payload.
 */
package hmns.global.server.model.cpw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddressbookAdd implements Serializable {

    /**
     * Stays null when the JSON has no "addressbook" key.
     */
    @Expose
    @SerializedName("addressbook")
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
