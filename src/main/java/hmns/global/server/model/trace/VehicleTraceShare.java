/*
 * Immutable share record holding an id, URL, message, remaining duration and expiry time. The id,
 * URL and expiry are bound to the JSON keys lscServiceID, shortUrl and shareEndTime, while message
 * and remainTime use their field names.
 */
package hmns.global.server.model.trace;

import com.google.gson.annotations.SerializedName;

import hmns.global.server.model.base.DurationUnitValue;
import hmns.global.server.model.base.IndiaDate;

import java.util.concurrent.TimeUnit;

public class VehicleTraceShare {
    public static final int SALE_CHNL_BLUELINK_2 = 1;
    public static final int SALE_CHNL_UVO_2 = 2;
    @SerializedName("shareEndTime")
    private final IndiaDate expired;
    private final String message;
    /**
     * Stored independently; computeLeftTimeInSeconds ignores it and derives time only from
     * expired, so the two values can disagree.
     */
    private final DurationUnitValue remainTime;
    @SerializedName("lscServiceID")
    private final String shareId;
    @SerializedName("shortUrl")
    private final String shareUrl;

    public VehicleTraceShare(String shareId2, String shareUrl2, String msg, DurationUnitValue remainTime2, IndiaDate expired2) {
        this.shareId = shareId2;
        this.shareUrl = shareUrl2;
        this.message = msg;
        this.remainTime = remainTime2;
        this.expired = expired2;
    }

    /**
     * Treats expired.getTime() as epoch milliseconds and subtracts the current time. A null expiry
     * and a past expiry both give 0. Otherwise the result is truncated to whole seconds, for
     * example 90,500 ms left gives 90.
     */
    public long computeLeftTimeInSeconds() {
        long diff;
        if (this.expired == null) {
            diff = 0;
        } else {
            diff = this.expired.getTime() - System.currentTimeMillis();
        }
        return TimeUnit.MILLISECONDS.toSeconds(diff >= 0 ? diff : 0);
    }

    public IndiaDate getExpired() {
        return this.expired;
    }

    public String getMessage() {
        return this.message;
    }

    public DurationUnitValue getRemainTime() {
        return this.remainTime;
    }

    public String getShareId() {
        return this.shareId;
    }

    public String getShareUrl() {
        return this.shareUrl;
    }

    public String toString() {
        // Prints the expiry through its own toString, not in a fixed date pattern like
        // VehicleTraceLocation does.
        return "VehicleTraceShare{shareId='" + getShareId() + '\'' + ", shareUrl='" + getShareUrl() + '\'' + ", message='" + getMessage() + '\'' + ", remainTime=" + getRemainTime() + ", expired=" + getExpired() + '}';
    }
}
