/*
 * Wraps the Addressbook found under the "addressbook" key, forming the "del" part of an
 * AddressbookChanged payload.
 */
package hmns.global.server.model.cpw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddressbookDel implements Serializable {

    /**
     * Null until it is set or the JSON supplies the key; no default instance is created.
     */
    @Expose
    @SerializedName("addressbook")
    private Addressbook addressbook;

    public AddressbookDel() {
    }

    public Addressbook getAddressbook() {
        return addressbook;
    }

    public void setAddressbook(Addressbook addressbook) {
        this.addressbook = addressbook;
    }

}
