package hmns.global.server.model.cpw;

import Z4.a_2;
import Z4.c_2;

import java.io.Serializable;

/**
 * Holds one saved setup entry. Every field starts as null and nothing here checks values, so
 * callers must handle a missing category, file name or saved time.
 */
public class PresentSetup implements Serializable {
    @a_2
    @c_2("category")
    private String category;

    @a_2
    @c_2("fileName")
    private String fileName;

    @a_2
    @c_2("metaDataVersion")
    private String metaDataVersion;
    /**
     * A nested object rather than a string, and null until set.
     */
    @a_2
    @c_2("savedTime")
    private SavedTime savedTime;

    @a_2
    @c_2("setupFile")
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
