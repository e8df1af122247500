/*
 * Holds a list of charge targets, each pairing an int plug type with an int target SOC level. Both
 * classes are plain Serializable beans: setters store values as given, and getters return the
 * stored values, including the same list reference.
 */
package hmns.global.server.model.soc;

import java.io.Serializable;
import java.util.ArrayList;

public class ChargeTargetPayload implements Serializable {
    /**
     * Stays null until setTargetSOClist is called. Plug type and level are kept without any range
     * check.
     */
    private ArrayList<TargetSOC> targetSOClist;

    public ArrayList<TargetSOC> getTargetSOClist() {
        return targetSOClist;
    }

    public void setTargetSOClist(ArrayList<TargetSOC> targetSOClist) {
        this.targetSOClist = targetSOClist;
    }

    public static class TargetSOC implements Serializable {
        private int plugType;
        private int targetSOClevel;

        public int getPlugType() {
            return this.plugType;
        }

        public int getTargetSOClevel() {
            return this.targetSOClevel;
        }

        public void setPlugType(int plugType) {
            this.plugType = plugType;
        }

        public void setTargetSOClevel(int targetSOClevel) {
            this.targetSOClevel = targetSOClevel;
        }
    }
}
