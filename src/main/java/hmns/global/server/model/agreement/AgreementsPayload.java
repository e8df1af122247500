/*
 * Serializable wrapper that pairs a list of Agreements with a separate count field, both set and
 * read through plain accessors.
 */
package hmns.global.server.model.agreement;

import java.io.Serializable;
import java.util.List;

public class AgreementsPayload implements Serializable
{
    /**
     * Held apart from agrees: neither setter checks or updates it against the list's size.
     */
    private int count;
    private List<Agreements> agrees;
    public List<Agreements> getAgrees()
    {
        return this.agrees;
    }
    public int getCount()
    {
        return this.count;
    }
    public void setAgrees(List<Agreements> agrees)
    {
        this.agrees = agrees;
    }
    public void setCount(int count)
    {
        this.count = count;
    }
    @Override
    public String toString()
    {
        // List.toString renders each element through Agreements.toString inside square brackets,
        // and a null list prints as null.
        return "AgreementsPayload{" + "count=" + this.getCount() + ", agrees=" + this.getAgrees() + '}';
    }
}
