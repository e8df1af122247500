package hmns.global.server.model.wear;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The JSON keys are fixed by the SerializedName values, which match the field names exactly,
 * including mixed case. A renamed field keeps its key only if the annotation is kept.
 */
public class SDMIOTInfo implements Serializable {
    @Expose
    @SerializedName("IOT_Model")
    private String IOT_Model;
    @Expose
    @SerializedName("IOT_Type")
    private String IOT_Type;
    @Expose
    @SerializedName("IOT_osType")
    private String IOT_osType;
    @Expose
    @SerializedName("IOT_osVer")
    private String IOT_osVer;

    
    public String getIOT_Model() {
        return this.IOT_Model;
    }

    
    public String getIOT_Type() {
        return this.IOT_Type;
    }

    
    public String getIOT_osType() {
        return this.IOT_osType;
    }

    
    public String getIOT_osVer() {
        return this.IOT_osVer;
    }

    
    public void setIOT_Model(String value) {
        this.IOT_Model = value;
    }

    
    public void setIOT_Type(String value) {
        this.IOT_Type = value;
    }

    
    public void setIOT_osType(String value) {
        this.IOT_osType = value;
    }

    
    public void setIOT_osVer(String value) {
        this.IOT_osVer = value;
    }
}
