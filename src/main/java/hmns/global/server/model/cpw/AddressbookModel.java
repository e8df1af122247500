/*
 * Top-level holder that maps a JSON object's "addressbook" key to a single Addressbook.
 */
package hmns.global.server.model.cpw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddressbookModel implements Serializable {

    /**
     * Unlike Addressbook's own lists, this field has no default and stays null if the key is
     * absent.
     */
    @Expose
    @SerializedName("addressbook")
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
