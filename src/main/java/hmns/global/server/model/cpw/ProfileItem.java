/*
 * One entry in the saved point-of-interest lists, mapped to JSON through Gson. Most keys match
 * their field names; hit, lastDataSaveTime and lastAccaceTime use capitalized keys. PreviousDest
 * filters these entries on arrIdx, editType and szRoadName. All fields use boxed or object types,
 * so a value missing from the JSON stays null, and only getArrIdx turns null into a number.
 */
package hmns.global.server.model.cpw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigInteger;

public class ProfileItem implements Serializable {
    /**
     * Gson reads and writes an enum by its constant name, so the JSON must carry text such as
     * "PROFILE_DEL". Renaming a constant changes the wire format. PreviousDest's NoDel getters
     * drop entries whose type is PROFILE_DEL.
     */
    public enum EditType{
        PROFILE_DEFAULT, PROFILE_ADD, PROFILE_EDIT, PROFILE_DEL
    }
    public enum EditStatus{
        PROFILE_CHECK, PROFILE_UNCHECK
    }

    /**
     * PreviousDest treats an index of 0 as an empty slot and leaves such entries out of every list
     * it returns.
     */
    @Expose
    @SerializedName("arrIdx")
    private Integer arrIdx;

    @Expose
    @SerializedName("editType")
    private EditType editType;

    @Expose
    @SerializedName("editStatus")
    @Exclude
    private EditStatus editStatus;

    @Expose
    @SerializedName("dwID")
    private Long dwID;

    @Expose
    @SerializedName("szName")
    private String szName;

    @Expose
    @SerializedName("szNewName")
    private String szNewName;

    @Expose
    @SerializedName("szStationID")
    private String szStationID;

    /**
     * PreviousDest's NoDel getters keep only entries whose road name is non-empty.
     */
    @Expose
    @SerializedName("szRoadName")
    private String szRoadName;

    @Expose
    @SerializedName("szHouseNumber")
    private String szHouseNumber;

    @Expose
    @SerializedName("szTelNumber")
    private String szTelNumber;

    @Expose
    @SerializedName("szZipCode")
    private String szZipCode;

    /**
     * llGuide and llReal share the LlGuide type and are read and written independently.
     */
    @Expose
    @SerializedName("llGuide")
    private LlGuide llGuide;

    @Expose
    @SerializedName("llReal")
    private LlGuide llReal;

    /**
     * BigInteger holds values beyond the long range; Gson reads a JSON number into it without
     * truncation.
     */
    @Expose
    @SerializedName("dwAdminCode")
    private BigInteger dwAdminCode;

    /**
     * The date and time are stored as separate Integers, each of which can be null on its own, so
     * a partial date is possible.
     */
    @Expose
    @SerializedName("nYear")
    private Integer nYear;

    @Expose
    @SerializedName("nMonth")
    private Integer nMonth;

    @Expose
    @SerializedName("nDay")
    private Integer nDay;

    @Expose
    @SerializedName("nHour")
    private Integer nHour;

    @Expose
    @SerializedName("nMin")
    private Integer nMin;

    @Expose
    @SerializedName("nSec")
    private Integer nSec;

    @Expose
    @SerializedName("dwClassCode")
    private Long dwClassCode;

    @Expose
    @SerializedName("dwDist")
    private Long dwDist;

    @Expose
    @SerializedName("wSpeed")
    private Integer wSpeed;

    @Expose
    @SerializedName("dwPoiID")
    private Long dwPoiID;

    @Expose
    @SerializedName("wAngle")
    private Integer wAngle;

    @Expose
    @SerializedName("wLinkDir")
    private Integer wLinkDir;

    @Expose
    @SerializedName("wGroupID")
    private Integer wGroupID;

    @Expose
    @SerializedName("wPriority")
    private Integer wPriority;

    @Expose
    @SerializedName("wExtend")
    private Integer wExtend;

    @Expose
    @SerializedName("wDisplayIconOnMap")
    private Integer wDisplayIconOnMap;

    @Expose
    @SerializedName("wUserGuide")
    private Integer wUserGuide;

    @Expose
    @SerializedName("wRecType")
    private Integer wRecType;

    /**
     * The JSON key is "Hit", with a capital letter, unlike the field name.
     */
    @Expose
    @SerializedName("Hit")
    private Integer hit;

    @Expose
    @SerializedName("dwLinkID")
    private BigInteger dwLinkID;

    /**
     * This uses the same LastAccaceTime type as the access time but is stored under the key
     * "LastDataSaveTime".
     */
    @Expose
    @SerializedName("LastDataSaveTime")
    private LastAccaceTime lastDataSaveTime;

    /**
     * The JSON key is spelled exactly as it stands, so matching payloads must use
     * "LastAccaceTime".
     */
    @Expose
    @SerializedName("LastAccaceTime")
    private LastAccaceTime lastAccaceTime;

    /**
     * Overloaded with an Integer version. An int argument picks this one, while setArrIdx(null)
     * can only bind to the Integer version, which stores null.
     */
    public void setArrIdx(int arrIdx) {
        this.arrIdx = arrIdx;
    }

    public void setArrIdx(Integer arrIdx) {
        this.arrIdx = arrIdx;
    }

    /**
     * Unboxes with a null check, so an unset index and an explicit 0 both return 0. For example,
     * after setArrIdx(null) this returns 0 and PreviousDest drops the entry.
     */
    public int getArrIdx() {
        return this.arrIdx == null ? 0 : this.arrIdx;
    }

    public BigInteger getDwAdminCode() {
        return dwAdminCode;
    }

    public Long getDwClassCode() {
        return dwClassCode;
    }

    public Long getDwDist() {
        return dwDist;
    }

