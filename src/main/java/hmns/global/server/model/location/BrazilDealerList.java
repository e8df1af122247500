/*
 * Wraps the JSON "results" array as a list of BrazilDealer records. It is one level of the nested
 * shape that BrazilDealerPayload decodes.
 */
package hmns.global.server.model.location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BrazilDealerList implements Serializable {
    @Expose
    @SerializedName("results")
    private List<BrazilDealer> brazilDealerList;

    /**
     * Returns the decoded list itself, or null when the "results" key was absent.
     */
    public List<BrazilDealer> getBrazilDealerList() {
        return brazilDealerList;
    }

    public void setBrazilDealerList(List<BrazilDealer> brazilDealerList) {
        this.brazilDealerList = brazilDealerList;
    }
}
