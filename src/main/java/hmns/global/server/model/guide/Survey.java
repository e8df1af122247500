/*
 * Holds three strings, text, svText and svLink, which Gson serializes under the same key names;
 * CustomerSupport nests this object.
 */
package hmns.global.server.model.guide;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Survey implements Serializable {
    @Expose
    @SerializedName("svLink")
    private String svLink;

    @Expose
    @SerializedName("svText")
    private String svText;

    @Expose
    @SerializedName("text")
    private String text;

    /**
     * The parameters run text, svText, svLink, the reverse of the field declaration order. Because
     * all three are strings, a call with swapped arguments still compiles, so callers must follow
     * this order.
     */
    public Survey(String text, String svText, String svLink) {
        this.setText(text);
        this.setSvText(svText);
        this.setSvLink(svLink);
    }

    public String getSvLink() {
        return this.svLink;
    }

    public String getSvText() {
        return this.svText;
    }

    public String getText() {
        return this.text;
    }

    public void setSvLink(String svLink) {
        this.svLink = svLink;
    }

    public void setSvText(String svText) {
        this.svText = svText;
    }

    public void setText(String text) {
        this.text = text;
    }
}
