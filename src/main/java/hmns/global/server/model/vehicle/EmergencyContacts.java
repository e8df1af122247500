package hmns.global.server.model.vehicle;

import java.util.List;

public class EmergencyContacts {
    private final List<String> contactList;

    /**
     * Keeps the caller's list reference, so later changes to that list show through
     * getContactList.
     */
    public EmergencyContacts(final List<String> contactList) {
        this.contactList = contactList;
    }

    public List<String> getContactList() {
        return contactList;
    }

    @Override
    public String toString() {
        return "EmergencyContacts{" +
                "contactList=" + getContactList() +
                '}';
    }

    /** The contact numbers under the name the contact screen reads them by. */
    public List<String> getContacts() {
        return contactList;
    }
}
