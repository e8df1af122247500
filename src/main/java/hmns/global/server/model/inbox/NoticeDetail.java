/*
 * Holds the full content of one notice, mapped from JSON by Gson and moved between Android
 * components as a Parcelable. The title, body content, and start and finish date strings can be
 * changed through setters, and both constructors set them through those setters. The list of
 * NoticeUrlImg entries is fixed at construction. Parceling writes the four strings in a set order
 * followed by the image list, and each NoticeUrlImg, a pair of original file name and URL, parcels
 * itself through NoticeUrlImgCreator.
 */
package hmns.global.server.model.inbox;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NoticeDetail implements Parcelable {
    @SerializedName(value = "noticeTitle")
    private String noticeTitle;
    @SerializedName(value = "content")
    private String content;
    @SerializedName(value = "noticeStartDt")
    private String noticeStartDt;
    @SerializedName(value = "noticeFinishDt")
    private String noticeFinishDt;
    /**
     * Filled from the JSON key img, and final, so no setter can replace it after construction.
     */
    @SerializedName(value = "img")
    private final List<NoticeUrlImg> noticeUrlImgs;

    /**
     * Reads title, content, start date, finish date and then the image list, matching
     * writeToParcel field for field; reordering either side would put values into the wrong
     * fields.
     */
    public NoticeDetail(Parcel in) {
        setNoticeTitle(in.readString());
        setContent(in.readString());
        setNoticeStartDt(in.readString());
        setNoticeFinishDt(in.readString());
        noticeUrlImgs = in.createTypedArrayList(NoticeUrlImg.CREATOR);
    }

    /**
     * Stores the given list reference as it is, with no copy and no null check.
     */
    public NoticeDetail(String noticeTitle, String content, String noticeStartDt, String noticeFinishDt, List<NoticeUrlImg> noticeUrlImgs) {
        setNoticeTitle(noticeTitle);
        setContent(content);
        setNoticeStartDt(noticeStartDt);
        setNoticeFinishDt(noticeFinishDt);
        this.noticeUrlImgs = noticeUrlImgs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContent() {
        return content;
    }

    public String getNoticeFinishDt() {
        return noticeFinishDt;
    }

    public String getNoticeStartDt() {
        return noticeStartDt;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public List<NoticeUrlImg> getNoticeUrlImgs() {
        return noticeUrlImgs;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNoticeFinishDt(String noticeFinishDt) {
        this.noticeFinishDt = noticeFinishDt;
    }

    public void setNoticeStartDt(String noticeStartDt) {
        this.noticeStartDt = noticeStartDt;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    @Override
    public String toString() {
        return "NoticeDetail{" +
                "noticeTitle=" + getNoticeTitle() +
                ", content=" + getContent() +
                ", noticeStartDt=" + getNoticeStartDt() +
                ", noticeFinishDt=" + getNoticeFinishDt() +
                ", noticeUrlImgs=" + getNoticeUrlImgs() +
                "}";
    }

    /**
     * The string order here is the contract the Parcel constructor depends on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(noticeTitle);
        dest.writeString(content);
        dest.writeString(noticeStartDt);
        dest.writeString(noticeFinishDt);
        // Writes the list size and then each NoticeUrlImg through its own writeToParcel.
        dest.writeTypedList(noticeUrlImgs);
    }

    /**
     * Android finds this static field by name when it rebuilds a NoticeDetail from a Parcel.
     */
    public static final Creator<NoticeDetail> CREATOR = new Creator<NoticeDetail>() {
        @Override
        public NoticeDetail createFromParcel(Parcel in) {
            return new NoticeDetail(in);
        }

        @Override
        public NoticeDetail[] newArray(int size) {
            return new NoticeDetail[size];
        }
    };

    /**
     * A fixed pair of an original file name and a URL; the Parcel constructor reads them in the
     * same order writeToParcel writes them.
     */
    public static class NoticeUrlImg implements Parcelable {
        private final String orgFileName;
        private final String url;

        public NoticeUrlImg(Parcel in) {
            orgFileName = in.readString();
            url = in.readString();
        }

        public NoticeUrlImg(String orgFileName, String url) {
            this.orgFileName = orgFileName;
            this.url = url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getOrgFileName() {
            return orgFileName;
        }

        public String getUrl() {
            return url;
        }

        @Override
        public String toString() {
            return "NoticeUrlImg{" +
                    "orgFileName=" + getOrgFileName() +
                    ", url=" + getUrl() +
                    "}";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(orgFileName);
            dest.writeString(url);
        }

        /**
         * Delegates to the separate NoticeUrlImgCreator, which the outer Parcel constructor passes
         * to createTypedArrayList.
         */
        public static final Creator<NoticeUrlImg> CREATOR = new NoticeUrlImgCreator();
    }
}