    public Long getDwID() {
        return dwID;
    }

    public BigInteger getDwLinkID() {
        return dwLinkID;
    }

    public Long getDwPoiID() {
        return dwPoiID;
    }

    public EditStatus getEditStatus() {
        return editStatus;
    }

    public EditType getEditType() {
        return editType;
    }

    public Integer getHit() {
        return hit;
    }

    public LastAccaceTime getLastAccaceTime() {
        return lastAccaceTime;
    }

    public LastAccaceTime getLastDataSaveTime() {
        return lastDataSaveTime;
    }

    public LlGuide getLlGuide() {
        return llGuide;
    }

    public LlGuide getLlReal() {
        return llReal;
    }

    public String getSzHouseNumber() {
        return szHouseNumber;
    }

    public String getSzName() {
        return szName;
    }

    public String getSzNewName() {
        return szNewName;
    }

    public String getSzRoadName() {
        return szRoadName;
    }

    public String getSzStationID() {
        return szStationID;
    }

    public String getSzTelNumber() {
        return szTelNumber;
    }

    public String getSzZipCode() {
        return szZipCode;
    }

    public Integer getnDay() {
        return nDay;
    }

    public Integer getnHour() {
        return nHour;
    }

    public Integer getnMin() {
        return nMin;
    }

    public Integer getnMonth() {
        return nMonth;
    }

    public Integer getnSec() {
        return nSec;
    }

    public Integer getnYear() {
        return nYear;
    }

    public Integer getwAngle() {
        return wAngle;
    }

    public Integer getwDisplayIconOnMap() {
        return wDisplayIconOnMap;
    }

    public Integer getwExtend() {
        return wExtend;
    }

    public Integer getwGroupID() {
        return wGroupID;
    }

    public Integer getwLinkDir() {
        return wLinkDir;
    }

    public Integer getwPriority() {
        return wPriority;
    }

    public Integer getwRecType() {
        return wRecType;
    }

    public Integer getwSpeed() {
        return wSpeed;
    }

    public Integer getwUserGuide() {
        return wUserGuide;
    }

    /**
     * Checks only for null, so any non-null value counts, including a blank one.
     */
    public boolean hasSzNewName() {
        return szNewName != null;
    }

    public void setDwAdminCode(BigInteger dwAdminCode) {
        this.dwAdminCode = dwAdminCode;
    }

    public void setDwClassCode(Long dwClassCode) {
        this.dwClassCode = dwClassCode;
    }

    public void setDwDist(Long dwDist) {
        this.dwDist = dwDist;
    }

    public void setDwID(Long dwID) {
        this.dwID = dwID;
    }

    public void setDwLinkID(BigInteger dwLinkID) {
        this.dwLinkID = dwLinkID;
    }

    public void setDwPoiID(Long dwPoiID) {
        this.dwPoiID = dwPoiID;
    }

    public void setEditStatus(EditStatus editStatus) {
        this.editStatus = editStatus;
    }

    public void setEditType(EditType editType) {
        this.editType = editType;
    }

    public void setHit(Integer hit) {
        this.hit = hit;
    }

    public void setLastAccaceTime(LastAccaceTime lastAccaceTime) {
        this.lastAccaceTime = lastAccaceTime;
    }

    public void setLastDataSaveTime(LastAccaceTime lastDataSaveTime) {
        this.lastDataSaveTime = lastDataSaveTime;
    }

    public void setLlGuide(LlGuide llGuide) {
        this.llGuide = llGuide;
    }

    public void setLlReal(LlGuide llReal) {
        this.llReal = llReal;
    }

    public void setSzHouseNumber(String szHouseNumber) {
        this.szHouseNumber = szHouseNumber;
    }

    public void setSzName(String szName) {
        this.szName = szName;
    }

    public void setSzNewName(String szNewName) {
        this.szNewName = szNewName;
    }

    public void setSzRoadName(String szRoadName) {
        this.szRoadName = szRoadName;
    }

    public void setSzStationID(String szStationID) {
        this.szStationID = szStationID;
    }

    public void setSzTelNumber(String szTelNumber) {
        this.szTelNumber = szTelNumber;
    }

    public void setSzZipCode(String szZipCode) {
        this.szZipCode = szZipCode;
    }

    public void setnDay(Integer nDay) {
        this.nDay = nDay;
    }

    public void setnHour(Integer nHour) {
        this.nHour = nHour;
    }

    public void setnMin(Integer nMin) {
        this.nMin = nMin;
    }

    public void setnMonth(Integer nMonth) {
        this.nMonth = nMonth;
    }

    public void setnSec(Integer nSec) {
        this.nSec = nSec;
    }

    public void setnYear(Integer nYear) {
        this.nYear = nYear;
    }

    public void setwAngle(Integer wAngle) {
        this.wAngle = wAngle;
    }

    public void setwDisplayIconOnMap(Integer wDisplayIconOnMap) {
        this.wDisplayIconOnMap = wDisplayIconOnMap;
    }

    public void setwExtend(Integer wExtend) {
        this.wExtend = wExtend;
    }

    public void setwGroupID(Integer wGroupID) {
        this.wGroupID = wGroupID;
    }

    public void setwLinkDir(Integer wLinkDir) {
        this.wLinkDir = wLinkDir;
    }

    public void setwPriority(Integer wPriority) {
        this.wPriority = wPriority;
    }

    public void setwRecType(Integer wRecType) {
        this.wRecType = wRecType;
    }

    public void setwSpeed(Integer wSpeed) {
        this.wSpeed = wSpeed;
    }

    public void setwUserGuide(Integer wUserGuide) {
        this.wUserGuide = wUserGuide;
    }
}
