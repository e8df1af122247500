/*
 * A Gson- and Java-serializable record of a saved setup, giving its category, file name, metadata
 * version, save time and setup content. Every field is @Expose and has a JSON name equal to the
 * field name.
 */
package hmns.global.server.model.cpw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization also writes the nested savedTime, which works because SavedTime implements
 * Serializable too.
 */
public class PresentSetup implements Serializable {
    @Expose
    @SerializedName("category")
    private String category;

    @Expose
    @SerializedName("fileName")
    private String fileName;

    @Expose
    @SerializedName("metaDataVersion")
    private String metaDataVersion;
    /**
     * A nested object holding a utc string and a numeric offset; it is null when the JSON has no
     * savedTime key.
     */
    @Expose
    @SerializedName("savedTime")
    private SavedTime savedTime;

    @Expose
    @SerializedName("setupFile")
    private String setupFile;


    public String getCategory() {
        return category;
    }

    public String getFileName() {
        return fileName;
    }

    public String getMetaDataVersion() {
        return metaDataVersion;
    }

    public SavedTime getSavedTime() {
        return savedTime;
    }

    public String getSetupFile() {
        return setupFile;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setMetaDataVersion(String metaDataVersion) {
        this.metaDataVersion = metaDataVersion;
    }

    public void setSavedTime(SavedTime savedTime) {
        this.savedTime = savedTime;
    }

    public void setSetupFile(String setupFile) {
        this.setupFile = setupFile;
    }
}
