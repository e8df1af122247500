/*
 * Serializable list of UserAgree entries, each pairing an int id with an agree flag; the list is
 * null until setAgrees is called.
 */
package hmns.global.server.model.profile;

import java.io.Serializable;
import java.util.List;

public class UserAgreement implements Serializable {

    public static class UserAgree implements Serializable {
        private boolean agree;
        private int id;

        /**
         * There is no no-argument constructor, so each entry is built with both values, and both
         * go through the setters.
         */
        public UserAgree(int id, boolean agree) {
            setId(id);
            setAgree(agree);
        }

        public int getId() {
            return id;
        }

        public boolean isAgree() {
            return agree;
        }

        public void setAgree(boolean agree) {
            this.agree = agree;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    private List<UserAgree> agrees;

    public List<UserAgree> getAgrees() {
        return agrees;
    }

    public void setAgrees(List<UserAgree> agrees) {
        this.agrees = agrees;
    }
}
