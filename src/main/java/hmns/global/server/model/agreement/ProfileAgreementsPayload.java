/*
 * Serializable wrapper holding one list of ProfileAgreements, with a getter, a setter and a
 * toString for logging.
 */
package hmns.global.server.model.agreement;

import java.io.Serializable;
import java.util.List;

public class ProfileAgreementsPayload implements Serializable
{
    private List<ProfileAgreements> agreements;
    public List<ProfileAgreements> getAgreements()
    {
        return agreements;
    }
    public void setAgreements(List<ProfileAgreements> agreements)
    {
        this.agreements = agreements;
    }
    @Override
    public String toString()
    {
        // The list prints through its own toString, so a null list shows as agreements=null.
        return "ProfileAgreementsPayload{"
                + "agreements="
                + this.getAgreements()
                + '}';
    }
}
