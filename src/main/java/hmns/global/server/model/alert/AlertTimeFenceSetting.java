/*
 * Wraps the time fence list under JSON key curfewvalue; unlike the geo fence wrapper, it returns
 * the list whole, without applying TimeFence.MAX_ITEM.
 */
package hmns.global.server.model.alert;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AlertTimeFenceSetting implements Serializable {

    @SerializedName(value = "curfewvalue") private final List<TimeFence> items;

    public AlertTimeFenceSetting(List<TimeFence> items) {
        this.items = items;
    }

    public List<TimeFence> getItems() {
        return items;
    }

    @Override
    public String toString() {
        return "AlertTimeFenceSetting{" + "items=" + getItems() + '}';
    }

}
