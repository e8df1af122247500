/*
 * Top-level envelope for Gson: key "d" holds a BrazilDealerList, whose "results" array holds the
 * BrazilDealer records.
 */
package hmns.global.server.model.location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BrazilDealerPayload implements Serializable {
    @Expose
    @SerializedName("d")
    private BrazilDealerList brazilDealerModelList;

    /**
     * Null when the JSON had no "d" key, so callers should check before reaching into the list.
     */
    public BrazilDealerList getBrazilDealerModelList() {
        return brazilDealerModelList;
    }

    public void setBrazilDealerModelList(BrazilDealerList brazilDealerModelList) {
        this.brazilDealerModelList = brazilDealerModelList;
    }
}
