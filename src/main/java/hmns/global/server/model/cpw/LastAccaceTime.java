package hmns.global.server.model.cpw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Access or save time of a ProfileItem, one field per date part.
 */
public class LastAccaceTime implements Serializable {
    @Expose
    @SerializedName("year")
    private Integer year;

    @Expose
    @SerializedName("month")
    private Integer month;

    @Expose
    @SerializedName("day")
    private Integer day;

    @Expose
    @SerializedName("hour")
    private Integer hour;

    @Expose
    @SerializedName("min")
    private Integer min;

    @Expose
    @SerializedName("sec")
    private Integer sec;

    @Override
    public String toString() {
        return "LastAccaceTime{year=" + year + ", month=" + month + ", day=" + day + ", hour=" + hour
                + ", min=" + min + ", sec=" + sec + '}';
    }
}
