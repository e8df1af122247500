/*
 * Holds one entry made of the strings seq, title and content plus an isRequired flag, all mapped
 * by Gson to JSON keys of the same names. Profile and BravoVioPayload nest instances of it.
 */
package hmns.global.server.model.guide;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Account implements Serializable {
    @Expose
    @SerializedName("content")
    private String content;

    @Expose
    @SerializedName("title")
    private String title;

    /**
     * The constructor always overwrites seq and isRequired, so the initial values "" and true
     * never survive construction through it.
     */
    @Expose
    @SerializedName("seq")
    private String seq = "";

    @Expose
    @SerializedName("isRequired")
    private boolean isRequired = true;

    public Account(String seq, String title, String content, boolean isRequired) {
        this.setSeq(seq);
        this.setTitle(title);
        this.setContent(content);
        this.setRequired(isRequired);
    }

    public String getContent() {
        return this.content;
    }

    public String getSeq() {
        return this.seq;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * The JSON key stays "isRequired" even though the accessors are named isRequired and
     * setRequired, because Gson reads the field, not the accessors.
     */
    public boolean isRequired() {
        return this.isRequired;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setRequired(boolean isRequired) {
        this.isRequired = isRequired;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
