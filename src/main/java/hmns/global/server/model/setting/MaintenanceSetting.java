/*
 * Describes one maintenance item for a vehicle: its ids, an enable flag, a Value holding distance
 * and term intervals, a date string and an odometer reading. The outer fields are final and set
 * once by the constructor, so only the term value inside Value can change afterwards. For Gson,
 * the value field is read and written under the JSON key items rather than value.
 */
package hmns.global.server.model.setting;

import com.google.gson.annotations.SerializedName;

public class MaintenanceSetting {
    private final String        vinId;
    private final String        itemId;
    private final boolean       enable;
    @SerializedName("items")
    private final Value       value;
    private final String        date;
    private final int           odometer;

    public MaintenanceSetting(String vinId, String itemId, boolean enable, Value value, String date, int odometer) {
        this.vinId    = vinId;
        this.itemId   = itemId;
        this.enable   = enable;
        this.value    = value;
        this.date     = date;
        this.odometer = odometer;
    }

    public String getDate() {
        return date;
    }

    public String getItemId() {
        return itemId;
    }

    public int getOdometer() {
        return odometer;
    }

    public Value getValue() {
        return value;
    }

    public String getVinId() {
        return vinId;
    }

    public boolean isEnable() {
        return enable;
    }

    @Override
    public String toString() {
        // The itemId is printed under the label type, and the nested Value prints through its own
        // toString.
        return "MaintenanceSetting{" +
                "vinId='" + getVinId() + '\'' +
                ", type=" + getItemId() +
                ", enable=" + isEnable() +
                ", value=" + getValue() +
                ", date='" + getDate() + '\'' +
                ", odometer=" + getOdometer() +
                '}';
    }

    /**
     * Both intervals are boxed Integers and may be null. distValue is fixed at construction, while
     * termValue can be replaced through its setter.
     */
    public static class Value {
        private final Integer   distValue;
        private Integer         termValue;

        public Value(Integer distValue, Integer termValue) {
            this.distValue = distValue;
            // The constructor goes through the setter, so any logic later added to setTermValue
            // also runs at construction.
            setTermValue(termValue);
        }

        public Integer getDistValue() {
            return distValue;
        }

        public Integer getTermValue() {
            return termValue;
        }

        public void setTermValue(Integer termValue) {
            this.termValue = termValue;
        }

        @Override
        public String toString() {
            return "Value{" +
                    "distValue=" + getDistValue() +
                    ", termValue=" + getTermValue() +
                    '}';
        }
    }
}
