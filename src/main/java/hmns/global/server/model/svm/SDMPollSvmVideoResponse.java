/*
 * Gson-mapped poll response carrying five video strings (front, left, rear, right and top) plus
 * camera error data. It also holds door, trunk and side-mirror open state, a list of GPS samples,
 * and boundary and angle arrays. Unlike SDMScsDetail, it holds door-open and GPS data as lists
 * rather than single objects. Every field is marked @Expose, so the class maps fully even under an
 * expose-only Gson.
 */
package hmns.global.server.model.svm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SDMPollSvmVideoResponse implements Serializable {
    /**
     * The getter returns this int array itself, not its text form as SDMScsDetail does.
     */
    @Expose
    @SerializedName("boundaryArea")
    private int[] boundaryArea;
    @Expose
    @SerializedName("doorOpen")
    private List<SDMDoorOpen> doorOpenList = new ArrayList();
    @Expose
    @SerializedName("errCamPos")
    private String[] errCamPos;
    /**
     * A missing errCode key leaves 0, the same as a real code of 0.
     */
    @Expose
    @SerializedName("errCode")
    private int errCode;
    /**
     * Mapped from the JSON key gpsDetail even though the field and its accessors are spelled
     * gpdDetail. It has the same empty-list default and null cases as doorOpenList.
     */
    @Expose
    @SerializedName("gpsDetail")
    private List<SDMGpsDetail> gpdDetailList = new ArrayList();
    @Expose
    @SerializedName("installAngle")
    private float[] installAngle;
    /**
     * A missing key leaves both open flags false.
     */
    @Expose
    @SerializedName("sidemirrorOpen")
    private boolean sidemirrorOpen;
    @Expose
    @SerializedName("svcSID")
    private String svcSID;
    /**
     * The five video fields hold the JSON strings exactly as received; this class does no
     * decoding.
     */
    @Expose
    @SerializedName("svmVideoFront")
    private String svmVideoFront;
    @Expose
    @SerializedName("svmVideoLeft")
    private String svmVideoLeft;
    @Expose
    @SerializedName("svmVideoRear")
    private String svmVideoRear;
    @Expose
    @SerializedName("svmVideoRight")
    private String svmVideoRight;
    @Expose
    @SerializedName("svmVideoTop")
    private String svmVideoTop;
    @Expose
    @SerializedName("trunkOpen")
    private boolean trunkOpen;
    @Expose
    @SerializedName("validAngleofView")
    private float[] validAngleofView;
    /**
     * Bound to the uppercase JSON key SID, separate from svcSID; its accessors are named getsID
     * and setsID.
     */
    @Expose
    @SerializedName("SID")
    private String sID;

    public int[] getBoundaryArea() {
        return this.boundaryArea;
    }

    public List<SDMDoorOpen> getDoorOpenList() {
        return this.doorOpenList;
    }

    public String[] getErrCamPos() {
        return this.errCamPos;
    }

    public int getErrCode() {
        return this.errCode;
    }

    public List<SDMGpsDetail> getGpdDetailList() {
        return this.gpdDetailList;
    }

    /**
     * Returns the array's text rather than the array: {1.5f, 2.0f} gives "[1.5, 2.0]", and a null
     * array gives "null". The getter's type therefore differs from the setter's float[], unlike
     * validAngleofView, whose getter returns the array.
     */
    public String getInstallAngle() {
        return Arrays.toString(this.installAngle);
    }

    public String getSvcSID() {
        return this.svcSID;
    }

    public String getSvmVideoFront() {
        return this.svmVideoFront;
    }

    public String getSvmVideoLeft() {
        return this.svmVideoLeft;
    }

    public String getSvmVideoRear() {
        return this.svmVideoRear;
    }

    public String getSvmVideoRight() {
        return this.svmVideoRight;
    }

    public String getSvmVideoTop() {
        return this.svmVideoTop;
    }

    public float[] getValidAngleofView() {
        return this.validAngleofView;
    }

    public String getsID() {
        return this.sID;
    }

    public boolean isSidemirrorOpen() {
        return this.sidemirrorOpen;
    }

    public boolean isTrunkOpen() {
        return this.trunkOpen;
    }

    public void setBoundaryArea(int[] boundaryArea) {
        this.boundaryArea = boundaryArea;
    }

    public void setDoorOpenList(List<SDMDoorOpen> doorOpenList) {
        this.doorOpenList = doorOpenList;
    }

    public void setErrCamPos(String[] errCamPos) {
        this.errCamPos = errCamPos;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public void setGpdDetailList(List<SDMGpsDetail> gpdDetailList) {
        this.gpdDetailList = gpdDetailList;
    }

    public void setInstallAngle(float[] installAngle) {
        this.installAngle = installAngle;
    }

    public void setSidemirrorOpen(boolean sidemirrorOpen) {
        this.sidemirrorOpen = sidemirrorOpen;
    }

    public void setSvcSID(String svcSID) {
        this.svcSID = svcSID;
    }

    public void setSvmVideoFront(String svmVideoFront) {
        this.svmVideoFront = svmVideoFront;
    }

    public void setSvmVideoLeft(String svmVideoLeft) {
        this.svmVideoLeft = svmVideoLeft;
    }

    public void setSvmVideoRear(String svmVideoRear) {
        this.svmVideoRear = svmVideoRear;
    }

    public void setSvmVideoRight(String svmVideoRight) {
        this.svmVideoRight = svmVideoRight;
    }

    public void setSvmVideoTop(String svmVideoTop) {
        this.svmVideoTop = svmVideoTop;
    }

    public void setTrunkOpen(boolean trunkOpen) {
        this.trunkOpen = trunkOpen;
    }

    public void setValidAngleofView(float[] validAngleofView) {
        this.validAngleofView = validAngleofView;
    }

    public void setsID(String sID) {
        this.sID = sID;
    }
}
