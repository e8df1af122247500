/*
 * Gson-mapped detail block inside a poll-coordinate message. It holds a single door-open object,
 * an error detail, a single GPS sample, an svm image string, trunk and side-mirror flags and four
 * numeric arrays. Setters store arrays as given, but every array getter returns Arrays.toString
 * text instead of the array.
 */
package hmns.global.server.model.svm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;

public class SDMScsDetail implements Serializable {
    @Expose
    @SerializedName("boundaryArea")
    private int[] boundaryArea;
    /**
     * A single object here, whereas SDMPollSvmVideoResponse holds a list under the same doorOpen
     * key.
     */
    @Expose
    @SerializedName("doorOpen")
    private SDMDoorOpen doorOpen;
    @Expose
    @SerializedName("errDetail")
    private SDMErrDetail errDetail;
    /**
     * Mapped from the JSON key gpsDetail although the field and its accessors are spelled
     * gpdDetail; it is null when the key is absent.
     */
    @Expose
    @SerializedName("gpsDetail")
    private SDMGpsDetail gpdDetail;
    @Expose
    @SerializedName("imageSize")
    private int[] imageSize;
    @Expose
    @SerializedName("installAngle")
    private float[] installAngle;
    /**
     * Both open flags are false when their keys are missing.
     */
    @Expose
    @SerializedName("sidemirrorOpen")
    private boolean sidemirrorOpen;
    /**
     * Holds the image string as received from JSON; nothing here decodes it.
     */
    @Expose
    @SerializedName("svmImage")
    private String svmImage;
    @Expose
    @SerializedName("trunkOpen")
    private boolean trunkOpen;
    @Expose
    @SerializedName("validAngleofView")
    private float[] validAngleofView;

    /**
     * Returns text such as "[0, 0, 1280, 720]" for the array {0, 0, 1280, 720}, or "null" if
     * unset. Callers get no live array, so they cannot edit the stored data through this getter.
     */
    public String getBoundaryArea() {
        return Arrays.toString(this.boundaryArea);
    }

    public SDMDoorOpen getDoorOpen() {
        return this.doorOpen;
    }

    public SDMErrDetail getErrDetail() {
        return this.errDetail;
    }

    public SDMGpsDetail getGpdDetail() {
        return this.gpdDetail;
    }

    /**
     * For example, the array {1280, 720} yields "[1280, 720]".
     */
    public String getImageSize() {
        return Arrays.toString(this.imageSize);
    }

    public String getInstallAngle() {
        return Arrays.toString(this.installAngle);
    }

    public String getSvmImage() {
        return this.svmImage;
    }

    /**
     * Like the other array getters, it returns the text form, so getter and setter types do not
     * match.
     */
    public String getValidAngleofView() {
        return Arrays.toString(this.validAngleofView);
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

    public void setDoorOpen(SDMDoorOpen doorOpen) {
        this.doorOpen = doorOpen;
    }

    public void setErrDetail(SDMErrDetail errDetail) {
        this.errDetail = errDetail;
    }

    public void setGpdDetail(SDMGpsDetail gpdDetail) {
        this.gpdDetail = gpdDetail;
    }

    public void setImageSize(int[] imageSize) {
        this.imageSize = imageSize;
    }

    public void setInstallAngle(float[] installAngle) {
        this.installAngle = installAngle;
    }

    public void setSidemirrorOpen(boolean sidemirrorOpen) {
        this.sidemirrorOpen = sidemirrorOpen;
    }

    public void setSvmImage(String svmImage) {
        this.svmImage = svmImage;
    }

    public void setTrunkOpen(boolean trunkOpen) {
        this.trunkOpen = trunkOpen;
    }

    public void setValidAngleofView(float[] validAngleofView) {
        this.validAngleofView = validAngleofView;
    }
}
