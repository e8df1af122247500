/*
 * Holds an auth count and a list of ShareMember entries, each a bean of string fields plus a
 * nullable index and authFlag. String fields start as empty strings and the list starts empty, so
 * a new object reads without nulls except for index and authFlag, until a setter stores null.
 */
package hmns.global.server.model.profile;

import java.util.ArrayList;
import java.util.List;

public class ShareMemberInfo {

    /**
     * Stored as a primitive, so it reads 0 until a non-null count is passed to setAuthCount.
     */
    private int authcount;
    private List<ShareMember> members = new ArrayList<>();

    public static class ShareMember {
        private String userId = "";
        private String carId = "";
        private String email = "";
        private String name = "";
        private String mobileNum = "";
        /**
         * index and authFlag are boxed and null until set, so callers must check them before
         * unboxing.
         */
        private Integer index = null;
        private Integer authFlag = null;
        private String regDate = "";

        public Integer getAuthFlag() {
            return authFlag;
        }

        public String getCarId() {
            return carId;
        }

        public String getEmail() {
            return email;
        }

        public Integer getIndex() {
            return index;
        }

        public String getMobileNum() {
            return mobileNum;
        }

        public String getName() {
            return name;
        }

        public String getRegDate() {
            return regDate;
        }

        public String getUserId() {
            return userId;
        }

        public void setAuthFlag(Integer authFlag) {
            this.authFlag = authFlag;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setIndex(Integer index) {
            this.index = index;
        }

        public void setMobileNum(String mobileNum) {
            this.mobileNum = mobileNum;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRegDate(String regDate) {
            this.regDate = regDate;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

    }

    /**
     * Autoboxes the primitive field, so the returned Integer is never null.
     */
    public Integer getAuthcount() {
        return authcount;
    }

    public List<ShareMember> getMembers() {
        return members;
    }

    /**
     * A null count is ignored rather than unboxed, which avoids a NullPointerException and keeps
     * the previous value, 0 for a new object.
     */
    public void setAuthCount(Integer count) {
        if (count != null) {
            this.authcount = count;
        }
    }

    /**
     * Replaces the list reference as given; passing null makes getMembers return null instead of
     * the initial empty list.
     */
    public void setMembers(List<ShareMember> members) {
        this.members = members;
    }

}
